/*
 * Holder for a RecyclerView row showing a progress bar, found once at construction by id
 * progressBar1 and exposed as a public field.
 */
package com.exam.exampractice.quora;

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
