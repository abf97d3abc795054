package com.ve.croassahead.fragments;

import android.support.v4.app.Fragment;

/**
 * Place of the in-page YouTube player of ViewArtistPager, which only declares a field of this
 * type; the player itself is YouTubeActivity.
 */
public class YouTubeLayoutFragmentHome extends Fragment {
}
