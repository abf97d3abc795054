/*
 * Fetches a story list for one story id from the network and shows it in a vertical list. onCreate
 * reads the id from the intent extra storyid and starts SearchTask only when connected. show_next
 * does the same for another id. SearchTask shows a progress dialog and calls
 * getRCEachTypeQuestion_DOTNET on a worker thread. It then passes the resulting StoriesList to
 * show_categories, which either builds a new adapter or shows a toast.
 */
package com.ve.croassahead.rc;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.ve.croassahead.Utils.CrossAheadUtility;
import com.ve.croassahead.story.AllStoriesListRecycleAdapter;
import com.ve.croassahead.views.CustomTextView;

import java.util.List;

import org.MiveZa.StorySearchRequest;
import org.crossaheaddataobject.StoriesList;
import org.crossaheaddataobject.StoryName;
import org.quareza.NetworkInterfaceImpl;

public class SeeRCEeachTypeQuestion extends ActionBarActivity {
    AllStoriesListRecycleAdapter rcAdapter;
    RecyclerView recyclerView;
    private Toolbar toolbar;
    Context mContext=this;
    CustomTextView textViewTabName;
    private void initialize_recycle_View(List<StoryName> scl){
        rcAdapter=new AllStoriesListRecycleAdapter(mContext,scl,getSupportFragmentManager());
        recyclerView.setAdapter(rcAdapter);
    }
    /**
     * A null result and an empty list give different toasts. A non-empty list gets a fresh
     * adapter, so each fetch replaces the whole displayed list.
     */
    private void show_categories(StoriesList scl){
        if(scl!=null ) {
            if(scl.getList()!=null && scl.getList().size() >0)
                initialize_recycle_View(scl.getList());
            else
                Toast.makeText(mContext,"No Data Retrieved",Toast.LENGTH_SHORT).show();
        }
        else
            Toast.makeText(mContext,"No Data Retrieved: null",Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.see_story);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_new);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));

        String story_id=getIntent().getStringExtra("storyid");
        // When offline, nothing is fetched and no message is shown, so the list stays empty.
        if (CrossAheadUtility.getInstance(mContext).isConnectingToInternet()) {
            StorySearchRequest searchRequest=new StorySearchRequest();

            searchRequest.setStory_id(story_id);
            // execute() runs on AsyncTask's default serial executor, so tasks started later by
            // show_next wait for earlier ones to finish.
            new SearchTask(searchRequest).execute();
        }
    }
    class  SearchTask extends AsyncTask<Void,Void,Void>{

        private final ProgressDialog dialog = new ProgressDialog(mContext);
        StoriesList mStoriesList;
        StorySearchRequest mStorySearchRequest;
        public SearchTask(StorySearchRequest searchRequest){
            this.mStorySearchRequest=searchRequest;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The result is stored in a field because the task's result type is Void.
            // onPostExecute then reads it on the UI thread.
            mStoriesList = new NetworkInterfaceImpl().getRCEachTypeQuestion_DOTNET(mStorySearchRequest);
            return null;
        }

        @Override
        protected void onPostExecute(final Void success) {
            // The dialog is dismissed only while it is showing, and this happens before the
            // results are displayed.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            show_categories(mStoriesList);

        }

        @Override
        protected void onPreExecute() {
            this.dialog.setMessage(" Loading ...");
            this.dialog.show();
        }
    }
    /**
     * Loads another story id into this same screen under the same connectivity rule as onCreate,
     * so a call made while offline does nothing.
     */
    public void  show_next(String storyid){
        if (CrossAheadUtility.getInstance(mContext).isConnectingToInternet()) {
            StorySearchRequest searchRequest=new StorySearchRequest();

            searchRequest.setStory_id(storyid);
            new SearchTask(searchRequest).execute();
        }

    }
}
