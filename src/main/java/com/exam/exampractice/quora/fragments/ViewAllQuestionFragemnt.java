/*
 * Lists all questions vertically, loading the first page when the fragment becomes visible and
 * appending more pages as the user scrolls to the end. Every SearchTask sends one shared
 * QuoraHomeRequest. onCreateView sets that request up with the logged-in user id, or "-1" when
 * nobody is logged in, and a start offset of "0". The scroll listener adds a null placeholder row
 * and starts a LOADMORE task when the last row comes into view and no load is pending. That task
 * moves the offset forward by 20, and show_categories swaps the placeholder for the new page.
 * isLoading blocks overlapping page requests, and loadGeneration lets a first-page reload make
 * in-flight load-more results stale.
 */
package com.exam.exampractice.quora.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.exam.exampractice.Utils.CrossAheadUtility;
import com.exam.exampractice.Utils.LoadingType;
import com.exam.exampractice.quora.QuoraActivity;
import com.exam.exampractice.quora.adapter.ViewAllQuestionRecycleAdapter;
import com.exam.exampractice.quora.listners.tablistner;

import java.util.List;

import org.MiveZa.QuoraHomeRequest;
import org.DalsaRen.QuoraHomeResponse;
import org.quareza.NetworkInterfaceImpl;
import org.calvitia.QuoraTopics;

public class ViewAllQuestionFragemnt extends Fragment implements tablistner {

	private static ViewAllQuestionFragemnt mViewAllQuestionFragemnt = null;

	/**
	 * Shared with the adapter: first taken from the first-page response, then grown in place by
	 * load-more, with a temporary null entry while a page is fetched.
	 */
	List<QuoraTopics> mStoryList;

	Context mContext = null;

	RecyclerView recyclerView = null;

	View v = null;

	QuoraHomeRequest mRequest;

	View rootView;

	private StaggeredGridLayoutManager gaggeredGridLayoutManager;
	LinearLayoutManager linearlayoutmanager;
	/**
	 * Limits the progress dialog to the first ACTIVITY_LOAD; later reloads run without it.
	 */
	private boolean isFistTimeLaunch = true;

	/**
	 * Set by the scroll listener when it asks for a page and cleared only when a page with topics
	 * arrives, so a failed or empty load-more leaves it true and no further page is requested.
	 */
	boolean isLoading = false;

	/**
	 * doWork increments this each time it restarts from the first page; every SearchTask copies it
	 * when created, and LOADMORE results carrying an older value are dropped.
	 */
	int loadGeneration = 0;

	LoadingType mLoadingType = LoadingType.ACTIVITY_LOAD;

	ViewAllQuestionRecycleAdapter mQuoraHomeRecycleAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		mContext = getActivity();

		((QuoraActivity) getActivity()).setMtablistner(this, 2);

		rootView = inflater.inflate(R.layout.quora_view_all_question_fragment,
				container, false);

		initialize(rootView);

		recyclerView = (RecyclerView) rootView
				.findViewById(R.id.recycler_view_new);
		recyclerView.setHasFixedSize(true);


		gaggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
		linearlayoutmanager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
		// The scroll listener reads item counts and positions from linearlayoutmanager, so it must
		// be the manager installed here.
		recyclerView.setLayoutManager(linearlayoutmanager);

		mRequest = new QuoraHomeRequest();
		
		if (CrossAheadUtility.getInstance(mContext).loggedInUserData() != null) {
			mRequest.setUser_id(CrossAheadUtility.getInstance(mContext)
					.loggedInUserData().getUser_id());
		} else
			mRequest.setUser_id("-1");
		
		mRequest.setStart("0");

		recyclerView.setOnScrollListener(new HidingScrollListener() {

			@Override
			public void onShow() {
				showViews();
			}

			@Override
			public void onHide() {
				hideViews();
			}

			@Override
			public void showlloadmore() {
				Toast.makeText(mContext, "Show Load more",Toast.LENGTH_SHORT).show();
				// a null entry acts as the loading placeholder row
				mStoryList.add(null);
				// After the add the placeholder is the last index; for example, 20 loaded items
				// put it at position 20.
				mQuoraHomeRecycleAdapter.notifyItemInserted(mStoryList.size() - 1);
			    // The placeholder must be added before the task starts, because the LOADMORE
			    // branch of show_categories removes the last entry; this also needs mStoryList and
			    // the adapter, which exist only after a first page loaded.
			    loadMoreAction();
			}
		});

		v = rootView;

		return rootView;
	}

	private void loadMoreAction() {
		// Runs on the thread pool executor rather than the serial default that execute uses for
		// the first-page task.
		new SearchTask(LoadingType.LOADMORE)
				.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void[]) null);
	}

	public void initialize(View rootView) {

	}

	private void showViews() {
	}

	private void hideViews() {
	}

	public abstract class HidingScrollListener extends
			RecyclerView.OnScrollListener {
		private static final int HIDE_THRESHOLD = 2;
		private int scrolledDistance = 0;
		private boolean controlsVisible = true;

		private int lastVisibleItem;
		private int totalItemCountloadmore;
		private int visibleThreshold = 1;
		private int visibleThresholdLoadmore = 1;

		int firstVisibleItem, visibleItemCount, totalItemCount;

		@Override
		public void onScrolled(RecyclerView recycler, int dx, int dy) {
			super.onScrolled(recycler, dx, dy);
			
			if ((controlsVisible && dy > 0)
					|| (!controlsVisible && dy < 0)) {
				scrolledDistance += dy;
			}

			totalItemCount = linearlayoutmanager.getItemCount();
			lastVisibleItem = linearlayoutmanager
					.findLastVisibleItemPosition();
			// Example: 20 items, last visible index 19, threshold 1 gives 20 <= 20, so a page is
			// requested once the last row shows; isLoading is set on the main thread before any
			// onPostExecute can clear it.
			if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
				showlloadmore();
				isLoading = true;
			}
		}

		public abstract void onHide();

		public abstract void onShow();

		public abstract void showlloadmore();

	}

	private void intialiaze_recycle_view(QuoraHomeResponse mHomeResponse) {
		mQuoraHomeRecycleAdapter = new ViewAllQuestionRecycleAdapter(mContext,
				mStoryList);

		recyclerView.setAdapter(mQuoraHomeRecycleAdapter);
	}

	private void show_categories(QuoraHomeResponse response,
			LoadingType mLoadingType) {

		switch (mLoadingType) {
		case ACTIVITY_LOAD:
			if (response != null) {

				if (response.getResult() != null) {

					if (response.getTopicslist() != null && response.getTopicslist().size() > 0) {

						// The response's own list becomes mStoryList and goes to the adapter, so
						// later pages are appended to that same list.
						mStoryList = response.getTopicslist();
						intialiaze_recycle_view(response);
						isLoading = false;

					} else
						Toast.makeText(mContext, "No Records Founds",
								Toast.LENGTH_SHORT).show();

				} else
					Toast.makeText(mContext, "No Result", Toast.LENGTH_SHORT)
							.show();

			} else
				Toast.makeText(mContext, "Null From N/w", Toast.LENGTH_SHORT)
						.show();
			break;

		case LOADMORE:
			// drop the loading placeholder row
			mStoryList.remove(mStoryList.size() - 1);
			mQuoraHomeRecycleAdapter.notifyItemRemoved(mStoryList.size());
			
			if (response != null) {
				// Only the exact string "TRUE" is accepted here, whereas the first-page branch
				// accepts any non-null result.
				if ("TRUE".equals(response.getResult())) {
					if (response.getTopicslist() != null) {
						if (response.getTopicslist().size() > 0) {
							mStoryList.addAll(response.getTopicslist());
							mQuoraHomeRecycleAdapter.notifyDataSetChanged();
							isLoading = false;
						}
					}
				}
			}
			break;

		}
	}

	class SearchTask extends AsyncTask<Void, Void, Void> {

		QuoraHomeResponse mQuoraHomeResponse;

		/**
		 * Captured when the task object is created, not when it executes.
		 */
		final int generation = loadGeneration;

		LoadingType mLoadingType;

		public SearchTask(LoadingType mLoadingType) {
			this.mLoadingType = mLoadingType;
		}

		/**
		 * Created for every task but shown only for the first ACTIVITY_LOAD.
		 */
		private final ProgressDialog dialog = new ProgressDialog(mContext);

		@Override
		protected Void doInBackground(Void... params) {
			NetworkInterfaceImpl mNetworkInterface = new NetworkInterfaceImpl();

			// Both loading types send the same mRequest, with whatever start offset doWork or
			// onPreExecute last set.
			mQuoraHomeResponse = mNetworkInterface
					.get_Quora_All_Question_List(mRequest);

			return null;
		}

		@Override
		protected void onPostExecute(final Void result) {

			switch (mLoadingType) {
			case ACTIVITY_LOAD:
				// Exceptions from the first-page path are printed and reported with a toast; the
				// load-more branch has no such guard.
				try {
					if (dialog.isShowing())
						dialog.dismiss();

					show_categories(mQuoraHomeResponse, mLoadingType);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(mContext, "No Result", Toast.LENGTH_SHORT)
							.show();
				}
				break;

			case LOADMORE:
				// If doWork restarted from the first page after this task began, the result is
				// dropped, since the first-page reload replaces mStoryList and its placeholder.
				if (generation == loadGeneration)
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
				// advance to the next page of 20 questions
				mRequest
						.setStart(String.valueOf(Integer.parseInt(mRequest
								.getStart()) + 20));
				break;

			}

		}

	}

	public void click(int item) {

	}

	@Override
	public void currentTab(int currentTab) {

	}

	@Override
	public void onResume() {
		super.onResume();

		if (!getUserVisibleHint())
			return;

		doWork();

	}

	private void doWork() {
		if (CrossAheadUtility.getInstance(mContext).isConnectingToInternet()) {
			// Each visible resume refetches the first page.
			mRequest.setStart("0");
			// Any LOADMORE task created before this point now carries an older generation and its
			// result will be ignored.
			loadGeneration++;
			if (mLoadingType == LoadingType.ACTIVITY_LOAD)
				new SearchTask(LoadingType.ACTIVITY_LOAD).execute();
		} else
			Toast.makeText(mContext, "No Interent Connection",
					Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onStart() {
		super.onStart();

	}



	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		// rootView is null until onCreateView, so this replays onResume only once the view exists.
		if (isVisibleToUser && rootView != null) {
			Toast.makeText(mContext, "visible allquestion", Toast.LENGTH_SHORT)
					.show();
			onResume();
		}
	}

	@Override
	public void onPause() {
		super.onPause();

	}

}
