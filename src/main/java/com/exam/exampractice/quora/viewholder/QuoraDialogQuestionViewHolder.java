/*
 * Caches the views of one question card: the answer and vote counters, the title, category and
 * description, and the poster's name and picture.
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

public class QuoraDialogQuestionViewHolder extends RecyclerView.ViewHolder {

    public CardView card_view;
    /**
     * Declared as CustomTextView, so the row's totalanswered and totalvoted views must be that
     * type or the constructor's casts fail.
     */
    public CustomTextView totalanswered, totalvoted;
    public TextView questiontitle, categories, questiondescription, username;
    Context mContext;
    public RoundedImageViewCard userprofilepic;

    /**
     * Follows the same lookup pattern as QuoraDialogAnswerViewHolder, adding two counters plus the
     * title and category. Any id missing from the layout leaves its field null.
     */
    public QuoraDialogQuestionViewHolder(Context context, View view) {
        super(view);
        this.mContext = context;
        card_view = (CardView) view.findViewById(R.id.card_view);
        totalanswered = (CustomTextView) view.findViewById(R.id.totalanswered);
        totalvoted = (CustomTextView) view.findViewById(R.id.totalvoted);

        categories = (TextView) view.findViewById(R.id.categories);
        questiondescription = (TextView) view.findViewById(R.id.questiondescription);
        questiontitle = (TextView) view.findViewById(R.id.questiontitle);
        username = (TextView) view.findViewById(R.id.username);
        userprofilepic = (RoundedImageViewCard) view.findViewById(R.id.userprofilepic);

    }


}
