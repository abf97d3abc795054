/*
 * Gives every RecyclerView item the same fixed insets on each side, whatever its position.
 */
package com.ve.croassahead.scattered;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Public and read on every getItemOffsets call, so later changes apply the next time offsets
     * are computed.
     */
    public int left = 0 ;
    public int top = 0;
    public int bottom = 0;
    public int right = 0;
    private int space;

    /**
     * Arguments come in left, right, top, bottom order, unlike Rect's left, top, right, bottom.
     */
    public SpacesItemDecoration(int left , int right , int top , int bottom) {
        this.space = space;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outrect, View view, RecyclerView parent, RecyclerView.State state) {

        outrect.left = left;
        outrect.right = right;
        outrect.bottom = bottom;
        outrect.top = top;
    }
}
