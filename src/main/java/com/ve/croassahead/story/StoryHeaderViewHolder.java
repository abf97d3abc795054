/*
 * Holds the single styled title view of a story list header row.
 */
package com.ve.croassahead.story;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.exam.exampractice.R;
import com.ve.croassahead.views.CustomTextViewStyle;

public class StoryHeaderViewHolder extends RecyclerView.ViewHolder {

    Context mContext;

    public CustomTextViewStyle titleenglish;

    /**
     * Only titleenglish is looked up, and the context is stored in mContext.
     */
    public StoryHeaderViewHolder(Context context, View view) {
        super(view);
        mContext = context;

        titleenglish = view.findViewById(R.id.titleenglish);

    }

}
