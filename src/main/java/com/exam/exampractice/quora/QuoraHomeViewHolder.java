/*
 * Holds the title text and card view of one list row, looked up once from the row view so that an
 * adapter can fill them on each bind. It also stores the context it is given.
 */
package com.exam.exampractice.quora;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.exam.exampractice.R;
import com.ve.croassahead.views.CustomTextView;

public class QuoraHomeViewHolder extends RecyclerView.ViewHolder{
	public CustomTextView trendingtopic_title;
		public CardView card_view;
	Context mContext;
	public QuoraHomeViewHolder(Context mContext,View itemView) {
		super(itemView);
		this.mContext = mContext;
		trendingtopic_title = (CustomTextView) itemView.findViewById(R.id.trendingtopic_title);
		card_view = (CardView)itemView.findViewById(R.id.card_view);
		
	}

}
