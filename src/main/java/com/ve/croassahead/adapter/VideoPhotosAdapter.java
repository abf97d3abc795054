package com.ve.croassahead.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The two pages, pictures then videos, under the "Picture" / "Videos" tabs of ScrollViewFragment.
 * Nothing supplies pictures or videos to them yet, so each page is a blank fragment.
 */
public class VideoPhotosAdapter extends FragmentPagerAdapter {

    public VideoPhotosAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return new Fragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
