/*
 * Caches the card, the answer text, and the author's name and picture for one answer row, so
 * binding does not search the view tree again.
 */
package com.exam.exampractice.quora.viewholder;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.exam.exampractice.R;
import com.ve.croassahead.model.RoundedImageViewCard;

public class QuoraDialogAnswerViewHolder extends RecyclerView.ViewHolder {

    public CardView card_view;
    public TextView questiondescription, username;
    Context mContext;
    public RoundedImageViewCard userprofilepic;

    /**
     * The lookups happen once per inflated row, and a RecyclerView reuses the holder, along with
     * these references, for later positions.
     */
    public QuoraDialogAnswerViewHolder(Context context, View view) {
        super(view);

        this.mContext = context;
        card_view = (CardView) view.findViewById(R.id.card_view);

        questiondescription = (TextView) view.findViewById(R.id.questiondescription);
        username = (TextView) view.findViewById(R.id.username);
        userprofilepic = (RoundedImageViewCard) view.findViewById(R.id.userprofilepic);

    }


}
