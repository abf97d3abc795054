/*
 * A RecyclerView that, while its expanded flag is set, measures itself tall enough to lay out
 * every item and fixes its height to that. When the flag is clear it measures normally.
 */
package com.ve.croassahead.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class ExpandableRecycleView extends RecyclerView {
    boolean expanded=false;
    public ExpandableRecycleView(Context context) {
        super(context);
    }

    public ExpandableRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded() {
        return expanded;
    }
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if(isExpanded()) {
            // Measure with the largest possible height so all items are laid out
            int expandSpec = View.MeasureSpec.makeMeasureSpec(
                    MEASURED_SIZE_MASK, View.MeasureSpec.AT_MOST);
            super.onMeasure(widthSpec, expandSpec);
            // Storing the measured height in the layout params keeps that height on later passes.
            // This needs the view to already have layout params from its parent.
            getLayoutParams().height = getMeasuredHeight();
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }
    }

    /**
     * Takes effect on the next measure pass, because this setter does not request a new layout
     * itself.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
