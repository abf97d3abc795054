/*
 * Holds the title text and the container layout of one trending-topic row, found once by id when
 * the row view is created, so the adapter can relabel or restyle them for each position.
 */
package com.exam.exampractice.quora.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.exam.exampractice.R;
import com.ve.croassahead.views.CustomTextView;

public class TrendingTopicNewViewHolder extends RecyclerView.ViewHolder {
    public CustomTextView trendingtopic_title;
    public LinearLayout changeview;
    Context mContext;

    public TrendingTopicNewViewHolder(Context context, View mView) {
        super(mView);
        mContext = context;
        changeview = (LinearLayout) mView.findViewById(R.id.changeview);
        trendingtopic_title = (CustomTextView) mView.findViewById(R.id.trendingtopic_title);
    }
}
