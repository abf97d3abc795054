/*
 * Callbacks for reporting a friction change, opening a dialog with a friction value, and starting
 * an Intent.
 */
package com.ve.croassahead.ViewArtist;

import android.content.Intent;

public interface ConfigurationFragmentCallbacks {
    void onFrictionChanged(float friction);
    void openDialog(float friction);
    void openActivity(Intent intent);
}
