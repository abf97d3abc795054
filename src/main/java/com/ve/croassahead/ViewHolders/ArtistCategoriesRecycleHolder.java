/*
 * Holds direct references to one category row's card, name text, icon and enclosing layout, looked
 * up once from the inflated item view so an adapter can rebind recycled rows without repeated
 * findViewById calls. The context argument is accepted but not stored.
 */
package com.ve.croassahead.ViewHolders;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.exam.exampractice.R;
import com.ve.croassahead.views.CustomTextView;

public class ArtistCategoriesRecycleHolder extends RecyclerView.ViewHolder {
	public CardView card_view;
	public CustomTextView category_name;
	public ImageView category_icon;
	public RelativeLayout category_layout;

	public ArtistCategoriesRecycleHolder(Context context, View itemView) {
		super(itemView);
		category_name = (CustomTextView) itemView
				.findViewById(R.id.category_name);

		category_icon = (ImageView) itemView.findViewById(R.id.category_icon);
		card_view = (CardView) itemView.findViewById(R.id.card_view);
		category_layout = (RelativeLayout) itemView
				.findViewById(R.id.category_layout);
	}
}
