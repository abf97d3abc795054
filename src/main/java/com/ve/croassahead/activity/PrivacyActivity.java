package com.ve.croassahead.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

import com.exam.exampractice.R;

/**
 * The privacy page of the profile menu: how the app uses what the user gives it.
 */
public class PrivacyActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        ((TextView) findViewById(R.id.title)).setText(R.string.privacy);
        ((TextView) findViewById(R.id.description)).setText(R.string.privacy_text);
    }
}
