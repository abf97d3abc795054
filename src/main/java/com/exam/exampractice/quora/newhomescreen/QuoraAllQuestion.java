/*
 * Shows a paged list of all questions, fetching each page with SearchTask through the shared
 * mRequest. onCreate sets the user id, or -1 when nobody is logged in, and start 0, then doWork
 * launches the first ACTIVITY_LOAD task, which shows a progress dialog once and fills mStoryList.
 * When scrolling reaches the last item, the HidingScrollListener appends a null placeholder and
 * starts a LOADMORE task, which first advances start by 20. show_categories then removes the
 * placeholder and appends the new page, while isLoading blocks overlapping load-more requests
 * until one succeeds.
 */
package com.exam.exampractice.quora.newhomescreen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.exam.exampractice.Utils.CrossAheadUtility;
import com.exam.exampractice.Utils.LoadingType;
import com.exam.exampractice.quora.adapter.ViewAllQuestionRecycleAdapter;

import java.util.List;

import org.MiveZa.QuoraHomeRequest;
import org.DalsaRen.QuoraHomeResponse;
import org.quareza.NetworkInterfaceImpl;
import org.calvitia.QuoraTopics;

public class QuoraAllQuestion extends Activity {
	Context mContext = null;
	/**
	 * Makes the progress dialog appear only for the first ACTIVITY_LOAD task.
	 */
	private boolean isFistTimeLaunch = true;
	private StaggeredGridLayoutManager gaggeredGridLayoutManager;
	RecyclerView recyclerView;
	View v;
	/**
	 * Set by the scroll listener when it requests a page and cleared only after a non-empty TRUE
	 * load-more response; while true, scrolling starts no further requests.
	 */
	boolean isLoading = false;
	/**
	 * Backing list shared with the adapter; a trailing null entry marks a page in flight.
	 */
	List<QuoraTopics> mStoryList;
	/**
	 * Reused across pages; its start value is the paging offset advanced in
	 * SearchTask.onPreExecute.
	 */
	QuoraHomeRequest mRequest;
	LoadingType mLoadingType = LoadingType.ACTIVITY_LOAD;
	LinearLayoutManager linearlayoutmanager;
	ViewAllQuestionRecycleAdapter mQuoraHomeRecycleAdapter;
	/**
	 * Holds only the initial load task, which onDestroy cancels; load-more tasks are not stored.
	 */
	SearchTask mLoadTask;

	/**
	 * Checks connectivity first; because mLoadingType starts as ACTIVITY_LOAD, this launches the
	 * initial page load.
	 */
	private void doWork() {

		if (CrossAheadUtility.getInstance(mContext).isConnectingToInternet()) {

			if (mLoadingType == LoadingType.ACTIVITY_LOAD) {

				mLoadTask = new SearchTask(LoadingType.ACTIVITY_LOAD);
				mLoadTask.execute();
			}

		} else {

			Toast.makeText(mContext, "No Interent Connection",
					Toast.LENGTH_SHORT).show();

		}

	}

	private void hideViews() {
	}

	private void intialiaze_recycle_view(QuoraHomeResponse mQuoraHomeResponse) {

		mQuoraHomeRecycleAdapter = new ViewAllQuestionRecycleAdapter(mContext,
				mStoryList);
		recyclerView.setAdapter(mQuoraHomeRecycleAdapter);

	}

	/**
	 * Runs on the thread pool executor, so the page load does not wait behind tasks on the default
	 * serial executor.
	 */
	private void loadMoreAction() {
		new SearchTask(LoadingType.LOADMORE).executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, null);
	}

	private void showViews() {
	}

	private void show_categories(QuoraHomeResponse mQuoraHomeResponse,
			LoadingType mType) {
		switch (mType) {
		case ACTIVITY_LOAD:

			if (mQuoraHomeResponse != null) {
				if (mQuoraHomeResponse.getResult() != null) {

					if (mQuoraHomeResponse.getTopicslist() != null
							&& mQuoraHomeResponse.getTopicslist().size() > 0) {
						mStoryList = mQuoraHomeResponse.getTopicslist();
						intialiaze_recycle_view(mQuoraHomeResponse);
					} else {
						Toast.makeText(mContext, "No Records Founds",
								Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(mContext, "No Result", Toast.LENGTH_SHORT)
							.show();
				}
			} else {

				Toast.makeText(mContext, "Null From N/w", Toast.LENGTH_SHORT)
						.show();
			}

			break;
		// Example: with 20 items plus the placeholder, removing index 20 leaves size 20, the
		// position reported as removed. A null, non-TRUE or empty response leaves isLoading true,
		// so no more pages are requested.
		case LOADMORE:
			// remove the loading placeholder item added in showlloadmore()
			mStoryList.remove(mStoryList.size() - 1);
			mQuoraHomeRecycleAdapter.notifyItemRemoved(mStoryList.size());

			if (mQuoraHomeResponse != null
					&& "TRUE".equals(mQuoraHomeResponse.getResult())) {

				if (mQuoraHomeResponse.getTopicslist() != null
						&& mQuoraHomeResponse.getTopicslist().size() > 0) {
					mStoryList.addAll(mQuoraHomeResponse.getTopicslist());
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
		setContentView(R.layout.quora_view_all_question_fragment);
		mContext = this;

		recyclerView = (RecyclerView) findViewById(R.id.recycler_view_new);
		recyclerView.setHasFixedSize(true);
		gaggeredGridLayoutManager = new StaggeredGridLayoutManager(1,
				StaggeredGridLayoutManager.VERTICAL);

		linearlayoutmanager = new LinearLayoutManager(mContext,
				LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(linearlayoutmanager);
		mRequest = new QuoraHomeRequest();

		if (CrossAheadUtility.getInstance(mContext).loggedInUserData() != null) {
			mRequest.setUser_id(CrossAheadUtility.getInstance(mContext)
					.loggedInUserData().getUser_id());
		} else {
			// -1 is sent as the user id when no user is logged in.
			mRequest.setUser_id("-1");
		}
		mRequest.setStart("0");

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

				// null item acts as the loading placeholder
				mStoryList.add(null);
				// Reports the placeholder at its index, e.g. position 20 when the list held 20
				// items, before the fetch starts.
				mQuoraHomeRecycleAdapter.notifyItemInserted(mStoryList.size() - 1);

				loadMoreAction();

			}
		});
		doWork();

	}

	@Override
	protected void onDestroy() {
		// Cancels the initial load without interrupting it, so its onPostExecute is skipped, and
		// closes its dialog so no window stays attached to the destroyed activity.
		if (mLoadTask != null) {
			mLoadTask.cancel(false);
			if (mLoadTask.dialog.isShowing()) {
				mLoadTask.dialog.dismiss();
			}
		}
		super.onDestroy();
	}

	public abstract class HidingScrollListener extends
			RecyclerView.OnScrollListener {
		private static final int HIDE_THRESHOLD = 2;
		private int scrolledDistance = 0;
		private boolean controlsVisible = true;

		private int visibleThreshold = 1;
		private int lastVisibleItem;
		private int visibleThresholdLoadmore = 1;
		private int totalItemCountloadmore;
		int totalItemCount;
		int firstVisibleItem;
		int visibleItemCount;

		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);

			if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
				scrolledDistance += dy;
			}

			totalItemCount = linearlayoutmanager.getItemCount();

			lastVisibleItem = linearlayoutmanager
					.findLastVisibleItemPosition();

			if (!isLoading) {
				// Example: with 20 items and last visible position 19, 20 <= 19 + 1 holds, so the
				// next page is requested.
				if (totalItemCount <= (lastVisibleItem + visibleThreshold)) {
					showlloadmore();
					isLoading = true;
				}
			}

		}

		public abstract void onHide();

		public abstract void onShow();

		public abstract void showlloadmore();

	}

	class SearchTask extends AsyncTask<Void, Void, Void> {
		/**
		 * Attaches the dialog to the parent activity when this one is embedded in another,
		 * otherwise to this activity.
		 */
		private final ProgressDialog dialog = new ProgressDialog(getParent() != null ? getParent() : mContext);

		QuoraHomeResponse mQuoraHomeResponse;

		LoadingType mLoadingType;

		public SearchTask(LoadingType mLoadingType) {

			this.mLoadingType = mLoadingType;
		}

		@Override
		protected Void doInBackground(Void... params) {

			mQuoraHomeResponse = new NetworkInterfaceImpl()
					.get_Quora_All_Question_List_dotnet(mRequest);

			return null;
		}

		/** after execute, update gui */
		@Override
		protected void onPostExecute(Void result) {

			// Exceptions while showing the first page are caught and printed; load-more results
			// are applied without that guard.
			switch (mLoadingType) {
			case ACTIVITY_LOAD:
				try {
					if (dialog.isShowing()) {
						dialog.dismiss();
					}

					show_categories(mQuoraHomeResponse, mLoadingType);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case LOADMORE:

				show_categories(mQuoraHomeResponse, mLoadingType);

				break;
			}

		}

		/**
		 * before
		 * */
		@Override
		protected void onPreExecute() {
			switch (mLoadingType) {
			case ACTIVITY_LOAD:
				/** show progress only for first time only */
				if (isFistTimeLaunch) {
					this.dialog.setMessage(" Loading ...");
					this.dialog.show();
					isFistTimeLaunch =false;
				}

				break;
			case LOADMORE:
				// Advances the shared offset before the fetch: 0 becomes 20 on the first load-more
				// and 40 on the next, while the initial load keeps 0.
				mRequest.setStart(String.valueOf(
						Integer.parseInt(mRequest.getStart()) + 20));
				break;
			}

		}

	}

}
