package com.ve.croassahead.Utils;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

public class AppUtils {

    /**
     * Fixes the ListView height to the summed height of all its rows, so the list itself no longer
     * needs to scroll.
     */
    public static void getListViewSize(ListView myListView) {
        ListAdapter myListAdapter = myListView.getAdapter();
        if (myListAdapter == null) {
            //do nothing
            return;
        }
        //set listAdapter in loop for getting final size
        int totalHeight = 0;
        for (int size = 0; size < myListAdapter.getCount(); size++) {
            View listItem = myListAdapter.getView(size, null, myListView);
            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height,
            // regardless of the list width.
            listItem.measure(0, 0);
            // Adds 50 pixels per row on top of the measured height. Three rows of 100 give 450.
            totalHeight += listItem.getMeasuredHeight() + 50;
            Log.e("Total Height: ", "" + totalHeight);
        }
        //setting listview item in adapter
        ViewGroup.LayoutParams params = myListView.getLayoutParams();
        // Dividers only sit between rows, hence count - 1. With 3 rows and 2px dividers the height
        // is 450 + 4 = 454.
        params.height = totalHeight + (myListView.getDividerHeight() * Math.max(0, myListAdapter.getCount() - 1));
        myListView.setLayoutParams(params);
        // print height of adapter on log
        Log.i("height of listItem:", String.valueOf(totalHeight));
    }


    /**
     * Sums one item height per row, not per column. Above 6 items there are as many rows as the
     * 3 columns need, e.g. 7 items give 3. Otherwise there are 2, or fewer when there are fewer items.
     */
    public static void getGridViewHeight(GridView gridView) {

        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        int rows;
        int items = listAdapter.getCount();
        int cols = 3;
        int itemHeight;
        if (items > 6) {
            rows = (items + cols - 1) / cols;
        } else {
            rows = Math.min(2, items);
        }


        for (int i = 0; i < rows; i++) {
            View listItem = listAdapter.getView(i, null, gridView);
            listItem.measure(0, 0);
            itemHeight = listItem.getMeasuredHeight();
            totalHeight += itemHeight;
        }

        // Replaces the params with LinearLayout ones, so the parent is expected to be a
        // LinearLayout.
        gridView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, totalHeight));

        // print height of adapter on log
        Log.i("height of listItem:", String.valueOf(totalHeight));
    }
}
