package com.exam.exampractice.quora.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.exam.exampractice.R;
import com.exam.exampractice.quora.viewholder.NewCategoryViewHolderNew;

import java.util.List;

import org.garsara.CrossAhead_ArtistCategroy;

/**
 * Category tiles for a GridView (asking a question, picking categories). A selected category's
 * tile is highlighted.
 */
public class QuoraCategoryAdapterList extends BaseAdapter {

	private Context context;
	private List<CrossAhead_ArtistCategroy> categories;

	public QuoraCategoryAdapterList(Context context, List<CrossAhead_ArtistCategroy> categories) {
		this.context = context;
		this.categories = categories;
	}

	@Override
	public int getCount() {
		return categories.size();
	}

	@Override
	public Object getItem(int position) {
		return categories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.quora_category_tile, parent, false);
			convertView.setTag(new NewCategoryViewHolderNew(context, convertView));
		}
		NewCategoryViewHolderNew holder = (NewCategoryViewHolderNew) convertView.getTag();
		CrossAhead_ArtistCategroy category = categories.get(position);
		NewCategoriesRecycleAdapter.bind(context, holder, category);
		holder.card_view.setCardBackgroundColor(category.isSelected() ? Color.parseColor("#ffc600") : Color.WHITE);
		return convertView;
	}
}
