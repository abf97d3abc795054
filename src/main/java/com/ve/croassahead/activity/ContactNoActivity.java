/*
 * Shows a screen whose spinner offers four fixed countries and whose button moves on to
 * ConfirmationActivity, replacing this one; the toolbar's up arrow acts as the back key.
 */
package com.ve.croassahead.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Spinner;

import com.exam.exampractice.R;
import com.ve.croassahead.adapter.SpinnerAdapter;
import com.ve.croassahead.model.SpinnerItem;

import java.util.ArrayList;

public class ContactNoActivity extends ActionBarActivity {

	private Toolbar toolbar;
	private Button button;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_no);

		toolbar = (Toolbar) findViewById(R.id.tool_bar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Four entries, all using the same globe icon; the spinner shows them in the order they
		// are added.
		ArrayList<SpinnerItem> list = new ArrayList<SpinnerItem>();
		list.add(new SpinnerItem("India", R.drawable.globe_icon));
		list.add(new SpinnerItem("Australia", R.drawable.globe_icon));
		list.add(new SpinnerItem("England", R.drawable.globe_icon));
		list.add(new SpinnerItem("South Africa", R.drawable.globe_icon));

		Spinner spinnerCountry = (Spinner) findViewById(R.id.spinnerCountry);
		// The adapter gets the row layout and the id of a view inside that row, plus the country
		// list.
		spinnerCountry.setAdapter(new SpinnerAdapter(ContactNoActivity.this, R.layout.spinner_layout, R.id.txt, list));
		
		button = (Button) findViewById(R.id.button);
		button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(ContactNoActivity.this, ConfirmationActivity.class);
				startActivity(i);
				// finish() takes this screen off the back stack, so going back from the
				// confirmation screen skips it.
				finish();
			}
		});
		
		toolbar.setNavigationOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The up arrow behaves like the back key instead of opening a parent screen.
				onBackPressed();
			}

		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_contact_no, menu);
		// Returning true makes the inflated menu appear.
		return true;
	}
}
