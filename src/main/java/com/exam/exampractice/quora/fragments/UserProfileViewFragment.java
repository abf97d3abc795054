/*
 * Shows the logged-in user's own topics in a one-column vertical list, fetched off the main thread
 * whenever the fragment becomes visible. onCreateView registers the fragment with the hosting
 * QuoraActivity under index 3 and inflates the layout. onResume, also called from
 * setUserVisibleHint, runs doWork. doWork either starts a SearchTask for the stored user id or
 * swaps the list for a login prompt. SearchTask shows a progress dialog, fetches the user's data
 * in the background, then passes the response to show_categories, which builds the adapter or
 * reports the failure with a toast; onPause cancels the most recently started task.
 */
package com.exam.exampractice.quora.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.exam.exampractice.Utils.CrossAheadUtility;
import com.exam.exampractice.quora.QuoraActivity;
import com.exam.exampractice.quora.adapter.UserProfileRecycleAdapter;
import com.exam.exampractice.quora.listners.tablistner;
import com.exam.exampractice.quora.newhomescreen.QuoraLogin;

import org.MiveZa.QuoraHomeRequest;
import org.DalsaRen.QuoraHomeResponse;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;

public class UserProfileViewFragment extends Fragment implements
        tablistner, SwipeRefreshLayout.OnRefreshListener {


    Context mContext = null;

    RecyclerView recyclerView = null;

    String userid;

    View v = null;

    LinearLayout loginvalidate, loginlayout;

    private StaggeredGridLayoutManager gaggeredGridLayoutManager;

    SwipeRefreshLayout mSwipeRefreshLayout;
    View rootView;

    /**
     * Holds the last task started by doWork so onPause can cancel it; each doWork call that starts
     * a task overwrites it.
     */
    private AsyncTask<Void, Void, Void> mSearchTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // mContext is null until this runs, and every toast, the task's ProgressDialog and each
        // CrossAheadUtility lookup depend on it.
        mContext = getActivity();

        ((QuoraActivity)getActivity()).setMtablistner(this,3);

        rootView = inflater.inflate(R.layout.quora_view_all_question_fragment,
                container, false);

        initialize(rootView);


        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_new);
        recyclerView.setHasFixedSize(true);


        // With one span in the vertical direction, the staggered grid lays items out as a plain
        // single-column list.
        gaggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(gaggeredGridLayoutManager);

        loginvalidate = (LinearLayout) rootView.findViewById(R.id.loginvalidate);
        loginlayout = (LinearLayout) rootView.findViewById(R.id.loginlayout);


        v = rootView;


        return rootView;
    }

    /**
     * A new adapter is built on every successful load and replaces the previous one instead of
     * updating it.
     */
    private void intialiaze_recycle_view(QuoraHomeResponse mHomeResponse) {
        UserProfileRecycleAdapter mQuoraHomeRecycleAdapter = new UserProfileRecycleAdapter(mContext, mHomeResponse.getTopicslist(), "self_profile");
        recyclerView.setAdapter(mQuoraHomeRecycleAdapter);
    }


    public void initialize(View rootView) {


    }

    /**
     * Checks are nested so each failure gets its own toast: a null response, then a null result,
     * then a null or empty topic list; only a non-empty list reaches the adapter.
     */
    private void show_categories(QuoraHomeResponse mHomeResponse) {

        if (mHomeResponse != null) {

            if (mHomeResponse.getResult() != null) {

                if (mHomeResponse.getTopicslist() != null && mHomeResponse.getTopicslist().size() > 0) {

                    intialiaze_recycle_view(mHomeResponse);


                } else Toast.makeText(mContext, "No Records Founds", Toast.LENGTH_SHORT).show();

            } else Toast.makeText(mContext, "No Result", Toast.LENGTH_SHORT).show();

        } else Toast.makeText(mContext, "Null From N/w", Toast.LENGTH_SHORT).show();
    }


    class SearchTask extends AsyncTask<Void, Void, Void> {

        QuoraHomeResponse mQuoraHomeResponse;
        /**
         * Built when the task object is constructed, so mContext must already be set by then.
         */
        private final ProgressDialog dialog = new ProgressDialog(mContext);

        String userID = null;

        SearchTask(String userID) {
            this.userID = userID;
        }

        @Override
        protected Void doInBackground(Void... params) {
            NetworkInterface mNetworkInterface = new NetworkInterfaceImpl();
            QuoraHomeRequest mHomeRequest = new QuoraHomeRequest();
            mHomeRequest.setUser_id(userID);

            // Runs on a background thread; the response is kept in a field so onPostExecute, on
            // the main thread, can read it.
            mQuoraHomeResponse = mNetworkInterface.get_Quora_USer_Data(mHomeRequest);

            return null;
        }

        @Override
        protected void onPostExecute(final Void result) {

            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            show_categories(mQuoraHomeResponse);
        }

        @Override
        protected void onPreExecute() {
            dialog.setMessage(" Loading ...");
            dialog.show();
        }

        /**
         * After cancel(true) the framework calls onCancelled instead of onPostExecute, so this is
         * where a cancelled task closes its dialog.
         */
        @Override
        protected void onCancelled() {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }


    @Override
    public void currentTab(int currentTab) {

    }


    public void click(int type) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // setUserVisibleHint also calls onResume; this guard keeps an off-screen page from
        // starting any network work.
        if (!getUserVisibleHint())
            return;

        doWork();
    }

    private void doWork() {
        // A non-null loggedInUserData counts as logged in, and its getUser_id is the id the task
        // sends.
        if (CrossAheadUtility.getInstance(mContext).loggedInUserData() != null) {

            loginvalidate.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            if (CrossAheadUtility.getInstance(mContext).isConnectingToInternet()) {
                NetworkInterface mNetworkInterface = new NetworkInterfaceImpl();
                QuoraHomeRequest mHomeRequest = new QuoraHomeRequest();
                mSearchTask = new SearchTask(CrossAheadUtility.getInstance(mContext).loggedInUserData()
                        .getUser_id()).execute();
            } else Toast.makeText(mContext, "No Interent Connection", Toast.LENGTH_SHORT).show();

        } else {
            recyclerView.setVisibility(View.GONE);
            loginvalidate.setVisibility(View.VISIBLE);
            // The listener is reattached on every logged-out pass; after the login screen closes,
            // the next visible onResume checks the login again.
            loginlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(mContext, "Login is Clicked", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mContext, QuoraLogin.class);
                    mContext.startActivity(intent);


                }
            });


        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRefresh() {
        // Only warns when offline; a pull to refresh starts no reload here.
        if (!CrossAheadUtility.getInstance(mContext).isConnectingToInternet())
            Toast.makeText(mContext, "Please enable internet Connection..", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // rootView is null before onCreateView, so visibility changes before the view exists are
        // ignored; afterwards, becoming visible replays onResume and starts a fresh load.
        if (isVisibleToUser && rootView != null) {
            onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // cancel(true) lets the running request thread be interrupted; onPostExecute is then
        // skipped for that task.
        if (mSearchTask != null) {
            mSearchTask.cancel(true);
        }
    }

}
