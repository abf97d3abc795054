/*
 * Vertical LinearLayout that creates one child view per adapter item up front, with no recycling,
 * and animates child changes through a LayoutTransition. setAdapter removes the existing children
 * only when an adapter was set before, then populateViews adds the new adapter's views in order.
 */
package com.ve.croassahead.ViewArtist;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class LinearListView extends LinearLayout {

    public LinearListView(Context context) {
        super(context);
        init(context, null);
    }

    public LinearListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public LinearListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet);
    }

    private ListAdapter mAdapter;

    private void init(Context context, AttributeSet attributeSet) {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutTransition(new LayoutTransition());
    }

    /**
     * Calls getView with a null convertView, so every item gets a fresh view; a null adapter or a
     * zero count adds nothing.
     */
    void populateViews() {

        int count = mAdapter == null ? 0 : mAdapter.getCount();
        if (count == 0) {
            return;
        }

        for (int i = 0; i < count; i++) {
            addView(mAdapter.getView(i, null, this), i);
        }
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            removeAllViews();
        }
        mAdapter = adapter;

        populateViews();
    }
}
