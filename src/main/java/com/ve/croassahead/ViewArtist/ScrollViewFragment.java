/*
 * Keeps a two-tab strip and a ViewPager in step in both directions. onCreateView inflates the
 * layout, finds the pager, builds the tabs with custom indicator views kept in view1 and view2,
 * then attaches a VideoPhotosAdapter. Choosing a tab swaps the selected and unselected icons in
 * those indicators and moves the pager. Any pager scroll sets the tab to the pager's current item.
 * The pager and the indicator views must exist before the tab listener is registered, since
 * onTabChanged reads all three.
 */
package com.ve.croassahead.ViewArtist;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;

import com.exam.exampractice.R;
import com.ve.croassahead.adapter.VideoPhotosAdapter;
import com.exam.exampractice.quora.MyTabFactory;

public class ScrollViewFragment extends BaseFragment implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {


    static final String TAG = "tag.ScrollViewFragment";

    /**
     * Hold inflated tab indicators; onTabChanged looks up the logo ImageView inside view1 and
     * view2.
     */
    View view1, view2, view3, view4;

    Context mContext;
    private VideoPhotosAdapter pagerAdapter;
    private TabHost mTabHost;
    private ViewPager mViewPager;
    private LinearLayout mScrollView;

    /**
     * Each tab gets MyTabFactory content; the visible page content comes from the ViewPager
     * instead.
     */
    private static void AddTab(Context context, TabHost tabHost, TabHost.TabSpec tabSpec) {
        tabSpec.setContent(new MyTabFactory(context));
        tabHost.addTab(tabSpec);
    }

    private View getTabIndicator(Context context, int i) {
        View view;
        if (i != 1) {
            if (i != 2) {
                view = LayoutInflater.from(context).inflate(R.layout.tab_a, null);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.tab_b, null);
            }
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.tab_a, null);
        }
        return view;
    }

    private View getTabIndicator1(Context context, int i) {
        // Kept in a field so onTabChanged can later change this indicator's logo.
        view1 = LayoutInflater.from(context).inflate(R.layout.tab_photos, null);
        return view1;
    }

    private View getTabIndicator2(Context context, int i) {
        view2 = LayoutInflater.from(context).inflate(R.layout.tab_videos, null);
        return view2;
    }

    private View getTabIndicator3(Context context, int i) {
        view3 = LayoutInflater.from(context).inflate(R.layout.tab_c, null);
        return view3;
    }

    private View getTabIndicator4(Context context, int i) {
        view4 = LayoutInflater.from(context).inflate(R.layout.tab_d, null);
        return view4;
    }

    /**
     * Tabs are added in order, so "Picture" is index 0 and "Videos" is index 1, matching the pager
     * positions used in onTabChanged and onPageScrolled.
     */
    private void initialiseTabHost(View view) {
        mTabHost = (TabHost) view.findViewById(android.R.id.tabhost);
        mTabHost.setup();
        AddTab(mContext, mTabHost, mTabHost.newTabSpec("Picture").setIndicator(getTabIndicator1(mContext, 1)));
        AddTab(mContext, mTabHost, mTabHost.newTabSpec("Videos").setIndicator(getTabIndicator2(mContext, 2)));
        // Registered only after both tabs exist, so the listener never runs before view1 and view2
        // are set.
        mTabHost.setOnTabChangedListener(this);
    }

    public static ScrollViewFragment newInstance(int color) {
        final Bundle bundle = new Bundle();
        bundle.putInt("arg.Color", color);
        final ScrollViewFragment fragment = new ScrollViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Returns false until onCreateView has assigned mScrollView.
        return mScrollView != null && mScrollView.canScrollVertically(direction);
    }

    @Override
    public String getSelfTag() {
        return TAG;
    }

    @Override
    public CharSequence getTitle(Resources res) {
        return "Portfolio";
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_scroll_view, container, false);
        mScrollView = (LinearLayout) findView(view, R.id.scroll_view);
        mContext = getActivity();
        // Found before initialiseTabHost because onTabChanged calls mViewPager.setCurrentItem.
        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
        initialiseTabHost(view);
        pagerAdapter = new VideoPhotosAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOnPageChangeListener(this);
        return view;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        // Ignores the scroll offset arguments and uses the current item, so the tab moves only
        // when the pager's current item changes.
        int pos = mViewPager.getCurrentItem();
        mTabHost.setCurrentTab(pos);
    }

    @Override
    public void onPageSelected(int arg0) {
    }

    @Override
    public void onTabChanged(String tabId) {


        // Index 0 is the photo tab and 1 the video tab. Any other index leaves both icons
        // unchanged but still moves the pager.
        int pos = mTabHost.getCurrentTab();

        ImageView imageView = (ImageView) view1.findViewById(R.id.logo);
        ImageView imageView1 = (ImageView) view2.findViewById(R.id.logo);

        switch (pos) {
            case 0:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.usergallery_selected));
                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.movies_unselected));
                break;

            case 1:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.usergallery_unselected));
                imageView1.setImageDrawable(getResources().getDrawable(R.drawable.movies_selected));
                break;

        }
        // When the pager itself triggered this change, pos already equals its current item, so the
        // pager stays on the same page.
        mViewPager.setCurrentItem(pos);
    }
}
