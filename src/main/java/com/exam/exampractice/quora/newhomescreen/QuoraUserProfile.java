/*
 * Shows the signed-in user's profile items in a single-column list, or shows a login prompt when
 * no user is stored. onCreate sets up the list and the layouts and then calls doWork, which checks
 * the stored user and the connection before starting SearchTask. SearchTask fetches the data off
 * the main thread behind a progress dialog and passes the response to show_categories.
 * show_categories either fills the list through intialiaze_recycle_view or shows a toast saying
 * why it cannot.
 */
package com.exam.exampractice.quora.newhomescreen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.exam.exampractice.Utils.CrossAheadUtility;
import com.exam.exampractice.quora.adapter.UserProfileRecycleAdapter;

import org.MiveZa.QuoraHomeRequest;
import org.DalsaRen.QuoraHomeResponse;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;

public class QuoraUserProfile extends Activity implements SwipeRefreshLayout.OnRefreshListener {
    Context mContext = null;
    QuoraUserProfile mQuoraUserProfile;
    RecyclerView recyclerView;
    View v;
    LinearLayout loginvalidate, loginlayout;
    SwipeRefreshLayout mSwipeRefreshLayout;
    String userid;
    private StaggeredGridLayoutManager gaggeredGridLayoutManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quora_view_all_question_fragment);
        mContext = this;
        mQuoraUserProfile = this;


        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_new);

        // Lets RecyclerView skip re-measuring itself when the adapter's contents change, since the
        // list's size comes from its layout and not from its items.
        recyclerView.setHasFixedSize(true);


        // A single span in the vertical direction makes the staggered grid behave as a plain
        // single-column list.
        gaggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gaggeredGridLayoutManager);

        loginvalidate = (LinearLayout) findViewById(R.id.loginvalidate);
        loginlayout = (LinearLayout) findViewById(R.id.loginlayout);
        doWork();

    }

    /**
     * Checks in this order. With no stored user it hides the list and shows the login prompt. With
     * a user but no connection it shows only a toast and the list stays empty. Otherwise it runs
     * the fetch with the stored user id.
     */
    public void doWork() {
        if (CrossAheadUtility.getInstance(mContext).loggedInUserData() != null) {
            userid = CrossAheadUtility.getInstance(mContext).loggedInUserData().getUser_id();
            loginvalidate.setVisibility(View.GONE);
            if (CrossAheadUtility.getInstance(mContext).isConnectingToInternet()) {
                NetworkInterface networkInterface = new NetworkInterfaceImpl();
                QuoraHomeRequest mQuoraHome = new QuoraHomeRequest();
                SearchTask search = new SearchTask(CrossAheadUtility.getInstance(mContext).loggedInUserData().getUser_id());
                search.execute();
            } else {
                Toast.makeText(mContext, "No Interent Connection", Toast.LENGTH_SHORT).show();

            }

        } else {
            Log.d("Userprofile", " user shared " + CrossAheadUtility.getInstance(mContext).loggedInUserData());
            recyclerView.setVisibility(View.GONE);
            loginvalidate.setVisibility(View.VISIBLE);
            loginlayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ((QuoraTab) getParent()).CallLoginFromTop();
                }
            });
        }
    }


    @Override
    public void onResume()    // After a pause OR at startup
    {
        super.onResume();
    }


    /**
     * Splits the response into four outcomes. A null response, a null result, and a null or empty
     * topic list each show their own toast, and only a non-empty list reaches the adapter. For
     * example, a result with zero topics shows No Records Founds.
     */
    private void show_categories(QuoraHomeResponse mQuoraHomeResponse) {
        if (mQuoraHomeResponse!=null) {
            if (mQuoraHomeResponse.getResult()!=null) {
                if (mQuoraHomeResponse.getTopicslist() != null && mQuoraHomeResponse.getTopicslist().size() > 0) {
                    intialiaze_recycle_view(mQuoraHomeResponse);
                } else {
                    // Toast msg don't have any data
                    Toast.makeText(mContext, "No Records Founds", Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(mContext, "No Result", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(mContext, "Null From N/w", Toast.LENGTH_SHORT).show();
        }
    }




    @Override
    public void onRefresh() {
        if (CrossAheadUtility.getInstance(mContext)
                .isConnectingToInternet()) {
        } else {
            Toast.makeText(mContext, "Please enable internet Connection..", Toast.LENGTH_SHORT).show();

        }
    }

    private void intialiaze_recycle_view(QuoraHomeResponse mQuoraHomeResponse) {
        // Each call builds a new adapter over the response's topic list and replaces any earlier
        // one.
        UserProfileRecycleAdapter mAdapter = new UserProfileRecycleAdapter(mContext, mQuoraHomeResponse.getTopicslist(), "self_profile");
        recyclerView.setAdapter(mAdapter);
    }

    class SearchTask extends AsyncTask<Void, Void, Void> {

        /**
         * Built when the task is created on the main thread. It uses the parent activity when this
         * page runs inside QuoraTab and falls back to this activity otherwise.
         */
        private final ProgressDialog dialog = new ProgressDialog(getParent() != null ? getParent() : mContext);
        QuoraHomeResponse mQuoraHomeResponse;

        String userID;

        SearchTask(String userID) {
            this.userID = userID;
        }

        @Override
        protected Void doInBackground(Void... params) {
            NetworkInterface networkInterface = new NetworkInterfaceImpl();
            QuoraHomeRequest mQuoraHome = new QuoraHomeRequest();
            mQuoraHome.setUser_id(userID);
            // Runs off the main thread. The response is kept in a field instead of being returned,
            // and AsyncTask makes that field visible to onPostExecute, which runs afterwards on
            // the main thread.
            mQuoraHomeResponse = networkInterface.get_Quora_USer_Data_dotnet(mQuoraHome);

            return null;
        }

        @Override
        protected void onPreExecute() {
            dialog.setMessage(" Loading ...");
            dialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // The dialog is dismissed first, so it is gone whatever show_categories does next,
            // including when the response is null.
            show_categories(mQuoraHomeResponse);
        }
    }
}
