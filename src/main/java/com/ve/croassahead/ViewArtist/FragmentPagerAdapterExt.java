/*
 * Runs PagerAdapter's page lifecycle over a FragmentManager. instantiateItem and destroyItem only
 * queue attach, add or detach steps on one shared transaction, and finishUpdate commits them
 * together. Subclasses supply each page's fragment and tag, and the tag must stay the same for a
 * given position, because it is how an existing fragment is found again.
 */
package com.ve.croassahead.ViewArtist;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager adapter that adds each page's fragment to the pager under makeFragmentTag(position), so
 * the host finds it again with findFragmentByTag (and after a configuration change). Pages that
 * leave the pager are detached, not removed.
 */
public abstract class FragmentPagerAdapterExt extends PagerAdapter {

    private final FragmentManager mFragmentManager;
    private FragmentTransaction mTransaction;

    public FragmentPagerAdapterExt(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    protected abstract String makeFragmentTag(int position);

    /**
     * Opens the transaction lazily, so one update batch shares it; finishUpdate clears it for the
     * next batch.
     */
    private FragmentTransaction transaction() {
        if (mTransaction == null) {
            mTransaction = mFragmentManager.beginTransaction();
        }
        return mTransaction;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String tag = makeFragmentTag(position);
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        // A fragment already in the manager, whether detached earlier or restored after
        // recreation, is reattached rather than rebuilt. As a result, getItem runs only for pages
        // never added.
        if (fragment != null) {
            transaction().attach(fragment);
        } else {
            fragment = getItem(position);
            transaction().add(container.getId(), fragment, tag);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        transaction().detach((Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mTransaction != null) {
            // Commits at once rather than later, and allows state loss, so a pager update after
            // the state has been saved does not throw.
            mTransaction.commitNowAllowingStateLoss();
            mTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches a view only when that view is its fragment's own root view.
        return ((Fragment) object).getView() == view;
    }
}
