/*
 * Lists category names in trendingtopicrow rows. It reuses NewCategoriesRecycleAdapter.openOnTap,
 * so tapping a row opens the same question list as a home tile, keyed by the category name.
 */
package com.exam.exampractice.quora.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.exam.exampractice.R;
import com.exam.exampractice.quora.viewholder.TrendingTopicNewViewHolder;

import java.util.List;

import org.garsara.CrossAhead_ArtistCategroy;

/**
 * All categories, one row each; a tap opens the questions of that category.
 */
public class QuoraCategoryListAdapter extends RecyclerView.Adapter<TrendingTopicNewViewHolder> {

	private Context context;
	private List<CrossAhead_ArtistCategroy> itemList;

	public QuoraCategoryListAdapter(Context context, List<CrossAhead_ArtistCategroy> itemList) {
		this.context = context;
		this.itemList = itemList;
	}

	@Override
	public int getItemCount() {
		// The list is not null-checked here, so callers must pass a list; an empty one simply
		// shows no rows.
		return itemList.size();
	}

	@Override
	public TrendingTopicNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.trendingtopicrow, parent, false);
		return new TrendingTopicNewViewHolder(context, itemView);
	}

	@Override
	public void onBindViewHolder(TrendingTopicNewViewHolder holder, int position) {
		String category = itemList.get(position).getActivity();
		holder.trendingtopic_title.setText(category);
		// The listener is set again on every bind and replaces the one from the holder's previous
		// row, so a recycled row opens its current category.
		NewCategoriesRecycleAdapter.openOnTap(holder.changeview, context, category);
	}
}
