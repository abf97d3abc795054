/*
 * Caches the card, picture and name of one category row for an adapter to bind.
 */
package com.exam.exampractice.quora.viewholder;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.exam.exampractice.R;
import com.ve.croassahead.model.RoundedImageViewCard;

public class NewCategoryViewHolderNew extends RecyclerView.ViewHolder {

    public TextView category_name;
    public CardView card_view;
    public RoundedImageViewCard category_pic;
    Context mContext;

    /**
     * The casts require category_pic to be a RoundedImageViewCard and category_name a TextView in
     * the row layout, or construction throws ClassCastException.
     */
    public NewCategoryViewHolderNew(Context context, View view) {
        super(view);
        this.mContext=context;
        card_view=(CardView) view.findViewById(R.id.card_view);
        category_pic=(RoundedImageViewCard)view.findViewById(R.id.category_pic);
        category_name=(TextView) view.findViewById(R.id.category_name);

    }
}
