/*
 * Builds the tabs on each setViewPager call from the pager's current adapter, so the pager must
 * already have one. Tab clicks move the pager, and a page-change listener moves the highlight, so
 * the two stay in step however the page changes.
 */
package com.ve.croassahead.ViewArtist;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Horizontal strip with one tab per page of a ViewPager, titled by the adapter's page titles. A
 * tap on a tab shows its page; the current page's tab is drawn opaque, the others faded.
 */
public class TabsLayout extends HorizontalScrollView {

    private final LinearLayout mStrip;

    public TabsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The strip is the scroll view's single child, and all tabs live inside it.
        mStrip = new LinearLayout(context);
        addView(mStrip);
    }

    public void setViewPager(final ViewPager viewPager) {
        // Clearing first means a repeated call rebuilds the tabs instead of appending to them.
        mStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // This is 12 dp in pixels; at a density of 2.0 it gives 24 px of padding on each side.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            // The index is copied into a final local so each click listener keeps its own tab's
            // position.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            mStrip.addView(tab);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // The starting page is highlighted right away, since onPageSelected fires only on later
        // changes.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < mStrip.getChildCount(); i++) {
            mStrip.getChildAt(i).setSelected(i == position);
            // The selected tab is drawn fully opaque and every other tab at half alpha.
            mStrip.getChildAt(i).setAlpha(i == position ? 1f : .5f);
        }
    }
}
