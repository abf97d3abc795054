package com.ve.croassahead.ViewHolders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.exam.exampractice.R;
import com.ve.croassahead.views.CustomTextView;

/**
 * Item name, old and new rate, and picture. These CustomTextView fields come from the croassahead
 * views package, the one CustomTextView both packages' imports point at.
 */
public class RelatedItemViewHolder extends RecyclerView.ViewHolder {

	public TextView itemname;
	public CustomTextView oldrate;
	public CustomTextView newrate;
	public ImageView itempic;

	public RelatedItemViewHolder(Context context, View itemView) {
		super(itemView);
		itemname = (TextView) itemView.findViewById(R.id.itemname);

		oldrate = (CustomTextView) itemView.findViewById(R.id.oldrate);

		newrate = (CustomTextView) itemView.findViewById(R.id.newrate);

		itempic = (ImageView) itemView.findViewById(R.id.itempic);
	}

}
