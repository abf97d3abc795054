/*
 * Holds the title text and its enclosing LinearLayout for a title row in a story list.
 */
package com.ve.croassahead.story;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.exam.exampractice.R;
import com.ve.croassahead.views.CustomTextView;

public class StoryTitleRowViewHolder extends RecyclerView.ViewHolder {

    Context mContext;

    public CustomTextView titleenglish;
    public LinearLayout light_color_layout;


    /**
     * Both views come from the row view passed in, and the context is only stored.
     */
    public StoryTitleRowViewHolder(Context context, View view) {
        super(view);
        mContext = context;

        titleenglish = view.findViewById(R.id.titleenglish);
        light_color_layout = view.findViewById(R.id.light_color_layout);

    }

}
