/*
 * Caches the views of one question card (the counters, the question title, category and
 * description, and the poster's name and picture) so an adapter can fill a recycled row without
 * repeating lookups.
 */
package com.exam.exampractice.quora.viewholder;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.exam.exampractice.R;
import com.ve.croassahead.model.RoundedImageViewCard;
import com.ve.croassahead.views.CustomTextView;

public class LatestQuestionViewHolder extends RecyclerView.ViewHolder {
    public CardView card_view;
    public CustomTextView totalanswered, totalvoted, totalseen, whatsapp;
    public TextView questiontitle, categories, questiondescription, username;
    public RoundedImageViewCard userprofilepic;
    Context mContext;

    /**
     * Each cast assumes the row layout declares that id with that view type. A missing id leaves
     * the field null, and a different type throws ClassCastException here.
     */
    public LatestQuestionViewHolder(Context context, View view) {
        super(view);
        this.mContext = context;
        card_view = (CardView) view.findViewById(R.id.card_view);
        totalanswered = (CustomTextView) view.findViewById(R.id.totalanswered);
        totalvoted = (CustomTextView) view.findViewById(R.id.totalvoted);
        totalseen = (CustomTextView) view.findViewById(R.id.totalseen);
        whatsapp = (CustomTextView) view.findViewById(R.id.whatsapp);
        categories = (TextView) view.findViewById(R.id.categories);
        questiondescription = (TextView) view.findViewById(R.id.questiondescription);
        questiontitle = (TextView) view.findViewById(R.id.questiontitle);
        username = (TextView) view.findViewById(R.id.username);
        userprofilepic = (RoundedImageViewCard) view.findViewById(R.id.userprofilepic);
    }
}
