/*
 * Shows the details of the live exam held in the Singleton, downloads its questions in English or
 * Hindi, and starts the matching exam screen. onCreate wires the buttons and sets their visibility
 * from the exam's language, then initialize_values overrides it from what the device store already
 * holds: stored questions reveal the start layout, none reveal a download button. A button touch
 * runs DownloadExam, which fetches on a background thread and hands the list to start_Exam to
 * store and confirm. The language fetched is kept in examPaperDownload and written into the exam's
 * local status, so startExamNow opens ETLiveHindi or ETLive accordingly.
 */
package com.ve.croassahead.activity;

import TimeUtility.Utility;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.ve.croassahead.Utils.CrossAheadUtility;
import com.ve.croassahead.devicedata.DeviceDataHandler;
import com.ve.croassahead.live.ETLive;
import com.ve.croassahead.live.ETLiveHindi;
import com.ve.croassahead.singleton.Singleton;
import com.ve.croassahead.views.CustomButton;
import com.ve.croassahead.views.CustomTextView;
import com.ve.croassahead.views.CustomTextViewHeader;

import java.util.List;

import org.garsara.ExamLiveDetails;
import org.garsara.FullQuestion;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;

public class AboutActivity extends ActionBarActivity implements View.OnTouchListener {
	CustomTextViewHeader description;
	private Context mContext = this;
	CustomTextView test_duration;
	ExamLiveDetails mExamLiveDetail;
	CustomButton startExam;
	CustomButton startExamHindi;
	/**
	 * Language of the downloaded paper; picks the exam screen for startExamNow. A paper already
	 * stored before this screen opened keeps the language its download recorded in the exam's
	 * status.
	 */
	String examPaperDownload = "english";
	LinearLayout startexamlayout;
	CustomButton startExamNow;
	private Toolbar toolbar;

	/**
	 * Fills duration and description when present, then decides between start and download from
	 * the questions stored for this exam id. A stored status of exactly exam_downloaded_hindi
	 * switches examPaperDownload to hindi; any other status keeps english. examination_id must
	 * parse as an int or parseInt throws NumberFormatException.
	 */
	private void initialize_values() {
		if (mExamLiveDetail.getExamtotaltime() != null) {
			test_duration.setText("Total Time For Exam : "
					+ mExamLiveDetail.getExamtotaltime() + " min");
		}
		if (mExamLiveDetail.getExam_description() != null) {
			description.setText(mExamLiveDetail.getExam_description());
		}

		List<FullQuestion> mFullQuestionList;

		mFullQuestionList = DeviceDataHandler
				.getInstance(mContext)
				.get_questions_of_fulltest_liveExam(
						Integer.parseInt(mExamLiveDetail.getExamination_id()));

		// With questions stored, both download buttons are hidden; with none, the English one is
		// shown unless the exam is Hindi-only, while the Hindi button keeps what onCreate set.
		if (mFullQuestionList.size() > 0) {
			if ("exam_downloaded_hindi".equals(mExamLiveDetail.getLocal_status())) {
				examPaperDownload = "hindi";
			}

			startexamlayout.setVisibility(View.VISIBLE);
			startExamNow.setVisibility(View.VISIBLE);
			startExam.setVisibility(View.GONE);
			startExamHindi.setVisibility(View.GONE);

		} else {
			startexamlayout.setVisibility(View.GONE);
			if (!"hindi".equals(mExamLiveDetail.getExam_language())) {
				startExam.setVisibility(View.VISIBLE);
			}
		}

	}

	/**
	 * Takes the list fetched by DownloadExam. A null or empty list only shows a failure toast.
	 * Otherwise every question is inserted, then the store is read back for this exam id to
	 * confirm the inserts took effect before the status is changed.
	 */
	private void start_Exam(List<FullQuestion> mFullQuestionList) {
		if (mFullQuestionList != null && mFullQuestionList.size() > 0) {
			for (int i = 0; i < mFullQuestionList.size(); i++) {
				DeviceDataHandler.getInstance(mContext)
						.insert_question_of_each_LiveExamTest(
								mFullQuestionList.get(i));
			}
			// check whether the downloaded questions were stored

			List<FullQuestion> mExamApplyList = DeviceDataHandler
					.getInstance(mContext)
					.get_questions_of_fulltest_liveExam(
							Integer.parseInt(mExamLiveDetail
									.getExamination_id()));

			if (mExamApplyList.size() > 0) {

				Toast.makeText(mContext, "Exam is Downloaded",
						Toast.LENGTH_SHORT).show();
				// Records the download language in the status, for example examPaperDownload hindi
				// gives exam_downloaded_hindi, which initialize_values reads when this screen
				// opens again.
				DeviceDataHandler.getInstance(mContext).updateExamLLiveDetail_Status(
						mExamLiveDetail, "exam_downloaded_" + examPaperDownload);
				startexamlayout.setVisibility(View.VISIBLE);

				startExam.setVisibility(View.GONE);
				startExamHindi.setVisibility(View.GONE);
			} else {

				Toast.makeText(mContext, "Exam is Not Open", Toast.LENGTH_SHORT)
						.show();
				// Nothing was stored, so the start layout stays hidden and a download button is
				// offered again, English unless the exam is Hindi-only.
				startexamlayout.setVisibility(View.GONE);
				if (!"hindi".equals(mExamLiveDetail.getExam_language())) {
					startExam.setVisibility(View.VISIBLE);
				}

			}

		} else {
			Toast.makeText(mContext, "Failed to download Test Paper",
					Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		toolbar = (Toolbar) findViewById(R.id.tool_bar);

		setSupportActionBar(toolbar);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		startExam = (CustomButton) findViewById(R.id.startExam);
		startExam.setOnTouchListener(this);
		startExamHindi = (CustomButton) findViewById(R.id.startExamHindi);
		startExamHindi.setOnTouchListener(this);
		// The exam comes from the Singleton, so it must be set before this activity starts; a null
		// here makes the getters below throw.
		mExamLiveDetail = Singleton.getInstance().getLiveExamDetails();
		test_duration = (CustomTextView) findViewById(R.id.test_duration);
		description = (CustomTextViewHeader) findViewById(R.id.description);
		startexamlayout = (LinearLayout) findViewById(R.id.startexamlayout);
		startExamNow = (CustomButton) findViewById(R.id.startExamNow);
		startExamNow.setOnTouchListener(this);
		// english shows only the English button, hindi only the Hindi one, and bothexam adds the
		// Hindi button to whatever the layout shows for English; with no language the Hindi button
		// is hidden.
		if (mExamLiveDetail.getExam_language() != null) {
			String language = mExamLiveDetail.getExam_language();

			if (language.equals("english")) {

				startExam.setVisibility(View.VISIBLE);

				startExamHindi.setVisibility(View.GONE);
			} else if (language.equals("hindi")) {
				startExamHindi.setVisibility(View.VISIBLE);

				startExam.setVisibility(View.GONE);

			} else if (language.equals("bothexam")) {
				startExamHindi.setVisibility(View.VISIBLE);

			}

		} else {
			startExamHindi.setVisibility(View.GONE);
		}
		// Runs after the language choice so that already stored questions override it with the
		// start button.
		initialize_values();

	}

	/**
	 * Fetches one exam's questions off the main thread while a progress dialog shows. The dialog
	 * is built from the activity context when the task is created.
	 */
	private class DownloadExam extends AsyncTask<Void, Void, Void> {

		private final ProgressDialog dialog = new ProgressDialog(mContext);
		private int examID;
		String language;
		List<FullQuestion> mFullQuestionList;

		public DownloadExam(int examination_id, String language) {
			this.examID = examination_id;
			this.language = language;
		}

		@Override
		protected Void doInBackground(Void... params) {
			NetworkInterface mNetworkInterface = new NetworkInterfaceImpl();
			if (language.equals("hindi")) {
				mFullQuestionList = mNetworkInterface
						.getQuestion_Of_LiveExam_Hindi(examID);
				examPaperDownload = "hindi";
			} else if (language.equals("english")) {
				mFullQuestionList = mNetworkInterface
						.getQuestion_Of_LiveExam(examID);
				examPaperDownload = "english";
			}

			return null;
		}

		@Override
		protected void onPostExecute(final Void success) {
			if (dialog.isShowing()) {
				dialog.dismiss();

			}

			start_Exam(mFullQuestionList);

		}

		@Override
		protected void onPreExecute() {
			this.dialog.setMessage("Downloading is  in  Progress ...");
			this.dialog.show();

		}

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			switch (v.getId() /* to get resource id */) {
			case R.id.startExam:
				// The download needs an id, open and close times, a connection, and
				// Utility.check_if_date_is_in_between returning true for those times; otherwise a
				// toast names which of the last two failed, while missing fields do nothing.
				if (mExamLiveDetail.getExamination_id() != null
						&& mExamLiveDetail.getExam_open_time() != null
						&& mExamLiveDetail.getExam_close_time() != null) {
					if (CrossAheadUtility.getInstance(mContext)
							.isConnectingToInternet()) {

						if (Utility.check_if_date_is_in_between(
								mExamLiveDetail.getExam_open_time(),
								mExamLiveDetail.getExam_close_time())) {

							new DownloadExam(Integer.parseInt(mExamLiveDetail
									.getExamination_id()),
									"english")
									.executeOnExecutor(
											AsyncTask.THREAD_POOL_EXECUTOR,
											null);

						} else {
							Toast.makeText(
									mContext,
									"exam will be available after"
											+ mExamLiveDetail
													.getExam_open_time(),
									Toast.LENGTH_SHORT).show();
						}

					} else {

						Toast.makeText(mContext,
								"Please Check Your internet Connection",
								Toast.LENGTH_SHORT).show();

					}

				}
				break;
			case R.id.startExamHindi:
				if (mExamLiveDetail.getExamination_id() != null
						&& mExamLiveDetail.getExam_open_time() != null
						&& mExamLiveDetail.getExam_close_time() != null) {
					if (CrossAheadUtility.getInstance(mContext)
							.isConnectingToInternet()) {

						if (Utility.check_if_date_is_in_between(
								mExamLiveDetail.getExam_open_time(),
								mExamLiveDetail.getExam_close_time())) {

							new DownloadExam(Integer.parseInt(mExamLiveDetail
									.getExamination_id()),
									"hindi")
									.executeOnExecutor(
											AsyncTask.THREAD_POOL_EXECUTOR,
											null);

						} else {
							Toast.makeText(
									mContext,
									"exam will be available after"
											+ mExamLiveDetail
													.getExam_open_time(),
									Toast.LENGTH_SHORT).show();
						}

					} else {

						Toast.makeText(mContext,
								"Please Check Your internet Connection",
								Toast.LENGTH_SHORT).show();

					}

				}
				break;
			case R.id.startExamNow:

				if (examPaperDownload.equals("hindi")) {
					Intent intent = new Intent(mContext, ETLiveHindi.class);
					intent.putExtra("examid", Integer
							.parseInt(mExamLiveDetail.getExamination_id()));
					mContext.startActivity(intent);
					finish();

				} else if (examPaperDownload.equals("english")) {
					Intent intent = new Intent(mContext, ETLive.class);
					intent.putExtra("examid", Integer
							.parseInt(mExamLiveDetail.getExamination_id()));
					mContext.startActivity(intent);
					finish();

				} else {
					Intent intent = new Intent(mContext, ETLive.class);
					intent.putExtra("examid", Integer
							.parseInt(mExamLiveDetail.getExamination_id()));
					mContext.startActivity(intent);
					finish();
				}

				break;

			}// switch
		}// switch motion
		// Returning false leaves the event to the button's own touch handling.
		return false;
	} // onTouch()
}
