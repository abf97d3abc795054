/*
 * Shows the OMR record stored on the device for the live exam and uploads it. onCreate loads an
 * OmrExam with DeviceDataHandler, using the live exam details held in the Singleton, and lists its
 * sheets in a single-column RecyclerView. Pressing the upload button checks connectivity and
 * starts UploadOMR. That task shows a progress dialog and sends the record through
 * NetworkInterfaceImpl on a worker thread. It then calls show_result, which on success marks the
 * exam as uploaded and closes the screen. The omr field is set once in onCreate and read by both
 * the touch handler and the task. show_solution opens an EditYourAnswer dialog for a question
 * number.
 */
package com.ve.croassahead.live;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.google.gson.Gson;
import com.ve.croassahead.Utils.CrossAheadUtility;
import com.ve.croassahead.adapter.Show_Omr_Result_Adapter;
import com.ve.croassahead.devicedata.DeviceDataHandler;
import com.ve.croassahead.fragments.EditYourAnswer;
import com.ve.croassahead.singleton.Singleton;

import java.util.List;

import org.FentaRa.Upload_Omr_Response;
import org.garsara.OmrExam;
import org.garsara.OmrSheet;
import org.quareza.NetworkInterfaceImpl;

public class Show_Omr extends ActionBarActivity implements View.OnTouchListener{
    Show_Omr_Result_Adapter rcAdapter;
    RecyclerView recyclerView;
    private StaggeredGridLayoutManager gaggeredGridLayoutManager;
    Context mContext=this;
    private Toolbar toolbar;
    /**
     * Set once in onCreate and read again by onTouch and by the upload task's onPostExecute, so
     * both work on the same record object.
     */
    public OmrExam omr;
    Button upload_omr;
    int liveExamID;
    /**
     * A null list shows a toast instead of a list; an empty list still gets an adapter and so
     * gives an empty view.
     */
    private void initialize_fulltest_recycle_View(List<OmrSheet> scl){
        if(scl!=null) {
         rcAdapter=new Show_Omr_Result_Adapter(this,scl);
            recyclerView.setAdapter(rcAdapter);
        }
        else{
            Toast.makeText(mContext,"Failed to generate record , please contact Support",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Runs on the UI thread after the upload. The result is compared with equals against the
     * exact, case-sensitive "TRUE", so any other value shows the server's own message. Only on
     * success is the stored exam status changed to exam_omr_uploaded and the activity finished.
     */
    private void show_result(Upload_Omr_Response response,OmrExam omrExam){
        if(response!=null){
            if(response.getResult().equals("TRUE")){
                DeviceDataHandler.getInstance(mContext).updateExamLLiveDetail_Status(omrExam.getExamdetail(),"exam_omr_uploaded");
                Toast.makeText(mContext,"Your OMR  has been uploaded , Wt for time of result and ranking",Toast.LENGTH_SHORT).show();
                this.finish();
            }
            else{
                Toast.makeText(mContext,response.getMessage(),Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            // A null response means the network call produced no response object at all.
            Toast.makeText(mContext,"Failed to upload OMR",Toast.LENGTH_SHORT).show();

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_omr_result);
        toolbar=(Toolbar)findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);


        // The up arrow is routed to onBackPressed, so it acts like the device Back button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        upload_omr=(Button)findViewById(R.id.upload_omr);
        upload_omr.setOnTouchListener(this);
        // A span count of 1 in vertical orientation gives a single-column list.
        gaggeredGridLayoutManager  = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL );
        recyclerView = (RecyclerView)findViewById(R.id.recycler_view_new);
        recyclerView.setLayoutManager(gaggeredGridLayoutManager);
        // The record is looked up by the live exam details in the Singleton, so those must be set
        // before this activity starts.
        omr= DeviceDataHandler.getInstance(mContext).getExamOMR(Singleton.getInstance().getLiveExamDetails());
        if(omr!=null){
            Toast.makeText(mContext,"Omr is retrieved ",Toast.LENGTH_SHORT).show();
            initialize_fulltest_recycle_View(omr.getOmrsheet());
            Gson gson=new Gson();
            // Logs the whole record serialized to JSON by Gson under the tag Omr.
            Log.d("Omr","OMR : "+gson.toJson(omr));
        }
        else
            Toast.makeText(mContext,"Failed to generate OMR ,  Please Contact Support",Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onResume(){
        super.onResume();
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acts only on ACTION_DOWN, so one press starts one upload rather than one per move or up
        // event. Returning false leaves the event unconsumed, so the button's own touch handling
        // still runs.
        if(event.getAction()==MotionEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.upload_omr:
                    if (CrossAheadUtility.getInstance(mContext).isConnectingToInternet()) {
                        // The thread-pool executor lets this task run alongside other AsyncTasks
                        // instead of queuing on the default serial executor.
                        new UploadOMR(omr).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null);
                    } else
                        Toast.makeText(mContext, "Please Check Your internet Connection", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        return false;
    }
    /**
     * The progress dialog is built with the activity context when the task is created. The steps
     * run in order: onPreExecute on the UI thread, doInBackground on a worker, then onPostExecute
     * back on the UI thread.
     */
    private class UploadOMR extends AsyncTask<Void,Void,Void> {
        private final ProgressDialog dialog = new ProgressDialog(mContext);
        OmrExam mOmr;
        private  int examID;
        Upload_Omr_Response omr_response;
        public UploadOMR(OmrExam omr){
            this.mOmr=omr;
        }
        @Override
        protected Void doInBackground(Void... params) {
            // The call runs off the UI thread. Its result is kept in a field because the task's
            // own result type is Void.
            omr_response=new NetworkInterfaceImpl().uploadOMR(mOmr);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Dismissing only when the dialog is showing avoids dismissing a dialog that is not
            // displayed.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Passes the activity's omr field, which is the same object that onTouch handed to the
            // constructor.
            show_result(omr_response, omr);
        }

        @Override
        protected void onPreExecute() {
            this.dialog.setMessage("Uploading is  in  Progress ...");
            this.dialog.show();
        }
    }

    /**
     * The question number reaches the fragment through its arguments under the key id.
     */
    public void show_solution(int questionNumber) {


        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // Removing any fragment already tagged dialog in the same transaction keeps only one on
        // screen. addToBackStack lets Back pop the new dialog.
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        EditYourAnswer newFragment  = new EditYourAnswer();
        Bundle b = new Bundle();
        b.putInt("id", questionNumber);
        newFragment.setArguments(b);
        newFragment.show(ft, "dialog");
    }
}
