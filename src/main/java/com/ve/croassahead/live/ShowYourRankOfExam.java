/*
 * Shows the user's rank for the current live exam. onCreate reads the stored OMR sheet for the
 * Singleton's exam, and a background task sends it to the rank service. The reply fills the name,
 * photo, rank text and a grid of toppers. With no connection, only a toast appears and no task
 * starts. Leaving the screen cancels the task and closes its progress dialog.
 */
package com.ve.croassahead.live;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.squareup.picasso.Picasso;
import com.ve.croassahead.Utils.CrossAheadUtility;
import com.ve.croassahead.adapter.ToppersGridAdapter;
import com.ve.croassahead.devicedata.DeviceDataHandler;
import com.ve.croassahead.views.RoundedImageView;
import com.ve.croassahead.singleton.Singleton;
import com.ve.croassahead.views.CustomTextView;
import com.ve.croassahead.views.CustomTextViewHeader;

import java.util.List;

import org.FentaRa.ShowYourRankResponse;
import org.garsara.ExamLiveDetails;
import org.garsara.OmrExam;
import org.quareza.NetworkInterfaceImpl;

public class ShowYourRankOfExam extends ActionBarActivity {

    GridView gridViewCategory;
    ToppersGridAdapter toppersGridAdapter;
    Context mContext = this;
    RoundedImageView circleView;
    CustomTextViewHeader rank;
    Button buttonDone;
    CustomTextView name;
    OmrExam mOmr;
    /**
     * Assigned only when a request starts, so onDestroy can tell whether there is a task to
     * cancel.
     */
    SearchTask mSearchTask;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_your_rank_of_exam);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ExamLiveDetails liveExamDetails = Singleton.getInstance().getLiveExamDetails();
        mOmr = DeviceDataHandler.getInstance(mContext).getExamOMR(liveExamDetails);
        initView();
        load_data();
    }

    @Override
    protected void onDestroy() {
        // cancel(false) lets a running network call finish but makes AsyncTask skip onPostExecute,
        // so no views are filled after destroy. The dialog is closed so its window is not left on
        // a destroyed activity.
        if (mSearchTask != null) {
            mSearchTask.cancel(false);
            if (mSearchTask.dialog.isShowing()) {
                mSearchTask.dialog.dismiss();
            }
        }
        super.onDestroy();
    }


    private void initData(ShowYourRankResponse showYourRankResponse) {
        // Each part of the reply is applied on its own. A missing OMR leaves name and photo unset,
        // a missing rank leaves the rank text, and an empty toppers list leaves the grid without
        // an adapter.
        if (showYourRankResponse.getYour_omr() != null) {
            name.setText(showYourRankResponse.getYour_omr().getUser().getName());
            if (showYourRankResponse.getYour_omr().getUser().getFb_image() != null) {
                try {
                    Picasso.with(mContext).load(showYourRankResponse.getYour_omr().getUser().getFb_image()).into(circleView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        if (showYourRankResponse.getYour_rank() != null) {
            rank.setText("RANK - " + showYourRankResponse.getYour_rank());
        }
        if (showYourRankResponse.getTopperslist() != null && showYourRankResponse.getTopperslist().size() > 0) {
            initilize_list(showYourRankResponse.getTopperslist());
        }

    }

    private void initView() {
        gridViewCategory = (GridView) findViewById(R.id.gridViewCategory);
        rank = (CustomTextViewHeader) findViewById(R.id.rank);
        name = (CustomTextView) findViewById(R.id.name);
        circleView = (RoundedImageView) findViewById(R.id.circleView);

    }

    /**
     * A new adapter is built on each call and replaces any earlier one.
     */
    private void initilize_list(List<OmrExam> omrExams) {
        toppersGridAdapter = new ToppersGridAdapter(this, omrExams);
        gridViewCategory.setAdapter(toppersGridAdapter);

    }

    class SearchTask extends AsyncTask<Void, Void, Void> {
        /**
         * Created with the activity context when the task is constructed, so the task must be
         * built from this activity.
         */
        private final ProgressDialog dialog = new ProgressDialog(mContext);
        OmrExam mOmrExam;

        ShowYourRankResponse showYourRankResponse;

        public SearchTask(OmrExam omrExam) {

            mOmrExam = omrExam;
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Runs off the main thread; the reply waits in the field for onPostExecute, and
            // show_data handles a null reply.
            showYourRankResponse = new NetworkInterfaceImpl().show_rank_in_exam(mOmrExam);
            return null;
        }

        @Override
        protected void onPreExecute() {
            this.dialog.setMessage(" Loading ...");
            this.dialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {

            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }

            show_data(showYourRankResponse);

        }

    }

    private void load_data() {

        if (CrossAheadUtility.getInstance(mContext).isConnectingToInternet()) {
            mSearchTask = new SearchTask(mOmr);
            mSearchTask.execute();
        } else {
            Toast.makeText(mContext, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Only a reply whose result equals "TRUE" exactly, in that case, fills the screen. A null
     * reply, a null result or any other value shows a toast instead.
     */
    private void show_data(ShowYourRankResponse showYourRankResponse) {
        if (showYourRankResponse != null) {
            if (showYourRankResponse.getResult() != null) {
                if (showYourRankResponse.getResult().equals("TRUE")) {
                    initData(showYourRankResponse);
                } else {
                    Toast.makeText(mContext, "fAIL to show your rank", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mContext, "Fail to show Your rank", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, "Null From N/w", Toast.LENGTH_SHORT).show();
        }
    }


}
