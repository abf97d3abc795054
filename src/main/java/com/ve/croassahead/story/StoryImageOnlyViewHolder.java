/*
 * Caches the one ImageView of a row that shows just a story image.
 */
package com.ve.croassahead.story;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.exam.exampractice.R;

public class StoryImageOnlyViewHolder extends RecyclerView.ViewHolder {

    Context mContext;

    public ImageView storyimage;

    /**
     * The lookup runs once, when the holder is created.
     */
    public StoryImageOnlyViewHolder(Context context, View view) {
        super(view);
        mContext = context;
        storyimage = view.findViewById(R.id.storyimage);

    }

}
