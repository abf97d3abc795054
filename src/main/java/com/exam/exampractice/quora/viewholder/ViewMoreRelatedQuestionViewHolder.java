/*
 * Holds a category heading and a nested RecyclerView for one group of related questions; both are
 * found by id once, so the outer adapter can set the heading and fill the inner list on every
 * bind.
 */
package com.exam.exampractice.quora.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.exam.exampractice.R;
import com.ve.croassahead.views.CustomTextView;

public class ViewMoreRelatedQuestionViewHolder extends RecyclerView.ViewHolder {
    public CustomTextView category;
    public RecyclerView recyclerView;
    Context mContext;

    public ViewMoreRelatedQuestionViewHolder(Context context, View mView) {
        super(mView);
        mContext = context;
        recyclerView = (RecyclerView) mView.findViewById(R.id.recycler_view_new);
        category = (CustomTextView) mView.findViewById(R.id.category);
    }
}
