/*
 * Screen that asks for stories when the device reports a network connection and shows them in a
 * RecyclerView. onCreate binds the layout and the list, then initialize starts a SearchTask. The
 * task shows a progress dialog and fetches the response off the main thread into its own field. In
 * onPostExecute it dismisses the dialog and passes the response to show_Strories_Response, which
 * builds the adapter or shows a toast. With no connection nothing is requested and the list stays
 * empty.
 */
package com.exam.exampractice;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.Toast;

import com.ve.croassahead.Utils.CrossAheadUtility;
import com.ve.croassahead.story.StoryList_vi;

import java.util.List;

import org.MiveZa.StorySearchRequest;
import org.DalsaRen.StoriesResponse;
import org.crossaheaddataobject.Story;
import org.quareza.NetworkInterfaceImpl;

public class ExamActivity extends ActionBarActivity {
    /**
     * Staggered grid with one span and vertical orientation, so items lay out as a single column.
     */
    private StaggeredGridLayoutManager gaggeredGridLayoutManager;
    Context mContext = ExamActivity.this;
    RecyclerView recyclerView;
    StoryList_vi rcAdapter;

    private void initialize() {
        if (CrossAheadUtility.getInstance(mContext).isConnectingToInternet()) {
            StorySearchRequest mStorySearchRequest = new StorySearchRequest();
            mStorySearchRequest.setAccessKey("crossahead");
            // The request carries only the access key; the array wraps it for the varargs execute,
            // and doInBackground reads index 0.
            new SearchTask().execute(new StorySearchRequest[]{mStorySearchRequest});
        }
    }

    private void initialize_recycle_View(List<Story> mstories) {
        rcAdapter = new StoryList_vi(mContext, mstories);
        recyclerView.setAdapter(rcAdapter);
    }

    /**
     * A null response or a null result shows a toast. A result with an empty story list leaves the
     * list as it was.
     */
    private void show_Strories_Response(StoriesResponse mr) {
        if (mr != null) {
            if (mr.getResult() != null) {
                if (mr.getStories().size() > 0)
                    initialize_recycle_View(mr.getStories());
            } else {
                Toast.makeText(mContext, " Load Fails", Toast.LENGTH_SHORT).show();

            }
        } else
            Toast.makeText(mContext, "Null From N/w", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        gaggeredGridLayoutManager = new StaggeredGridLayoutManager(1, 1);


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, 1, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_new);
        recyclerView.setLayoutManager(gaggeredGridLayoutManager);
        initialize();
    }

    class SearchTask extends AsyncTask<StorySearchRequest, Void, Void> {
        StorySearchRequest m;
        StoriesResponse mStoriesReponse;
        private final ProgressDialog dialog = new ProgressDialog(ExamActivity.this.mContext);

        @Override
        protected Void doInBackground(StorySearchRequest... params) {
            NetworkInterfaceImpl mNetworkInterfaceImpl = new NetworkInterfaceImpl();
            // Runs on the worker thread. The response is kept in a field because the task's result
            // type is Void, and onPostExecute reads it on the main thread.
            mStoriesReponse = mNetworkInterfaceImpl.new_HomeScreen_DOTNET(params[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            show_Strories_Response(mStoriesReponse);


        }

        @Override
        protected void onPreExecute() {
            dialog.setMessage(" Loading ...");
            dialog.show();
        }
    }

}
