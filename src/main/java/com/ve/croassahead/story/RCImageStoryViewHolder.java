/*
 * Caches the picture and card views of an image-only story row so binding code reaches them
 * through public fields.
 */
package com.ve.croassahead.story;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.exam.exampractice.R;

public class RCImageStoryViewHolder extends RecyclerView.ViewHolder {

    Context mContext;

    public ImageView storyimage;
    public CardView card_view;


    /**
     * Both lookups happen once per holder rather than on each bind.
     */
    public RCImageStoryViewHolder(Context context, View view) {
        super(view);
        mContext = context;
        storyimage = view.findViewById(R.id.storyimage);
        card_view = view.findViewById(R.id.card_view);

    }

}
