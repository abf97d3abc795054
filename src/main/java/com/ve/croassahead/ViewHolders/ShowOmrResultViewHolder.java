package com.ve.croassahead.ViewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.exam.exampractice.R;
import com.ve.croassahead.live.Show_Omr;

/**
 * One OMR row: the question number and its four options, the chosen one checked. Tapping the row
 * opens Show_Omr's editor for that answer.
 */
public class ShowOmrResultViewHolder extends RecyclerView.ViewHolder {
	public TextView qno;
	public RadioButton option1, option2, option3, option4;
	public View card_view;

	public ShowOmrResultViewHolder(final Show_Omr context, View itemView) {
		super(itemView);
		qno = (TextView) itemView.findViewById(R.id.qno);
		option1 = (RadioButton) itemView.findViewById(R.id.option1);
		option2 = (RadioButton) itemView.findViewById(R.id.option2);
		option3 = (RadioButton) itemView.findViewById(R.id.option3);
		option4 = (RadioButton) itemView.findViewById(R.id.option4);
		card_view = itemView.findViewById(R.id.card_view);
		// The options only show the answer; a tap anywhere on the row goes to the editor.
		for (RadioButton option : new RadioButton[]{option1, option2, option3, option4}) {
			option.setClickable(false);
		}
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				context.show_solution(getAdapterPosition());
			}
		});
	}
}
