/*
 * Holds the views of a story row with an image, a title, a description, the titletext container
 * and a viewfull text. They are found once so an adapter can bind and show or hide them directly.
 */
package com.ve.croassahead.story;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.exam.exampractice.R;
import com.ve.croassahead.views.CustomTextView;

public class ImageStoryViewHolder extends RecyclerView.ViewHolder {

    Context mContext;

    public ImageView storyimage;
    public CustomTextView title_post, description;
    public CardView card_view;
    public CustomTextView viewfull;
    public LinearLayout titletext;


    /**
     * Each findViewById runs only here, and an id absent from the inflated layout leaves that
     * public field null for the adapter.
     */
    public ImageStoryViewHolder(Context context, View view) {
        super(view);
        mContext = context;
        storyimage = view.findViewById(R.id.storyimage);
        title_post = view.findViewById(R.id.title_post);
        description = view.findViewById(R.id.description);
        card_view = view.findViewById(R.id.card_view);
        titletext = view.findViewById(R.id.titletext);
        viewfull = view.findViewById(R.id.viewfull);


    }

}
