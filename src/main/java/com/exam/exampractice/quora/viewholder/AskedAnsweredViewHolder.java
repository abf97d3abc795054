/*
 * Holds the card, the toolbar and the toolbar title, looked up once from an inflated row, so
 * binding code can set them without searching the view tree again.
 */
package com.exam.exampractice.quora.viewholder;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.exam.exampractice.R;
import com.ve.croassahead.views.CustomTextView;

public class AskedAnsweredViewHolder extends RecyclerView.ViewHolder {
    public CardView card_view;
    public Toolbar card_toolbar;
    Context mContext;
    /**
     * Has package access only, so only classes in this viewholder package can reach the title.
     */
    CustomTextView titletoolbar;

    public  AskedAnsweredViewHolder(Context context, View view) {
        super(view);
        this.mContext=context;
        card_view=(CardView) view.findViewById(R.id.card_view);
        card_toolbar=(Toolbar) view.findViewById(R.id.card_toolbar7);
        titletoolbar=(CustomTextView) view.findViewById(R.id.titletoolbar);
    }
}
