/*
 * Static helpers that cannot be instantiated. Both findView overloads cast the result to whatever
 * view type the caller assigns it to, so a wrong type fails with ClassCastException at that
 * assignment, and a missing id returns null. removeOnGlobalLayoutListener chooses the method name
 * that matches the running API level.
 */
package com.ve.croassahead.ViewArtist;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.IdRes;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * View Utils
 */

@SuppressWarnings("unused")
public class ViewUtils {

    private ViewUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V findView(Activity activity, @IdRes int id) {
        return (V) activity.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V findView(View parent, @IdRes int id) {
        return (V) parent.findViewById(id);
    }

    public static void removeOnGlobalLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener listener) {
        final ViewTreeObserver vto = v.getViewTreeObserver();
        // removeOnGlobalLayoutListener exists only from API 16 (Jelly Bean). Older devices have
        // only the deprecated removeGlobalOnLayoutListener, which does the same job.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            vto.removeOnGlobalLayoutListener(listener);
        } else {
            //noinspection deprecation
            vto.removeGlobalOnLayoutListener(listener);
        }
    }

}
