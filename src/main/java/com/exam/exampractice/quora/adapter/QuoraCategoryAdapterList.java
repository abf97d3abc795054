/*
 * Adapts categories to the shared tile layout through RowAdapter, which calls bind for each row.
 * The tile content comes from NewCategoriesRecycleAdapter.bind, and only the card colour marks
 * whether a category is selected.
 */
package com.exam.exampractice.quora.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.exam.exampractice.R;
import com.exam.exampractice.quora.viewholder.NewCategoryViewHolderNew;
import com.ve.croassahead.adapter.RowAdapter;

import java.util.List;

import org.garsara.CrossAhead_ArtistCategroy;

/**
 * Category tiles for a GridView (asking a question, picking categories). A selected category's
 * tile is highlighted.
 */
public class QuoraCategoryAdapterList extends RowAdapter<CrossAhead_ArtistCategroy> {

	public QuoraCategoryAdapterList(Context context, List<CrossAhead_ArtistCategroy> categories) {
		super(context, categories, R.layout.quora_category_tile);
	}

	@Override
	protected void bind(View row, CrossAhead_ArtistCategroy category) {
		// The holder is made once per row view and kept in its tag, so a reused row skips the view
		// lookups.
		if (row.getTag() == null) {
			row.setTag(new NewCategoryViewHolderNew(context, row));
		}
		NewCategoryViewHolderNew holder = (NewCategoryViewHolderNew) row.getTag();
		NewCategoriesRecycleAdapter.bind(context, holder, category);
		// Both colours are set on every bind, so a reused row never keeps another category's
		// highlight.
		holder.card_view.setCardBackgroundColor(category.isSelected() ? Color.parseColor("#ffc600") : Color.WHITE);
	}
}
