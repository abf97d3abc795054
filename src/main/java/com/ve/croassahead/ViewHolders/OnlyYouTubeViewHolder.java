/*
 * Holds the YouTube thumbnail view and the icon shown with it in a video-only row, both looked up
 * once by id from the item view; the context is kept in mContext.
 */
package com.ve.croassahead.ViewHolders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.exam.exampractice.R;
import com.google.android.youtube.player.YouTubeThumbnailView;

public class OnlyYouTubeViewHolder extends RecyclerView.ViewHolder{

	Context mContext;
	public YouTubeThumbnailView mThumbNail;
	public ImageView youtube_icon;
	public OnlyYouTubeViewHolder(Context context, View itemView) {
		super(itemView);
		mContext = context;
		mThumbNail = (YouTubeThumbnailView) itemView.findViewById(R.id.imageView_thumbnail);
		youtube_icon = (ImageView) itemView.findViewById(R.id.youtube_icon);
	}

}
