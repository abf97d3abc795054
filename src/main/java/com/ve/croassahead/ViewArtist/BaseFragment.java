package com.ve.croassahead.ViewArtist;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import ru.noties.scrollable.CanScrollVerticallyDelegate;

/**
 * A page of ViewArtistPager: it tells the ScrollableLayout whether it can scroll, gives its tab
 * title and the tag it is added under.
 */
public abstract class BaseFragment extends Fragment implements CanScrollVerticallyDelegate {

    public abstract CharSequence getTitle(Resources resources);

    public abstract String getSelfTag();

    /** Casts to the caller's inferred type, as BaseActivity.findView does. */
    @SuppressWarnings("unchecked")
    protected <V> V findView(View view, int id) {
        return (V) view.findViewById(id);
    }

    /** Gives the page its colour argument ("arg.Color") and returns it. */
    static <F extends BaseFragment> F withColor(F fragment, int color) {
        Bundle bundle = new Bundle();
        bundle.putInt("arg.Color", color);
        fragment.setArguments(bundle);
        return fragment;
    }
}
