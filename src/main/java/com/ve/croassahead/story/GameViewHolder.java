/*
 * Holds the views of a list row that shows a story image, title and description inside a card, so
 * an adapter can fill them without searching the layout again.
 */
package com.ve.croassahead.story;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.exam.exampractice.R;
import com.ve.croassahead.views.CustomTextView;

public class GameViewHolder extends RecyclerView.ViewHolder {

    Context mContext;

    public ImageView storyimage;
    public CustomTextView title_post, description;
    public CardView card_view;


    /**
     * Each view is looked up by id once, and an id missing from the layout leaves its field null.
     */
    public GameViewHolder(Context context, View view) {
        super(view);
        mContext = context;
        storyimage = view.findViewById(R.id.storyimage);
        title_post = view.findViewById(R.id.title_post);
        description = view.findViewById(R.id.description);
        card_view = view.findViewById(R.id.card_view);

    }

}
