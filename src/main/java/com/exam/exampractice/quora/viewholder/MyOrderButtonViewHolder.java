/*
 * Caches the clickable layout and its label from one inflated row so an adapter can set the text
 * and click handler directly.
 */
package com.exam.exampractice.quora.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.exam.exampractice.R;
import com.ve.croassahead.views.CustomTextView;

public class MyOrderButtonViewHolder extends RecyclerView.ViewHolder {
    Context mContext;
    public LinearLayout bookbutton;
    public CustomTextView buttontext;

    /**
     * The row layout must contain bookbutton and buttontext, or these fields stay null.
     */
    public MyOrderButtonViewHolder(Context context, View view) {
        super(view);
        this.mContext=context;
        bookbutton=(LinearLayout) view.findViewById(R.id.bookbutton);
        buttontext=(CustomTextView) view.findViewById(R.id.buttontext);
    }
}
