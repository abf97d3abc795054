/*
 * Holds one topic row's views, found by id once when the holder is created, so the adapters can
 * restyle them on each bind without looking them up again.
 */
package com.ve.croassahead.scattered;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.exam.exampractice.R;

public class CallmeCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

	public TextView countryName;
	public TextView country_name1;
	public ImageView countryPhoto;
	public ImageView download;
	public RelativeLayout cardview;
	public RelativeLayout maincategorybg;
	public Context context;
	public selectedIntrest mListener;
	RelativeLayout cardrelative;

	public CallmeCategoryViewHolder(Context context, View itemView) {
		super(itemView);
		this.context = context;
		// Both row layouts need these ids, because the adapters in this package set text and
		// backgrounds on these fields without null checks.
		countryName = (TextView) itemView.findViewById(R.id.country_name);
		cardrelative = (RelativeLayout) itemView.findViewById(R.id.cardrelative);
		cardview = (RelativeLayout) itemView.findViewById(R.id.card_view);
		maincategorybg = (RelativeLayout) itemView.findViewById(R.id.maincategorybg);
		download = (ImageView) itemView.findViewById(R.id.download);
	}

	public interface selectedIntrest {
		void inItemClick(View v, int position);
	}

	/**
	 * Shows the position reported by getPosition for this holder in a short toast.
	 */
	@Override
	public void onClick(final View v) {
		Toast.makeText(v.getContext(), "Clicked Position = " + getPosition(), Toast.LENGTH_SHORT).show();
	}


}
