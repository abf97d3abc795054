/*
 * Keeps references to the title text and the wrapping layout of one trending-topic row; the
 * constructor resolves both ids in the given view, so the layout must contain changeview and
 * trendingtopic_title or the fields stay null.
 */
package com.exam.exampractice.quora.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.exam.exampractice.R;
import com.ve.croassahead.views.CustomTextView;

public class TrendingTopicViewHolder extends RecyclerView.ViewHolder {
    public CustomTextView trendingtopic_title;
    public LinearLayout changeview;
    Context mContext;

    public TrendingTopicViewHolder(Context context, View mView) {
        super(mView);
        mContext = context;
        changeview = (LinearLayout) mView.findViewById(R.id.changeview);
        trendingtopic_title = (CustomTextView) mView.findViewById(R.id.trendingtopic_title);
    }
}
