package com.exam.exampractice.Utils;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

public class AppUtils {

    /**
     * Sets the grid height to the sum of the first c item heights. c is 2 (or the item count, if
     * smaller) unless there are more than 6 items, in which case it is the rows that 3 columns
     * need; for example, 7 items measure 3. The new params are LinearLayout ones, which suit a
     * LinearLayout parent.
     */
    public static void getGridViewHeight(GridView gview) {

        ListAdapter listAdapter = gview.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int c = Math.min(2, listAdapter.getCount());
        if (listAdapter.getCount() > 6) {

            c = (listAdapter.getCount() + 2) / 3;
        }

        int totalHeight = 0;
        for (int i = 0; i < c; i++) {
            View listItem = listAdapter.getView(i, null, gview);
            // measure(0, 0) uses UNSPECIFIED on both axes, giving each item its natural size.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, totalHeight);
        gview.setLayoutParams(params);
        Log.i("height of listItem:", String.valueOf(totalHeight));
    }

    public static void getListViewSize(ListView myListView) {
        ListAdapter myListAdapter = myListView.getAdapter();
        if (myListAdapter == null) {
            // nothing to measure
            return;
        }
        // sum the measured heights of all items
        int totalHeight = 0;
        for (int size = 0; size < myListAdapter.getCount(); size++) {
            View listItem = myListAdapter.getView(size, null, myListView);
            listItem.measure(0, 0);
            // Each item adds 50 px on top of its measured height. For example, 3 items of 100 with
            // a divider of 2 give 450 + 2*2 = 454.
            totalHeight += listItem.getMeasuredHeight() + 50;
            Log.e("Total Height: ",totalHeight+"");
        }
        // apply the total height, dividers included, to the list view
        ViewGroup.LayoutParams params = myListView.getLayoutParams();
        params.height = totalHeight + (myListView.getDividerHeight() * (myListAdapter.getCount() - 1));
        myListView.setLayoutParams(params);
        // print height of adapter on log
        Log.i("height of listItem:", String.valueOf(totalHeight));
    }
}
