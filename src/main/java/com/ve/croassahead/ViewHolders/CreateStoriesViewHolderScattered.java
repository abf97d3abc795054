/*
 * Caches the card, category name and icon of one item view, found by id when the holder is built,
 * so an adapter can fill recycled rows directly; it is the same lookup as the category row holder
 * without the enclosing layout.
 */
package com.ve.croassahead.ViewHolders;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.exam.exampractice.R;
import com.ve.croassahead.views.CustomTextView;

public class CreateStoriesViewHolderScattered extends RecyclerView.ViewHolder {
	public CardView card_view;
	public CustomTextView category_name;
	public ImageView category_icon;
	public CreateStoriesViewHolderScattered(Context context, View itemView) {
		super(itemView);
		category_name = (CustomTextView) itemView
				.findViewById(R.id.category_name);

		category_icon = (ImageView) itemView.findViewById(R.id.category_icon);
		card_view = (CardView) itemView.findViewById(R.id.card_view);
	}
}
