/*
 * Lists the questions of one category, taken from the launching Intent's "cat" extra, and pages
 * through them as the user scrolls. onCreate builds a QuoraHomeRequest at offset 0 and runs a
 * SearchTask. The task fetches on a background thread and hands the response to show_categories on
 * the UI thread. When the scroll listener sees the end of the list, it appends a null placeholder
 * row and starts a LOADMORE task, which moves the offset forward by 30 before fetching.
 * show_categories then removes the placeholder and appends the new page. The steps share mRequest,
 * mStoryList, mQuoraHomeRecycleAdapter and isLoading, so the first load must fill mStoryList and
 * the adapter before any load-more runs.
 */
package com.exam.exampractice.quora;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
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

public class QuoraCategoriesQuestionList extends ActionBarActivity {


	private StaggeredGridLayoutManager gaggeredGridLayoutManager;
	ViewAllQuestionRecycleAdapter mQuoraHomeRecycleAdapter;
	RecyclerView recyclerView;
	Context mContext = QuoraCategoriesQuestionList.this;

	List<QuoraTopics> mStoryList;
	QuoraHomeRequest mRequest;
	LinearLayoutManager linearlayoutmanager;
	/**
	 * Lets only the first ACTIVITY_LOAD task show the progress dialog.
	 */
	private boolean isFistTimeLaunch = true;



	/**
	 * The scroll listener sets this when it asks for a page. It is cleared only when a load-more
	 * page adds items, and while it is true no other page is requested.
	 */
	boolean isLoading = false;

	/**
	 * Only ACTIVITY_LOAD is ever assigned here, so onCreate starts the first load whenever the
	 * device is online.
	 */
	LoadingType mLoadingType = LoadingType.ACTIVITY_LOAD;

	/**
	 * Kept so that onDestroy can cancel it and close its dialog. Load-more tasks are not kept.
	 */
	private SearchTask mFirstLoadTask;


	/**
	 * Replaces any existing adapter. Later pages are appended to mStoryList and announced on the
	 * adapter already set here.
	 */
	private void intialiaze_recycle_view(QuoraHomeResponse mQuoraHomeResponse){
		mQuoraHomeRecycleAdapter = new ViewAllQuestionRecycleAdapter(mContext,mQuoraHomeResponse.getTopicslist());
		recyclerView.setAdapter(mQuoraHomeRecycleAdapter);
	}

	/**
	 * For ACTIVITY_LOAD, a null response, a null result or an empty list each ends in a toast,
	 * with no adapter set. For LOADMORE the placeholder is removed first, whatever the outcome,
	 * and the page is added only when the result equals "TRUE".
	 */
	private void show_categories(QuoraHomeResponse mQuoraHomeResponse,LoadingType mLoadingType){
		switch (mLoadingType) {
		case ACTIVITY_LOAD:
			if(mQuoraHomeResponse!=null){
				if(mQuoraHomeResponse.getResult()!=null){
					if(mQuoraHomeResponse.getTopicslist()!=null && mQuoraHomeResponse.getTopicslist().size()>0){

						mStoryList=mQuoraHomeResponse.getTopicslist();
						intialiaze_recycle_view(mQuoraHomeResponse);
					}else
						Toast.makeText(mContext, "No Records Founds", Toast.LENGTH_SHORT).show();
				}else
					Toast.makeText(mContext, "No Result", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(mContext, "Null From N/w", Toast.LENGTH_SHORT).show();
			}
			break;

		case LOADMORE:
			// drop the loading placeholder added before the request
			mStoryList.remove(mStoryList.size() - 1);
			// Example: 30 items plus the placeholder make 31. After the removal size() is 30,
			// which is the index the placeholder had.
			mQuoraHomeRecycleAdapter.notifyItemRemoved(mStoryList.size());

			if(mQuoraHomeResponse!=null){
				if("TRUE".equals(mQuoraHomeResponse.getResult())){
					if(mQuoraHomeResponse.getTopicslist()!=null){
						if(mQuoraHomeResponse.getTopicslist().size() > 0){
							mStoryList.addAll(mQuoraHomeResponse.getTopicslist());
							mQuoraHomeRecycleAdapter.notifyDataSetChanged();
							isLoading = false;
						}
					}
				}
			}
			break;
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quora_categories_question);

		recyclerView =(RecyclerView)findViewById(R.id.recycler_view_new);
		recyclerView.setHasFixedSize(true);
		gaggeredGridLayoutManager = new StaggeredGridLayoutManager(1, 1);

		// The scroll listener reads its item counts from this manager, so it must be the one
		// attached to recyclerView.
		linearlayoutmanager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL, false);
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

				// a null entry shows the loading row at the end of the list
				mStoryList.add(null);mQuoraHomeRecycleAdapter.notifyItemInserted(mStoryList.size() - 1);
				// The placeholder is added before the request. show_categories later removes the
				// last element, so this assumes the placeholder is still last when the page
				// returns.
				loadMoreAction();

			}
		});

		Intent mIntent = getIntent();
		Bundle mBundle = mIntent.getExtras();
		// getExtras is used without a null check, so the Intent must carry extras. The "cat" value
		// goes into the request unchanged.
		String cat = mBundle.getString("cat");

		mRequest = new QuoraHomeRequest();
		// With no logged-in user, the request is sent with the user id "-1".
		if(CrossAheadUtility.getInstance(mContext).loggedInUserData() !=null)
			mRequest.setUser_id(CrossAheadUtility.getInstance(mContext).loggedInUserData().getUser_id());
		else
			mRequest.setUser_id("-1");

		mRequest.setStart("0");
		mRequest.setCategory(cat);

		Log.d("CAT_TAG", "cat : "+cat);
		if(CrossAheadUtility.getInstance(mContext).isConnectingToInternet()){
			if(mLoadingType==LoadingType.ACTIVITY_LOAD) {
				mFirstLoadTask = new SearchTask(LoadingType.ACTIVITY_LOAD);
				mFirstLoadTask.execute();
			}
		}else{
			Toast.makeText(mContext, "No Interent Connection", Toast.LENGTH_SHORT).show();
		}
	}

	private void hideViews() {

	}

	private void showViews() {

	}

	@Override
	protected void onDestroy() {
		// cancel(false) lets a running fetch finish but stops onPostExecute from being called, so
		// the response never reaches the destroyed views. The dialog is closed here because
		// onPostExecute will not close it.
		if (mFirstLoadTask != null) {
			mFirstLoadTask.cancel(false);
			if (mFirstLoadTask.dialog.isShowing())
				mFirstLoadTask.dialog.dismiss();
		}
		super.onDestroy();
	}

	/**
	 * Each request gets its own task. The mode given at construction decides what onPreExecute and
	 * onPostExecute do, while doInBackground is the same for both modes and reads the shared
	 * mRequest.
	 */
	class SearchTask extends AsyncTask<Void, Void, Void> {
		QuoraHomeResponse mQuoraHomeResponse;
		/**
		 * Created with the activity context when the task is built. Only the first ACTIVITY_LOAD
		 * task shows it.
		 */
		private final ProgressDialog dialog = new ProgressDialog(mContext);
		LoadingType mLoadingType;
		public SearchTask(LoadingType mLoadingType) {
			this.mLoadingType = mLoadingType;

		}
		protected Void doInBackground(Void... params) {
			NetworkInterfaceImpl mNetworkInterface = new NetworkInterfaceImpl();
			// Runs off the UI thread. The response is only stored here and is read later in
			// onPostExecute.
			mQuoraHomeResponse = mNetworkInterface.get_Quora_All_Question_List_On_Category_dotnet(mRequest);
			return null;
		}


		protected void onPostExecute(Void result) {
			switch (mLoadingType) {
			case ACTIVITY_LOAD:
				// Exceptions from the first load are printed and go no further. The LOADMORE
				// branch has no such catch.
				try {
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
					show_categories(mQuoraHomeResponse,this.mLoadingType);
					
				}catch(Exception e){
					e.printStackTrace();
				}
				break;
				
				case LOADMORE:
					show_categories(mQuoraHomeResponse,this.mLoadingType);
					break;
			}
		}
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
					// next page of 30 items
					mRequest.setStart(String.valueOf(Integer.parseInt(mRequest.getStart())+30));
					break;
			}
		}
	}
	
	
	

	/**
	 * Uses the thread-pool executor, so the page fetch does not wait behind other tasks on the
	 * default serial executor.
	 */
	private void loadMoreAction() {
		new SearchTask(LoadingType.LOADMORE).executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, null);
	}
	

	/**
	 * Subclasses supply showlloadmore, which onScrolled calls once the list's end comes into view.
	 */
	public abstract class HidingScrollListener extends RecyclerView.OnScrollListener {
		private static final int HIDE_THRESHOLD = 2;
		private int scrolledDistance = 0;
		private boolean controlsVisible = true;
		int totalItemCountloadmore, lastVisibleItem,totalItemCount,firstVisibleItem,visibleItemCount;
		private int visibleThreshold = 1;
		private int visibleThresholdLoadmore = 1;

		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);


			// Adds dy only in the direction that goes against controlsVisible: downward while it
			// is true, upward while it is false. It starts true.
			if (controlsVisible && dy>0 || !controlsVisible && dy<0) {
				scrolledDistance += dy;
			}


			totalItemCount=linearlayoutmanager.getItemCount();
			lastVisibleItem = linearlayoutmanager.findLastVisibleItemPosition();


			// request the next page once the end of the list is visible
			if (!isLoading && (totalItemCount <= lastVisibleItem + visibleThreshold)) {
				showlloadmore();
				isLoading = true;
			}


		}

		public abstract void showlloadmore();
		public abstract void onHide();
		public abstract void onShow();

	}

}
