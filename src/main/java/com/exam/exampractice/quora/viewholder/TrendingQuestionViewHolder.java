/*
 * Caches the child views of one question card so a RecyclerView adapter can fill them on each bind
 * without searching the layout again. The constructor runs once per inflated row and looks up
 * every widget by id in the passed view, and the adapter then writes counts, names, title,
 * description and profile picture into the public fields. Each cast assumes the layout declares
 * that id with that widget type: a different type throws ClassCastException when the holder is
 * built, and a missing id leaves the field null.
 */
package com.exam.exampractice.quora.viewholder;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.exam.exampractice.R;
import com.ve.croassahead.model.RoundedImageViewCard;
import com.ve.croassahead.views.CustomTextView;

public class TrendingQuestionViewHolder extends RecyclerView.ViewHolder {
    public Toolbar card_toolbar;
    public CardView card_view;
    public CustomTextView totalseen, totalanswered, totalvoted;
    public TextView categories, username, questiontitle, questiondescription;
    public RoundedImageViewCard userprofilepic;
    public CustomTextView whatsapp;
    Context mContext;

    public TrendingQuestionViewHolder(Context context, View mView) {
        super(mView);
        mContext = context;
        totalseen = (CustomTextView) mView.findViewById(R.id.totalseen);
        card_view = (CardView) mView.findViewById(R.id.card_view);
        // The toolbar is looked up under card_toolbar7, so the row layout must use that id rather
        // than card_toolbar.
        card_toolbar = (Toolbar) mView.findViewById(R.id.card_toolbar7);
        card_view = (CardView) mView.findViewById(R.id.card_view);
        totalanswered = (CustomTextView) mView.findViewById(R.id.totalanswered);
        totalvoted = (CustomTextView) mView.findViewById(R.id.totalvoted);
        whatsapp = (CustomTextView) mView.findViewById(R.id.whatsapp);
        categories = (TextView) mView.findViewById(R.id.categories);
        questiondescription = (TextView) mView.findViewById(R.id.questiondescription);
        questiontitle = (TextView) mView.findViewById(R.id.questiontitle);
        username = (TextView) mView.findViewById(R.id.username);
        userprofilepic = (RoundedImageViewCard) mView.findViewById(R.id.userprofilepic);
    }
}
