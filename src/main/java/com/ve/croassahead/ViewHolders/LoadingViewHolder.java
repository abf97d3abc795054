/*
 * Holds the progress bar of a loading row, found by the progressBar1 id, so an adapter can reach
 * that spinner directly.
 */
package com.ve.croassahead.ViewHolders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.exam.exampractice.R;

public class LoadingViewHolder extends RecyclerView.ViewHolder {
	public ProgressBar progressBar;

	public LoadingViewHolder(Context context, View itemView) {
		super(itemView);
		progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar1);
	}
}
