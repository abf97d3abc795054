/*
 * Keeps references to the views of one order card so an adapter can bind order data without
 * looking them up again. The constructor finds each view by id in the inflated item layout and
 * keeps the context for later use.
 */
package com.exam.exampractice.bookservice;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.exam.exampractice.R;
import com.ve.croassahead.views.CustomTextView;

public class OrderViewHolder extends RecyclerView.ViewHolder {
    public CardView card_view;
   
    public LinearLayout toplayout;
    public CustomTextView totalvoted;
    public TextView questiontitle;
    public CustomTextView status;
    public TextView mobile_no;
    public Toolbar card_toolbar;
    public CustomTextView titletoolbar;
    Context mContext;
    /**
     * itemView must be inflated from a layout that has these ids. A missing id leaves its field
     * null, and a view of another type makes its cast throw ClassCastException.
     */
    public OrderViewHolder(Context context,View itemView) {
        super(itemView);
        this.mContext  = context;
        card_view = (CardView) itemView.findViewById(R.id.card_view);
       
       
        card_toolbar = (Toolbar) itemView.findViewById(R.id.card_toolbar7); 
       
        titletoolbar = (CustomTextView) itemView.findViewById(R.id.titletoolbar);
        questiontitle = (TextView) itemView.findViewById(R.id.questiontitle);
        
       
        mobile_no = (TextView) itemView.findViewById(R.id.mobile_no);
       
       
        status = (CustomTextView) itemView.findViewById(R.id.status);
       
        toplayout = (LinearLayout) itemView.findViewById(R.id.toplayout);
        totalvoted = (CustomTextView) itemView.findViewById(R.id.totalvoted);
       
       
       
       
      
        toplayout = (LinearLayout) itemView.findViewById(R.id.toplayout);

    }
}
