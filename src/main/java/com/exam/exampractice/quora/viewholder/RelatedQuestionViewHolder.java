/*
 * Caches one related-question row (title, category, the poster's name and picture, three counters
 * and a wrapping layout) so an adapter can fill a reused row directly.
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

public class RelatedQuestionViewHolder extends RecyclerView.ViewHolder {

    public CardView card_view;
    public LinearLayout layout;
    public TextView questiontitle, categories, username;
    public RoundedImageViewCard userprofilepic;
    /**
     * Declared as CustomTextView, so the matching views in the row layout must be that class or
     * the casts in the constructor throw.
     */
    public CustomTextView totalvoted, totalanswered, totalseen;
    Context mContext;

    public RelatedQuestionViewHolder(Context context, View view) {
        super(view);
        this.mContext = context;
        card_view = (CardView) view.findViewById(R.id.card_view);
        categories = (TextView) view.findViewById(R.id.categories);
        questiontitle = (TextView) view.findViewById(R.id.questiontitle);
        userprofilepic = (RoundedImageViewCard) view.findViewById(R.id.userprofilepic);
        username = (TextView) view.findViewById(R.id.username);
        totalvoted = (CustomTextView) view.findViewById(R.id.totalvoted);
        totalanswered = (CustomTextView) view.findViewById(R.id.totalanswered);
        totalseen = (CustomTextView) view.findViewById(R.id.totalseen);


        // Although layout is looked up last, order does not matter here, because each findViewById
        // searches the whole row on its own.
        layout = (LinearLayout) view.findViewById(R.id.layout);

    }


}
