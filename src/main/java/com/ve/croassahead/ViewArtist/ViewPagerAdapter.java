/*
 * Serves the pager a fixed list of fragments given at construction and never changes that list.
 * Page titles, fragment tags and vertical scroll checks are each handed to the fragment at the
 * requested position, so a position must be below getCount().
 */
package com.ve.croassahead.ViewArtist;

import android.content.res.Resources;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Adapter for ViewPager
 */
class ViewPagerAdapter extends FragmentPagerAdapterExt {

    private final Resources mResources;
    private final List<BaseFragment> mFragments;

    public ViewPagerAdapter(FragmentManager fm, Resources resources, List<BaseFragment> fragments) {
        super(fm);
        mResources = resources;
        mFragments = fragments;
    }

    @Override
    public BaseFragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of a NullPointerException. The other methods still
        // index the list directly.
        return null != mFragments ? mFragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragments.get(position).getTitle(mResources);
    }

    /**
     * The tag comes from the fragment itself, not from its position.
     */
    @Override
    public String makeFragmentTag(int position) {
        return mFragments.get(position).getSelfTag();
    }

    /**
     * Called from the activity's CanScrollVerticallyDelegate with the current pager item.
     */
    boolean canScrollVertically(int position, int direction) {
        return getItem(position).canScrollVertically(direction);
    }
}
