/*
 * Caches a Spinner and a label from one row so an adapter can fill the spinner's choices and set
 * the text.
 */
package com.exam.exampractice.quora.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.exam.exampractice.R;
import com.ve.croassahead.views.CustomTextView;

public class SelectCityViewHolder extends RecyclerView.ViewHolder {

    public Spinner select_location;
    public CustomTextView buttontext;
    Context mContext;

    public SelectCityViewHolder(Context context, View view) {
        super(view);
        this.mContext = context;
        // The row must hold a Spinner under select_location, since any other view type throws
        // ClassCastException here.
        select_location = (Spinner) view.findViewById(R.id.select_location);
        buttontext = (CustomTextView) view.findViewById(R.id.buttontext);

    }


}
