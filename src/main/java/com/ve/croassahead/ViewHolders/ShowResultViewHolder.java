/*
 * Caches the views of one answer-review row: question number, chosen option, correct answer, a
 * right-or-wrong image, the card and a show-solution button. All are found by id in the
 * constructor, so an adapter can fill a recycled row and attach the button's listener without
 * searching the view tree again.
 */
package com.ve.croassahead.ViewHolders;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.exam.exampractice.R;

public class ShowResultViewHolder extends RecyclerView.ViewHolder {
	public TextView qno;
	public TextView option_selected;
	public TextView correctanswer;
	public ImageView right_wrong_symbol;
	public CardView card_view;
	public Button showsol;

	public ShowResultViewHolder( Context context, View itemView) {
		super(itemView);
		qno = (TextView) itemView.findViewById(R.id.qno);
		option_selected = (TextView) itemView
				.findViewById(R.id.option_selected);
		correctanswer = (TextView) itemView.findViewById(R.id.correctanswer);
		right_wrong_symbol = (ImageView) itemView
				.findViewById(R.id.right_wrong_symbol);
		showsol = (Button) itemView.findViewById(R.id.showsol);
		card_view = (CardView) itemView.findViewById(R.id.card_view);
	}

}
