/*
 * Caches the clickable layout and its label from one row, using the same two ids as
 * MyOrderButtonViewHolder.
 */
package com.exam.exampractice.quora.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.exam.exampractice.R;
import com.ve.croassahead.views.CustomTextView;

public class ServiceBookButtonViewHolder extends RecyclerView.ViewHolder {
    Context mContext;
    public LinearLayout bookbutton;
    public CustomTextView buttontext;

    /**
     * The lookups run once per inflated row and the holder is reused for later positions, so
     * binding code sets both views again for each position.
     */
    public ServiceBookButtonViewHolder(Context context, View view) {
        super(view);
        this.mContext=context;
        bookbutton=(LinearLayout) view.findViewById(R.id.bookbutton);
        buttontext=(CustomTextView) view.findViewById(R.id.buttontext);
    }
}
