/*
 * Holds the views of a row with a title, an update CustomButton and a card, so an adapter can set
 * the text and attach a click listener.
 */
package com.ve.croassahead.story;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.exam.exampractice.R;
import com.ve.croassahead.views.CustomButton;
import com.ve.croassahead.views.CustomTextView;

public class StoryUpdateViewHolder extends RecyclerView.ViewHolder {

    Context mContext;

    public CustomButton update;
    public CustomTextView title_post;
    public CardView card_view;


    /**
     * All three views are looked up once per holder.
     */
    public StoryUpdateViewHolder(Context context, View view) {
        super(view);
        mContext = context;
        update = view.findViewById(R.id.update);
        title_post = view.findViewById(R.id.title_post);
        card_view = view.findViewById(R.id.card_view);

    }

}
