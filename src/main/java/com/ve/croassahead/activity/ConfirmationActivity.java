/*
 * Shows a confirmation title and one button. The button's only effect is to close the screen;
 * nothing is saved or sent here.
 */
package com.ve.croassahead.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.TextView;

import com.exam.exampractice.R;

/**
 * Last step after ContactNoActivity: the user confirms the contact number, which closes the screen.
 */
public class ConfirmationActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmation);
        ((TextView) findViewById(R.id.title)).setText(R.string.confirm_number);
        findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to the screen that started this one.
                finish();
            }
        });
    }
}
