/*
 * Keeps only the card view of a row, found once by id, so an adapter can style it or attach
 * listeners to it on each rebind.
 */
package com.ve.croassahead.ViewHolders;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.exam.exampractice.R;

public class CurrentOnGoingExamViewHolder extends RecyclerView.ViewHolder {

	public CardView card_view;

	public CurrentOnGoingExamViewHolder(Context context, View itemView) {
		super(itemView);
		card_view = (CardView) itemView.findViewById(R.id.card_view);
	}
}
