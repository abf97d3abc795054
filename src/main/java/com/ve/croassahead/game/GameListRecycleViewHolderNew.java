/*
 * Holds one category row's views, looked up once from the inflated game_row layout: a heading text
 * and an expandable grid for the labels, both of which GameListRecycleAdapter fills when binding.
 */
package com.ve.croassahead.game;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.exam.exampractice.R;
import com.ve.croassahead.model.ExpandableHeightGridView;
import com.ve.croassahead.views.CustomTextView;

public class GameListRecycleViewHolderNew extends RecyclerView.ViewHolder {
	Context mContext;

	public CustomTextView featured_categories;
	public ExpandableHeightGridView gridViewCategory;

	public GameListRecycleViewHolderNew(Context context, View itemLayoutView) {

		super(itemLayoutView);

		this.mContext = context;

		featured_categories = (CustomTextView) itemLayoutView
				.findViewById(R.id.featured_categories);
		gridViewCategory = (ExpandableHeightGridView) itemLayoutView
				.findViewById(R.id.gridViewCategory);

	}
}
