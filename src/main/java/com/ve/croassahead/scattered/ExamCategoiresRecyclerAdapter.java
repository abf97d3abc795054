/*
 * Shows ExamTopics as rows where one row at a time can be marked selected, with an entry animation
 * on each bind. getItemViewType turns each topic's type into 1 or 2, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder sets the name, resets the look, and reapplies the
 * selected look when sparse marks the position. A tap only changes the highlight: sparse is
 * cleared, the tapped position is stored and every row is rebound, and no callback is told of it.
 */
package com.ve.croassahead.scattered;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.exam.exampractice.R;

import java.util.List;

import org.garsara.ExamTopics;

public class ExamCategoiresRecyclerAdapter extends RecyclerView.Adapter<CallmeCategoryViewHolder> {
	private List<ExamTopics> itemList;
	private Context context;
	RecyclerView mRecyclerView;
	/**
	 * This is static and shared across instances; when it is false, every bind uses down_from_top.
	 */
	public static boolean willinganimation = true;
	RelativeLayout rlv;
	CallmeCategoryViewHolder.selectedIntrest interest = null;
	 /**
	  * After any tap this holds at most one true entry, keyed by adapter position.
	  */
	 SparseBooleanArray sparse = new SparseBooleanArray();
	public ExamCategoiresRecyclerAdapter(Context context, List<ExamTopics> itemList,RecyclerView mRecyclerView) {
		this.itemList = itemList;
		this.context = context;
		this.mRecyclerView = mRecyclerView;
	}

	@Override
	public int getItemCount() {
		return itemList.size();
	}

	@Override
	public int getItemViewType(int position) {
		int viewType = 1;
		String mType = itemList.get(position).getType();
		// getType() must not return null. "test_type" maps to 2, and every other value, including
		// "chapter_type", maps to 1.
		if (mType.equals("test_type")) {
			viewType = 2;
		} else if (mType.equals("chapter_type")) {
			viewType = 1;
		} else {
			viewType = 1;
		}
		return viewType;
	}

	@Override
	public void onBindViewHolder(final CallmeCategoryViewHolder holder, final int position) {
		holder.countryName.setText(itemList.get(position).getName());
		setDefaultView(holder);

		if (sparse.size() > 0)
		{
			// Keys that are absent read as false, so only the stored position gets the selected
			// look.
			Boolean b = sparse.get(position);
			if (b) {
				setSelectedView(holder);
			}
		}



		holder.countryName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// only one topic can be selected at a time
				if (sparse.size() > 0) {
					sparse.clear();
				}
				// This uses the position captured at bind time, and the full rebind that follows
				// refreshes each row's listener.
				sparse.put(position, true);

				setSelectedView(holder);
				// Rebinds the other rows, so the one selected before shows unselected.
				notifyDataSetChanged();

			}
		});

		Animation animation;
		if (willinganimation) {
			// Binding a higher position than the last one (say 7 after 6) slides the row up from
			// the bottom, while an equal or lower position slides it down from the top.
			if (position > lastPosition) {
				animation = AnimationUtils.loadAnimation(context, R.anim.up_from_bottom);
			} else {
				animation = AnimationUtils.loadAnimation(context, R.anim.down_from_top);
			}
		} else {
			animation = AnimationUtils.loadAnimation(context, R.anim.down_from_top);
		}
		holder.cardview.startAnimation(animation);
		lastPosition = position;
	}

	@Override
	public CallmeCategoryViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {

		View itemView = null;
		/* create a new view */
		switch (i) {
		case 1:
			itemView = LayoutInflater.
					from(viewGroup.getContext()).
					inflate(R.layout.topiclist_row, viewGroup, false);
			break;
		case 2:
			itemView = LayoutInflater.
					from(viewGroup.getContext()).
					inflate(R.layout.topiclist_row_test, viewGroup, false);

			break;
		// Unknown types fall back to topiclist_row, the same layout as type 1.
		default:
			itemView = LayoutInflater.
					from(viewGroup.getContext()).
					inflate(R.layout.topiclist_row, viewGroup, false);
			break;
		}

		return new CallmeCategoryViewHolder(context, itemView);
	}

	int lastPosition = -1;

	public void setDefaultView( CallmeCategoryViewHolder holder)
	{
		holder.cardrelative.setBackgroundColor(Color.TRANSPARENT);
		// The code branches on API level because setBackground exists only from JELLY_BEAN onward.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			holder.maincategorybg.setBackground(context.getResources().getDrawable(R.drawable.category_background));
		} else {
			holder.maincategorybg.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.category_background));
		}
	}

	public void setSelectedView( CallmeCategoryViewHolder holder)
	{
		holder.cardrelative.setBackgroundColor(context.getResources()
				.getColor(R.color.primaryColor));

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			holder.maincategorybg.setBackground(context.getResources().getDrawable(R.drawable.category_background_pressed));
		} else {
			holder.maincategorybg.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.category_background_pressed));
		}


	}


}
