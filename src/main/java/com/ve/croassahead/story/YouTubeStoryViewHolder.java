/*
 * Holds the views of a YouTube story row: a YouTubeThumbnailView, the youtube_icon image, a card,
 * a title, a description and a viewfull text. All are resolved once for an adapter.
 */
package com.ve.croassahead.story;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.exam.exampractice.R;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.ve.croassahead.views.CustomTextView;

public class YouTubeStoryViewHolder extends RecyclerView.ViewHolder {

    Context mContext;

    public YouTubeThumbnailView mThumbNail;
    public ImageView youtube_icon;
    public CardView card_view;
    public CustomTextView title_post, description;
    public CustomTextView viewfull;


    /**
     * mThumbNail binds to R.id.imageView_thumbnail, whose id differs from the field name, while
     * the other fields use ids matching their names.
     */
    public YouTubeStoryViewHolder(Context context, View view) {
        super(view);
        mContext = context;
        mThumbNail = view.findViewById(R.id.imageView_thumbnail);
        youtube_icon = view.findViewById(R.id.youtube_icon);
        card_view = view.findViewById(R.id.card_view);
        title_post = view.findViewById(R.id.title_post);
        description = view.findViewById(R.id.description);
        viewfull = view.findViewById(R.id.viewfull);



    }

}
