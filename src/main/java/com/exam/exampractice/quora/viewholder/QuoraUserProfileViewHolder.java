/*
 * Caches the card, picture, name, description text and description edit icon of one profile row so
 * an adapter can bind them directly.
 */
package com.exam.exampractice.quora.viewholder;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.exam.exampractice.R;
import com.ve.croassahead.model.RoundedImageViewCard;

public class QuoraUserProfileViewHolder extends RecyclerView.ViewHolder {

    public CardView card_view;
    public TextView  descriptionview,username;
    Context mContext;
    public RoundedImageViewCard userprofilepic;
    public  ImageView description_edit;

    /**
     * Each lookup runs once per inflated row. If the layout lacks an id, that field is null and
     * any binding code that touches it fails.
     */
    public QuoraUserProfileViewHolder(Context context, View view) {
        super(view);
        this.mContext=context;
        card_view=(CardView) view.findViewById(R.id.card_view);
        userprofilepic=(RoundedImageViewCard)view.findViewById(R.id.userprofilepic);
        descriptionview=(TextView) view.findViewById(R.id.descriptionview);
        description_edit=(ImageView) view.findViewById(R.id.description_edit);
        username=(TextView) view.findViewById(R.id.username);
    }


}
