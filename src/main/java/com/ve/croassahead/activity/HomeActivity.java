/*
 * onCreate sets up an empty list and starts HomeTask. The task fetches the stories off the main
 * thread, then back on it either attaches the adapter or reports a failure. Until the response
 * arrives, the list has no adapter.
 */
package com.ve.croassahead.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.ve.croassahead.adapter.StoryList_Adapter;

import org.DalsaRen.StoriesResponse;
import org.MiveZa.StorySearchRequest;
import org.quareza.NetworkInterfaceImpl;

/**
 * The home feed the splash leads to: the home-screen stories, loaded in the background and shown
 * as StoryList_Adapter cards (which need this activity as their context).
 */
public class HomeActivity extends AppCompatActivity {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ((TextView) findViewById(R.id.title)).setText(R.string.app_name);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The request carries only an access key.
        StorySearchRequest request = new StorySearchRequest();
        request.setAccessKey("crossahead");
        new HomeTask().execute(request);
    }

    /**
     * This is an inner, non-static class, so onPostExecute can reach recyclerView and the activity
     * itself.
     */
    class HomeTask extends AsyncTask<StorySearchRequest, Void, StoriesResponse> {
        @Override
        protected StoriesResponse doInBackground(StorySearchRequest... request) {
            // Only the first request passed to execute is used.
            return new NetworkInterfaceImpl().new_HomeScreen_DOTNET(request[0]);
        }

        @Override
        protected void onPostExecute(StoriesResponse response) {
            // A null response and a null story list both count as a failure. An empty list still
            // gets an adapter and just shows nothing.
            if (response != null && response.getStories() != null) {
                recyclerView.setAdapter(new StoryList_Adapter(HomeActivity.this, response.getStories()));
            } else {
                Toast.makeText(HomeActivity.this, "Stories Load Fails", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
