/*
 * Binds one entry of a full question list to its widgets: the constructor looks up the counters,
 * card, top layout, category, title, author name and profile picture by id in the inflated row,
 * and the adapter sets their contents on each bind. Lookups happen only here, so a recycled holder
 * reuses the same references for whatever question it shows next.
 */
package com.exam.exampractice.quora.viewholder;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.exam.exampractice.R;
import com.ve.croassahead.model.RoundedImageViewCard;
import com.ve.croassahead.views.CustomTextView;

public class ViewAllQuestionViewHolder extends RecyclerView.ViewHolder {
    public CustomTextView totalseen, totalanswered, totalvoted;
    public CardView card_view;
    /**
     * The picture is found under profilepic, not the userprofilepic id used by the trending
     * question card.
     */
    public RoundedImageViewCard profilepic;
    public LinearLayout toplayout;
    public TextView categories, username, questiontitle;
    public CustomTextView trendingtopic_title;
    Context mContext;

    public ViewAllQuestionViewHolder(Context context, View mView) {
        super(mView);
        mContext = context;
        totalseen = (CustomTextView) mView.findViewById(R.id.totalseen);
        trendingtopic_title = (CustomTextView) mView.findViewById(R.id.trendingtopic_title);
        card_view = (CardView) mView.findViewById(R.id.card_view);
        toplayout = (LinearLayout) mView.findViewById(R.id.toplayout);
        categories = (TextView) mView.findViewById(R.id.categories);
        questiontitle = (TextView) mView.findViewById(R.id.questiontitle);
        profilepic = (RoundedImageViewCard) mView.findViewById(R.id.profilepic);
        username = (TextView) mView.findViewById(R.id.username);
        totalvoted = (CustomTextView) mView.findViewById(R.id.totalvoted);
        totalanswered = (CustomTextView) mView.findViewById(R.id.totalanswered);
    }
}
