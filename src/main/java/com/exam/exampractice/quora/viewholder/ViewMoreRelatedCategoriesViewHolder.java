/*
 * Wraps a row that holds its own nested RecyclerView under recycler_view_new, so the outer adapter
 * can attach a layout manager and adapter to that inner list when binding.
 */
package com.exam.exampractice.quora.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.exam.exampractice.R;

public class ViewMoreRelatedCategoriesViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;
    Context mContext;

    public ViewMoreRelatedCategoriesViewHolder(Context context, View mView) {
        super(mView);
        mContext = context;
        recyclerView = (RecyclerView) mView.findViewById(R.id.recycler_view_new);
    }
}
