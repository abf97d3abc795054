/*
 * Holds the views of a topic row: a rounded icon, an English title in a CustomTextView, a Hindi
 * title in a HindiTextView and the light_color_layout container. All are looked up once for an
 * adapter.
 */
package com.ve.croassahead.story;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.exam.exampractice.R;
import com.ve.croassahead.model.RoundedImageViewCard;
import com.ve.croassahead.views.CustomTextView;
import com.ve.croassahead.views.HindiTextView;

public class RCTopicsViewHolder extends RecyclerView.ViewHolder {

    Context mContext;

    public RoundedImageViewCard imageicon;
    public CustomTextView titleenglish;
    public HindiTextView titlehindi;
    public LinearLayout light_color_layout;


    /**
     * Views are resolved against the row view passed in, which RecyclerView.ViewHolder also keeps
     * as itemView.
     */
    public RCTopicsViewHolder(Context context, View view) {
        super(view);
        mContext = context;
        imageicon = view.findViewById(R.id.imageicon);
        titleenglish = view.findViewById(R.id.titleenglish);
        titlehindi = view.findViewById(R.id.titlehindi);
        light_color_layout = view.findViewById(R.id.light_color_layout);

    }

}
