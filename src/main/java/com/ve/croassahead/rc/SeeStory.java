/*
 * Loads the stories for a story id from the launching intent and lists them in a vertical
 * RecyclerView. onCreate and show_next both check connectivity and start a SearchTask. Its dialog
 * shows on the UI thread, getStroy_DOTNET runs on a worker thread, and onPostExecute dismisses the
 * dialog and calls show_categories. If the connectivity check fails, nothing is requested or
 * shown.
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

public class SeeStory extends ActionBarActivity
{
	/**
	 * This is set while the activity is constructed, so it holds this activity; the toasts, the
	 * adapter and the progress dialog all use it.
	 */
	Context mContext = this;
	private Toolbar toolbar;
	RecyclerView recyclerView;
	AllStoriesListRecycleAdapter rcAdapter;
	CustomTextView textViewTabName;

	private void initialize_recycle_View(List<StoryName> mList) {
		rcAdapter = new AllStoriesListRecycleAdapter(mContext, mList,getSupportFragmentManager());
		recyclerView.setAdapter(rcAdapter);
	}

	/**
	 * A non-empty list gets a fresh adapter that replaces any list already shown. A null or empty
	 * list shows "No Stories Retrieved", and a null result shows the same text with ": null"
	 * added.
	 */
	private void show_categories(StoriesList mStoriesList)
	{
		if (mStoriesList != null) {
			if(mStoriesList.getList() != null && mStoriesList.getList().size()>0){
				initialize_recycle_View(mStoriesList.getList());
			}else{
				Toast.makeText(mContext, "No Stories Retrieved", Toast.LENGTH_SHORT).show();
			}

		}else{
			Toast.makeText(mContext, "No Stories Retrieved: null", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.see_story);

		recyclerView = (RecyclerView) findViewById(R.id.recycler_view_new);
		// The layout manager is attached here, before any search result can set an adapter.
		RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(mLayoutManager);

		String story_id = getIntent().getStringExtra("storyid");
		CrossAheadUtility mCrossAheadUtility = CrossAheadUtility.getInstance(mContext);

		boolean netStatus = mCrossAheadUtility.isConnectingToInternet();
		if (netStatus) {
			StorySearchRequest mrequest = new StorySearchRequest();
			mrequest.setStory_id(story_id);
			SearchTask mSearchTask = new SearchTask(
					mrequest);
			mSearchTask.execute();
		}

	}

	/**
	 * Reruns the search for another id, and the result replaces the current list. Call it on the
	 * UI thread, as AsyncTask.execute requires.
	 */
	public void show_next(String story_id)
	{
		CrossAheadUtility mCrossAheadUtility = CrossAheadUtility.getInstance(mContext);

		boolean netStatus = mCrossAheadUtility.isConnectingToInternet();
		if (netStatus) {
			StorySearchRequest mrequest = new StorySearchRequest();
			mrequest.setStory_id(story_id);
			SearchTask mSearchTask = new SearchTask(
					mrequest);
			mSearchTask.execute();
		}
	}

	/**
	 * AsyncTask lets each task run only once, so every search makes a new one. The fetched list
	 * passes from the worker thread to the UI thread through mStoriesList because the result type
	 * is Void.
	 */
	class SearchTask extends AsyncTask<Void, Void, Void> {
		private final ProgressDialog dialog = new ProgressDialog(
				mContext);
		StorySearchRequest mStorySearchRequest;

		public SearchTask(StorySearchRequest mStorySearchRequest) {
			this.mStorySearchRequest = mStorySearchRequest;
		}

		StoriesList mStoriesList;

		protected Void doInBackground(Void... voids) {
			NetworkInterfaceImpl mnetNetworkInterfaceImpl = new NetworkInterfaceImpl();
			mStoriesList = mnetNetworkInterfaceImpl.getStroy_DOTNET(mStorySearchRequest);
			return null;
		}

		protected void onPostExecute(Void result) {

			// show_categories runs even when the fetch returned null, so the user sees either rows
			// or a toast.
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			show_categories(mStoriesList);
		}

		protected void onPreExecute() {
			dialog.setMessage(" Loading ...");
			dialog.show();
		}
	}

}
