/*
 * Lets the user apply for the live exam held in the Singleton, choosing whether they come from its
 * institute. Tapping applyexam builds an ExamApplyRequest in applyExam, ApplyExam sends it on a
 * background thread, and show_result acts on the reply on the main thread. A successful reply
 * stores the exam locally and moves on to ViewArtistPager.
 */
package com.ve.croassahead.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.ve.croassahead.Utils.CrossAheadUtility;
import com.ve.croassahead.ViewArtist.ViewArtistPager;
import com.ve.croassahead.devicedata.DeviceDataHandler;
import com.ve.croassahead.singleton.Singleton;
import com.ve.croassahead.views.CustomButton;

import org.GalnoNia.ExamApplyRequest;
import org.FentaRa.ExamApplyResponse;
import org.crossaheaddataobject.Login;
import org.garsara.ExamLiveDetails;
import org.quareza.NetworkInterfaceImpl;

public class ApplyExamLive extends Activity {
	Context activity = this;
	RadioButton radio1;
	RadioButton radio2;
	Button applyexam;
	ExamLiveDetails examLiveDetails;

	/**
	 * Runs only with a connection; offline, a tap does nothing and shows no message.
	 */
	private void applyExam() {
		if (CrossAheadUtility.getInstance(activity).isConnectingToInternet()) {

			ExamApplyRequest mExamApplyRequest = new ExamApplyRequest();
			mExamApplyRequest.setExam_id(examLiveDetails.getExamination_id());
			// The signed-in user applies; with nobody signed in both stay null.
			Login user = CrossAheadUtility.getInstance(activity).loggedInUserData();
			mExamApplyRequest.setUser(user);
			mExamApplyRequest.setUser_id(user == null ? null : user.getUser_id());
			// radio1 carries the institute name when the exam has one, so the request gets the
			// text of whichever button is checked; if radio1 is not checked, radio2's text is sent
			// even when neither is.
			if (radio1.isChecked()) {
				mExamApplyRequest.setUserfrominstitute(radio1.getText()
						.toString());
			} else {
				mExamApplyRequest.setUserfrominstitute(radio2.getText()
						.toString());
			}

			new ApplyExam(mExamApplyRequest, examLiveDetails)
					.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.applyexam_layout);
		radio1 = (RadioButton) findViewById(R.id.radio1);
		radio2 = (RadioButton) findViewById(R.id.radio2);
		applyexam = (Button) findViewById(R.id.applyexam);
		// The exam to apply for must be placed in the Singleton before this activity starts; a
		// null would make the next line throw.
		examLiveDetails = Singleton.getInstance().getApplyLiveExamDetail();
		if (examLiveDetails.getInstitutename() != null) {
			radio1.setText(examLiveDetails.getInstitutename());
		}
		applyexam.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyExam();
			}
		});

	}

	/**
	 * Sends the request while a progress dialog shows and keeps the response for onPostExecute.
	 */
	class ApplyExam extends AsyncTask<Void, Void, Void> {
		ExamApplyResponse mApplyExamResponse;
		private final ProgressDialog dialog = new ProgressDialog(activity);
		ExamApplyRequest request;
		ExamLiveDetails exam;
		CustomButton imin;

		public ApplyExam(ExamApplyRequest request, ExamLiveDetails exam) {
			this.request = request;
			this.exam = exam;
			this.imin = imin;

		}

		@Override
		protected Void doInBackground(Void... params) {

			NetworkInterfaceImpl mNetworkInterfaceImpl = new NetworkInterfaceImpl();
			mApplyExamResponse = mNetworkInterfaceImpl.doApplyExam(request);
			return null;
		}

		@Override
		protected void onPostExecute(final Void success) {
			if (dialog.isShowing()) {
				dialog.dismiss();

			}
			show_result(mApplyExamResponse, exam, imin);

		}

		@Override
		protected void onPreExecute() {
			this.dialog.setMessage("PLz wait  in Progress ...");
			this.dialog.show();

		}

	}

	/**
	 * A null response shows a network toast. Otherwise only a result equal to TRUE,
	 * case-sensitive, counts as success: it stores the exam with insert_ExamDetail, opens
	 * ViewArtistPager and finishes this screen. Any other result shows the server message when
	 * there is one and leaves the user here to retry.
	 */
	private void show_result(ExamApplyResponse mApplyExamResponse,
			ExamLiveDetails exam, CustomButton imin) {

		if (mApplyExamResponse != null) {

			if (mApplyExamResponse.getResult().equals("TRUE")) {

				Toast.makeText(activity, "You Have Successfully Applied",
						Toast.LENGTH_SHORT).show();

				DeviceDataHandler.getInstance(activity).insert_ExamDetail(exam);

				Intent mIntent = new Intent(activity, ViewArtistPager.class);
				startActivity(mIntent);
				finish();
			} else {
				if (mApplyExamResponse.getMessage() != null) {

					Toast.makeText(activity, mApplyExamResponse.getMessage(),
							Toast.LENGTH_SHORT).show();
				}
			}
		} else {

			Toast.makeText(activity, "Null From N/w", Toast.LENGTH_SHORT)
					.show();
		}

	}
}
