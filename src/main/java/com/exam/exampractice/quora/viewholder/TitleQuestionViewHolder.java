/*
 * Caches the header card of a question: the toolbar and its title, the question title, the
 * category, the three counters and the top layout, so an adapter can bind them in one pass.
 */
package com.exam.exampractice.quora.viewholder;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.exam.exampractice.R;
import com.ve.croassahead.views.CustomTextView;

public class TitleQuestionViewHolder extends RecyclerView.ViewHolder {

    public CardView card_view;
    public Toolbar card_toolbar;
    /**
     * All four are CustomTextView, so the layout's totalseen, titletoolbar, totalanswered and
     * totalvoted views must be that class.
     */
    public CustomTextView totalseen,titletoolbar,totalanswered,totalvoted;
    public TextView  questiontitle,categories;
    public LinearLayout toplayout;
    Context mContext;

    /**
     * Uses the same card_toolbar7 and titletoolbar ids as AskedAnsweredViewHolder, so both holders
     * can be built over rows that share those views.
     */
    public TitleQuestionViewHolder(Context context, View view) {
        super(view);
        this.mContext=context;
        card_view=(CardView) view.findViewById(R.id.card_view);
        card_toolbar=(Toolbar) view.findViewById(R.id.card_toolbar7);
        totalseen=(CustomTextView) view.findViewById(R.id.totalseen);
        titletoolbar=(CustomTextView) view.findViewById(R.id.titletoolbar);
        questiontitle=(TextView) view.findViewById(R.id.questiontitle);
        totalanswered=(CustomTextView) view.findViewById(R.id.totalanswered);
        toplayout=(LinearLayout) view.findViewById(R.id.toplayout);
        totalvoted=(CustomTextView) view.findViewById(R.id.totalvoted);
        categories=(TextView)view.findViewById(R.id.categories);
        toplayout=(LinearLayout) view.findViewById(R.id.toplayout);
    }
}
