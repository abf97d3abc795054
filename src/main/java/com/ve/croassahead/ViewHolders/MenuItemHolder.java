/*
 * Caches the two custom text views of an exam list row, the description and the opened-on text,
 * found by id once so an adapter can set them directly on each rebind.
 */
package com.ve.croassahead.ViewHolders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.exam.exampractice.R;
import com.ve.croassahead.views.CustomTextView;

public class MenuItemHolder extends RecyclerView.ViewHolder {

	public CustomTextView examdescription;
	public CustomTextView examopenedon;

	public MenuItemHolder(Context context, View itemView) {
		super(itemView);
		examopenedon = (CustomTextView) itemView
				.findViewById(R.id.examopenedon);
		examdescription = (CustomTextView) itemView
				.findViewById(R.id.examdescription);

	}
}
