/*
 * Keeps the image and card views of a row that shows only a story picture.
 */
package com.ve.croassahead.story;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.exam.exampractice.R;

public class ImageFullViewHolder extends RecyclerView.ViewHolder {

    Context mContext;

    public ImageView storyimage;
    public CardView card_view;


    /**
     * Both views are found by id once, at creation, and the context is kept in mContext.
     */
    public ImageFullViewHolder(Context context, View view) {
        super(view);
        mContext = context;
        storyimage = view.findViewById(R.id.storyimage);
        card_view = view.findViewById(R.id.card_view);

    }

}
