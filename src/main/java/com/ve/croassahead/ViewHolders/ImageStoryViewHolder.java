/*
 * Caches the views of an image story row: the story picture, title, poster's avatar and name, the
 * follow control, and like, comment and share buttons with their counters. Every lookup happens
 * once in the constructor against the inflated item view, so an adapter binding recycled rows
 * works through these public fields. The context passed in is kept in mContext.
 */
package com.ve.croassahead.ViewHolders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.exam.exampractice.R;
import com.google.android.youtube.player.YouTubePlayerView;
import com.ve.croassahead.views.RoundedImageView;

public class ImageStoryViewHolder extends RecyclerView.ViewHolder {

	public ImageView storyimage;
	public TextView post_title;
	public RelativeLayout follow_layout;
	public TextView follow_text;
	public ImageView likebutton;
	public ImageView commentbutton;
	public ImageView share;

	public TextView likes_value;
	public TextView comments_value;
	Context mContext;
	public RoundedImageView profile_pic;
	public TextView username;
	public YouTubePlayerView myoutube;

	public ImageStoryViewHolder(Context context, View itemView) {
		super(itemView);
		mContext = context;
		storyimage = (ImageView) itemView.findViewById(R.id.storyimage);

		post_title = (TextView) itemView.findViewById(R.id.post_title);

		follow_layout = (RelativeLayout) itemView
				.findViewById(R.id.follow_layout);
		follow_text = (TextView) itemView.findViewById(R.id.follow_text);
		likebutton = (ImageView) itemView.findViewById(R.id.likebutton);
		commentbutton = (ImageView) itemView.findViewById(R.id.commentbutton);
		share = (ImageView) itemView.findViewById(R.id.share);
		likes_value = (TextView) itemView.findViewById(R.id.likes_value);
		comments_value = (TextView) itemView.findViewById(R.id.comments_value);
		// The avatar is cast to the views package's RoundedImageView, so the layout's profile_pic
		// must be that type or the cast throws ClassCastException.
		profile_pic = (RoundedImageView) itemView
				.findViewById(R.id.profile_pic);
		username = (TextView) itemView.findViewById(R.id.username);
	}

}
