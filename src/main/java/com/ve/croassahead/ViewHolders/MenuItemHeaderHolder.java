package com.ve.croassahead.ViewHolders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.exam.exampractice.R;
import com.ve.croassahead.views.RoundedImageView;

/**
 * Header row with name, email and avatar.
 */
public class MenuItemHeaderHolder extends RecyclerView.ViewHolder {
	public TextView Name;
	public TextView email;
	public RoundedImageView profile;
	public RelativeLayout header_layout;

	public MenuItemHeaderHolder(Context context, View itemView) {
		super(itemView);
		Name = (TextView) itemView.findViewById(R.id.name);
		email = (TextView) itemView.findViewById(R.id.email);
		// This avatar is the views package's RoundedImageView under the circleView id, not the
		// profile_pic view the story rows use.
		profile = (RoundedImageView) itemView.findViewById(R.id.circleView);
		header_layout = (RelativeLayout) itemView
				.findViewById(R.id.header_layout);
	}

}
