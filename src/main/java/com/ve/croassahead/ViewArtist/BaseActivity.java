/*
 * Activity base whose findView casts findViewById's result to whatever view type the caller
 * expects.
 */
package com.ve.croassahead.ViewArtist;

import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    @SuppressWarnings("unchecked")
    protected <V> V findView(int id) {
        return (V) findViewById(id);
    }
}
