/*
 * Shows a paged list of topics fetched from a network service and loads further pages as the user
 * scrolls to the end. onCreate builds one shared request with the user id (or "-1" when no one is
 * logged in) and start offset "0". initialize then runs a SearchTask that fetches the first page,
 * and show_categories builds the adapter from it. When the end of the list comes into view, the
 * scroll listener appends a null placeholder row and starts a LOADMORE SearchTask, which moves the
 * shared offset up by 10 before fetching; show_categories then swaps the placeholder for the new
 * topics. The isLoading flag keeps a second page request from starting while one is pending.
 */
package com.exam.exampractice.quora.newhomescreen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.exam.exampractice.Utils.CrossAheadUtility;
import com.exam.exampractice.Utils.LoadingType;
import com.exam.exampractice.quora.adapter.QuoraHomeRecycleAdapter;

import java.util.List;

import org.MiveZa.QuoraHomeRequest;
import org.DalsaRen.QuoraHomeResponse;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;
import org.calvitia.QuoraTopics;

public class QuoraHome extends Activity {

    Context mContext = null;
    public StaggeredGridLayoutManager gaggeredGridLayoutManager;
    LinearLayoutManager linearlayoutmanager;
    RecyclerView recyclerView;
    /**
     * Topics shown in the list. While a page load is pending, its last element is the null
     * placeholder added by showlloadmore. A first-page load replaces the whole list object rather
     * than clearing it.
     */
    List<QuoraTopics> mStoryList;
    QuoraHomeRecycleAdapter mQuoraHomeRecycleAdapter;
    /**
     * Single request shared by every SearchTask. Its start offset is the paging state: the refresh
     * button and a RESULT_OK return both reset it to "0".
     */
    QuoraHomeRequest mRequest;

    /**
     * True from the moment a page is requested until a non-empty page arrives. While it
     * is true, scrolling to the end requests nothing.
     */
    boolean isLoading = false;

    LinearLayout recycler_view_layout, loginvalidate, loginlayout,askquestion;

    /**
     * When true, the next first-page load shows the progress dialog and onPreExecute clears it.
     * Only the launch and the refresh button set it, so only they show the dialog.
     */
    private boolean isFistTimeLaunch = true;
    /**
     * Read by initialize, where only ACTIVITY_LOAD starts a task.
     */
    LoadingType mLoadingType = LoadingType.ACTIVITY_LOAD;

    public void initialize() {

        // Without a connection nothing is requested and only a toast is shown.
        if (CrossAheadUtility.getInstance(mContext).isConnectingToInternet()) {
            switch (mLoadingType) {
                case ACTIVITY_LOAD:
                    new SearchTask(LoadingType.ACTIVITY_LOAD).execute();
                    break;
            }

        } else {
            Toast.makeText(mContext, "No Interent Connection", Toast.LENGTH_SHORT).show();
        }

    }

    class SearchTask extends AsyncTask<Void, Void, Void> {

        /**
         * Built on the parent activity when this screen is hosted inside one, else on this
         * activity.
         */
        private final ProgressDialog dialog = new ProgressDialog(getParent() != null ? getParent() : mContext);
        /**
         * Captures the list object in use when the task is created, so onPostExecute can tell
         * whether a first-page load replaced it in the meantime.
         */
        private final List<QuoraTopics> mTaskList = mStoryList;
        QuoraHomeResponse mQuoraHomeResponse;
        LoadingType mLoadingType;

        public SearchTask(LoadingType mLoadingType) {
            this.mLoadingType = mLoadingType;
        }

        @Override
        protected Void doInBackground(Void... params) {

            NetworkInterface mInterface = new NetworkInterfaceImpl();

            // The user id is set again here, so a login made after onCreate is used in this
            // request.
            if (CrossAheadUtility.getInstance(mContext).loggedInUserData() != null) {
                mRequest.setUser_id(CrossAheadUtility.getInstance(mContext).loggedInUserData().getUser_id());
            } else {
                mRequest.setUser_id("-1");
            }

            // The response may be null; show_categories handles that case for both loading types.
            mQuoraHomeResponse = mInterface.getQuestionList_DOTNET(mRequest);
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {

            switch (mLoadingType) {
                case ACTIVITY_LOAD:

                    try {
                        if (dialog.isShowing())
                            dialog.dismiss();
                        show_categories(mQuoraHomeResponse, mLoadingType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                case LOADMORE:
                    // A LOADMORE page is applied only if mStoryList is still the same list object.
                    // If a refresh showed a new first page meanwhile, this page is dropped instead
                    // of being appended to the new list.
                    if (mTaskList == mStoryList)
                        show_categories(mQuoraHomeResponse, mLoadingType);
                    break;
            }

        }


        @Override
        protected void onPreExecute() {
            switch (mLoadingType) {
                case ACTIVITY_LOAD:
                    if (isFistTimeLaunch) {
                        dialog.setMessage(" Loading ...");
                        dialog.show();
                        isFistTimeLaunch = false;
                    }
                    break;

                case LOADMORE:
                    // Advances the shared offset before the fetch: "0" becomes "10", then "20".
                    // The first page keeps "0", so after a refresh the next page again asks for
                    // "10".
                    int mStart = Integer.parseInt(mRequest.getStart());
                    mRequest.setStart(String.valueOf(mStart + 10));
                    break;
            }
        }

    }

    private void show_categories(QuoraHomeResponse result, LoadingType mType) {

        switch (mType) {
            case ACTIVITY_LOAD:
                // A null response swaps the list for the loginvalidate layout. A response with a
                // null result or no topics keeps the current list and only shows a toast; unlike
                // LOADMORE, the result text is not checked for "TRUE".
                if (result != null) {
                    loginvalidate.setVisibility(View.GONE);
                    recycler_view_layout.setVisibility(View.VISIBLE);
                    if (result.getResult() != null) {
                        if (result.getTopicslist() != null && result.getTopicslist().size() > 0) {
                            // The adapter is built from this same list object, so rows later
                            // appended to mStoryList go into the list that was passed to it.
                            mStoryList = result.getTopicslist();
                            isLoading = false;
                            intialiaze_recycle_view(result);

                        } else {
                            Toast.makeText(mContext, "No Records Founds", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, "No Result", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    loginvalidate.setVisibility(View.VISIBLE);
                    recycler_view_layout.setVisibility(View.GONE);
                    Toast.makeText(mContext, "Null From N/w", Toast.LENGTH_SHORT).show();
                }
                break;

            case LOADMORE:
                // drop the loading placeholder appended before the request
                mStoryList.remove(mStoryList.size() - 1);
                // After the removal, size() equals the placeholder's old index. With 10 topics and
                // the placeholder at 10, removal leaves size 10, so item 10 is reported removed.
                mQuoraHomeRecycleAdapter.notifyItemRemoved(mStoryList.size());

                // isLoading is cleared only for a "TRUE" result with at least one topic. A null,
                // failed or empty page leaves paging stopped until a new first page is shown.
                if (result != null) {
                    if ("TRUE".equals(result.getResult()) && result.getTopicslist() != null &&
                            result.getTopicslist().size() > 0) {
                        mStoryList.addAll(result.getTopicslist());
                        mQuoraHomeRecycleAdapter.notifyDataSetChanged();
                        isLoading = false;
                    }
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quora_home_fragment);
        mContext = this;


        askquestion = (LinearLayout)findViewById(R.id.askquestion);
        askquestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CrossAheadUtility.getInstance(mContext).loggedInUserData() != null) {
                    ((QuoraTab) getParent()).CallAskQuestionFromTop();
                } else {
                    ((QuoraTab) getParent()).CallLoginFromTop();
                }
            }
        });

        mRequest = new QuoraHomeRequest();

        // Before any login, the request uses "-1" as the user id.
        if (CrossAheadUtility.getInstance(mContext).loggedInUserData() != null) {
            mRequest.setUser_id(CrossAheadUtility.getInstance(mContext).loggedInUserData().getUser_id());
        } else {
            mRequest.setUser_id("-1");
        }

        mRequest.setStart("0");

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_new);
        recyclerView.setHasFixedSize(true);

        gaggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        linearlayoutmanager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // The scroll listener reads linearlayoutmanager directly, so it must stay the manager set
        // on this view.
        recyclerView.setLayoutManager(linearlayoutmanager);
        recyclerView.setOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {
                hideViews();
            }

            @Override
            public void onShow() {
                showViews();
            }

            @Override
            public void showlloadmore() {
                // The null entry is the loading row; show_categories removes it when the LOADMORE
                // result arrives.
                mStoryList.add(null);
                mQuoraHomeRecycleAdapter.notifyItemInserted(mStoryList.size() - 1);
                loadMoreAction();
            }
        });

        loginvalidate = (LinearLayout) findViewById(R.id.loginvalidate);
        recycler_view_layout = (LinearLayout) findViewById(R.id.recycler_view_layout);
        loginvalidate.setVisibility(View.GONE);
        recycler_view_layout.setVisibility(View.VISIBLE);

        loginlayout = (LinearLayout) findViewById(R.id.loginlayout);
        loginlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "Refresh", Toast.LENGTH_SHORT).show();
                // Resets paging and re-enables the dialog, so refresh behaves like the first
                // launch.
                mLoadingType = LoadingType.ACTIVITY_LOAD;
                isFistTimeLaunch = true;
                mRequest.setStart("0");
                initialize();
            }
        });

        initialize();

    }

    private void loadMoreAction() {
        // The thread pool executor lets this fetch run alongside other AsyncTasks instead of
        // queuing behind them on the default serial executor.
        new SearchTask(LoadingType.LOADMORE).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void intialiaze_recycle_view(final QuoraHomeResponse result) {

        mQuoraHomeRecycleAdapter = new QuoraHomeRecycleAdapter(mContext, result.getTopicslist());
        recyclerView.setAdapter(mQuoraHomeRecycleAdapter);

    }


    private void hideViews() {

    }

    private void showViews() {

    }

    public abstract class HidingScrollListener extends RecyclerView.OnScrollListener {
        private static final int HIDE_THRESHOLD = 2;
        private int scrolledDistance = 0;
        private boolean controlsVisible = true;
        int totalItemCount;
        int visibleItemCount;
        int firstVisibleItem;

        private int visibleThreshold = 1;
        private int visibleThresholdLoadmore = 1;

        private int lastVisibleItem, totalItemCountloadmore;


        public abstract void onHide();

        public abstract void onShow();

        public abstract void showlloadmore();

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (controlsVisible && dy > 0 || !controlsVisible && dy < 0) {
                scrolledDistance += dy;
            }

            totalItemCount = linearlayoutmanager.getItemCount();
            lastVisibleItem = linearlayoutmanager.findLastVisibleItemPosition();

            // request the next page once the end of the list comes into view
            if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                // Example: with 20 items and item 19 the last visible, 20 <= 19 + 1, so a page is
                // requested. isLoading is then set, so later scroll events request nothing until
                // show_categories clears it.
                showlloadmore();
                isLoading = true;
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with RESULT_OK reloads from offset 0. isFistTimeLaunch is left as it is,
        // so this reload shows no dialog.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    data.getStringExtra("result");
                    mRequest.setStart("0");
                    initialize();
                }
        }

    }


}
