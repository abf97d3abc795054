/*
 * Screen where the logged-in user writes an answer to one question, identified by the "questionid"
 * extra of the launching intent. Pressing the submit button runs validate, which fills the shared
 * mQuoraAnswer. If a connection exists, PostAnswerTask sends it in the background behind a
 * progress dialog. show_result then returns a result code to the caller and closes the screen.
 */
package com.exam.exampractice.quora;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.exam.exampractice.Utils.CrossAheadUtility;
import com.ve.croassahead.views.CustomButton;
import com.ve.croassahead.views.CustomEditText;

import org.crossaheaddataobject.Login;
import org.quareza.NetworkInterfaceImpl;
import org.calvitia.QuoraAnswers;

public class AnswerQuestion extends ActionBarActivity implements
		View.OnTouchListener {

	private Button button;
	CustomEditText answerdescription;
	LinearLayout loginwithfacebook;
	CustomButton signin_button;

	/**
	 * One request object reused across presses: validate overwrites its fields each time, and
	 * every PostAnswerTask is handed this same instance.
	 */
	QuoraAnswers mQuoraAnswer = new QuoraAnswers();
	private Toolbar toolbar;
	Context mContext = this;
	Login mLoginData;
	private final int SELECT_CATEGORY = 1;
	/**
	 * Default until onCreate replaces it with the intent extra; validate copies whatever is here
	 * into the request.
	 */
	String questionid = "0";

	private void initialize() {
		answerdescription = (CustomEditText) findViewById(R.id.answerdescription);

		signin_button = (CustomButton) findViewById(R.id.buttonSignIn);
		signin_button.setOnTouchListener(this);

	}

	/**
	 * Exact, case-sensitive "TRUE" returns RESULT_OK with extra result="true" and closes the
	 * screen. Any other value returns RESULT_CANCELED and closes it. A null response only shows a
	 * toast and leaves the screen open, so the user can press again.
	 */
	private void show_result(QuoraAnswers mQuoraAnswer2) {

		if (mQuoraAnswer2 != null) {
			if (mQuoraAnswer2.getResult().equals("TRUE")) {

				Toast.makeText(mContext, "Comment  Posted Successfully",
						Toast.LENGTH_SHORT).show();
				Intent intent = new Intent();
				intent.putExtra("result", "true");
				setResult(RESULT_OK, intent);
				finish();

			} else {
				Toast.makeText(mContext, "Failed To Comment", Toast.LENGTH_SHORT)
						.show();

				Intent intent = new Intent();
				setResult(RESULT_CANCELED, intent);
				finish();
			}

		} else {
			Toast.makeText(mContext, "Null From N/w", Toast.LENGTH_SHORT)
					.show();
		}

	}

	/**
	 * Refreshes the logged-in user and rejects only text that is exactly empty, so whitespace-only
	 * input passes. It then fills mQuoraAnswer with user, question id and answer text, and returns
	 * true once the request is ready.
	 */
	private boolean validate() {
		mLoginData = CrossAheadUtility.getInstance(mContext).loggedInUserData();

		if (answerdescription.getText().toString().equals("")) {

			Toast.makeText(mContext, "Please Enter Comment", Toast.LENGTH_SHORT)
					.show();
			return false;
		}

		mQuoraAnswer.setPostedByUser(mLoginData);

		mQuoraAnswer.setQuestionId(questionid);
		mQuoraAnswer.setAnswer(answerdescription.getText().toString());

		mQuoraAnswer.setPostedByUser(mLoginData);

		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.answer_question);
		toolbar = (Toolbar) findViewById(R.id.tool_bar);

		setSupportActionBar(toolbar);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();

			}
		});

		mLoginData = CrossAheadUtility.getInstance(this).loggedInUserData();
		// Read before initialize wires the button, so the id is in place before any submit can
		// run.
		questionid = getIntent().getExtras().getString("questionid");

		initialize();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Acts on ACTION_DOWN, so posting starts on finger press, not release; returning false
		// leaves the event unconsumed.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			switch (v.getId()) {
			case R.id.buttonSignIn:
				if (validate()) {

					if (CrossAheadUtility.getInstance(mContext)
							.isConnectingToInternet()) {
						new PostAnswerTask(mQuoraAnswer).execute();
					} else
						Toast.makeText(mContext, "No Internet is Connected",
								Toast.LENGTH_SHORT).show();

				}

				break;
			}
		}
		return false;
	}

	/**
	 * onPreExecute shows the dialog on the UI thread, doInBackground calls the network layer on a
	 * worker thread, and onPostExecute dismisses the dialog and passes the possibly null response
	 * to show_result.
	 */
	class PostAnswerTask extends AsyncTask<Void, Void, Void> {
		private final ProgressDialog dialog = new ProgressDialog(
				AnswerQuestion.this);

		QuoraAnswers mQuoraAnswer;
		QuoraAnswers mQuoraAnswerResponse;

		PostAnswerTask(QuoraAnswers mQuoraAnswer) {
			this.mQuoraAnswer = mQuoraAnswer;
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			NetworkInterfaceImpl interfaceImpl = new NetworkInterfaceImpl();
			mQuoraAnswerResponse = interfaceImpl
					.quoraPostAnswer_dotnet(mQuoraAnswer);

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			show_result(mQuoraAnswerResponse);
		}

		@Override
		protected void onPreExecute() {
			this.dialog.setMessage("PLz wait  in Progress ...");
			this.dialog.show();

		}
	}
}
