/*
 * Caches the views of a video story row: a YouTube thumbnail with its icon, plus the same title,
 * poster, follow, like, comment and share views the image story row uses, under the same ids.
 * Lookups happen once in the constructor, and the context is kept in mContext. Because the ids
 * match, an adapter can bind the shared social part of both story row types the same way,
 * differing only in the media views.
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
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.ve.croassahead.views.RoundedImageView;

public class YouTubeStoryViewHolder extends RecyclerView.ViewHolder {

	Context mContext;
	public YouTubeThumbnailView mThumbNail;
	public ImageView youtube_icon;
	
	public TextView post_title;
	public RelativeLayout follow_layout;
	public TextView follow_text;
	public ImageView likebutton;
	public ImageView commentbutton;
	public ImageView share;
	public TextView likes_value;
	public TextView comments_value;
	public RoundedImageView profile_pic;
	public TextView username;
	public YouTubePlayerView myoutube;
	
	
	public YouTubeStoryViewHolder(Context context, View itemView) {
		super(itemView);
		mContext = context;
		// The ids imageView_thumbnail and youtube_icon are the same ones the video-only row holder
		// looks up.
		mThumbNail = (YouTubeThumbnailView) itemView.findViewById(R.id.imageView_thumbnail);
		youtube_icon = (ImageView) itemView.findViewById(R.id.youtube_icon);
		post_title = (TextView) itemView.findViewById(R.id.post_title);

		follow_layout = (RelativeLayout) itemView
				.findViewById(R.id.follow_layout);
		follow_text = (TextView) itemView.findViewById(R.id.follow_text);
		likebutton = (ImageView) itemView.findViewById(R.id.likebutton);
		commentbutton = (ImageView) itemView.findViewById(R.id.commentbutton);
		share = (ImageView) itemView.findViewById(R.id.share);
		likes_value = (TextView) itemView.findViewById(R.id.likes_value);
		comments_value = (TextView) itemView.findViewById(R.id.comments_value);
		profile_pic = (RoundedImageView) itemView
				.findViewById(R.id.profile_pic);
		username = (TextView) itemView.findViewById(R.id.username);
		
	}

}
