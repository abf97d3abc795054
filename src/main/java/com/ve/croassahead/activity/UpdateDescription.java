/*
 * onCreate fills the field from the stored user. The save button checks login, then connectivity,
 * before starting UpdateTask, which sends the edited user off the main thread behind a progress
 * dialog. Only a result marked "TRUE" is stored and closes the screen; otherwise the user stays
 * here and can retry.
 */
package com.ve.croassahead.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.ve.croassahead.Utils.CrossAheadUtility;

import org.crossaheaddataobject.Login;
import org.quareza.NetworkInterfaceImpl;

/**
 * Edits the signed-in user's "about yourself" text. Save sends it to the server; the user the
 * server returns replaces the stored one, and the screen closes.
 */
public class UpdateDescription extends ActionBarActivity {

	EditText description;
	Login mLogin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_description);
		description = (EditText) findViewById(R.id.about_your_self);
		// This is null when nobody is signed in; the field then starts empty and save only shows a
		// message.
		mLogin = CrossAheadUtility.getInstance(this).loggedInUserData();
		if (mLogin != null)
			description.setText(mLogin.getAbout_your_self());

		findViewById(R.id.buttonSave).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mLogin == null) {
					Toast.makeText(UpdateDescription.this, "Please Login First", Toast.LENGTH_SHORT).show();
				} else if (CrossAheadUtility.getInstance(UpdateDescription.this).isConnectingToInternet()) {
					// The text is written into mLogin, so the whole profile goes to the server
					// with just this field changed. mLogin keeps the new text even if the update
					// fails.
					mLogin.setAbout_your_self(description.getText().toString());
					new UpdateTask().execute(mLogin);
				} else {
					Toast.makeText(UpdateDescription.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	class UpdateTask extends AsyncTask<Login, Void, Login> {
		/**
		 * One progress dialog is made per task, with the activity as its context.
		 */
		private final ProgressDialog dialog = new ProgressDialog(UpdateDescription.this);

		@Override
		protected void onPreExecute() {
			dialog.setMessage(" Loading ...");
			dialog.show();
		}

		@Override
		protected Login doInBackground(Login... login) {
			return new NetworkInterfaceImpl().updateUserProfile(login[0]);
		}

		@Override
		protected void onPostExecute(Login result) {
			// The dialog is dismissed before the result is checked, so it closes on failure too.
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			if (result != null && "TRUE".equals(result.getResult())) {
				// The server's returned user is stored, not the local edit.
				CrossAheadUtility.getInstance(UpdateDescription.this).setSharedPreference(result);
				finish();
			} else {
				Toast.makeText(UpdateDescription.this, "Failed to Update Description", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
