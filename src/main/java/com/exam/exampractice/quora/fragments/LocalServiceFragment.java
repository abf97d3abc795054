/*
 * Loads a list of stories for one area and shows it in a RecyclerView. onCreateView builds the
 * shared request mRequest with a user id (the logged-in user's id or "-1"), a start offset of "0"
 * and an area, then starts SearchTask if the device is online. SearchTask fetches stories through
 * NetworkInterfaceImpl on a background thread. Back on the main thread, show_categories checks the
 * response and hands the story list to a LocalServiceRecycleAdapter. A LOADMORE task shares the
 * same mRequest and moves its start offset forward by 30 before fetching. HidingScrollListener
 * asks for more items once the end of the list is in view, gated by isLoading.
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
import com.exam.exampractice.quora.adapter.LocalServiceRecycleAdapter;

import java.util.List;

import org.MiveZa.QuoraHomeRequest;
import org.DalsaRen.StoriesResponse;
import org.crossaheaddataobject.Story;
import org.quareza.NetworkInterfaceImpl;

public class LocalServiceFragment extends Fragment {
	View v;
	RecyclerView recyclerView;
	LinearLayoutManager linearlayoutmanager;

	Context mContext = null;

	LocalServiceRecycleAdapter mQuoraHomeRecycleAdapter;

	private StaggeredGridLayoutManager gaggeredGridLayoutManager;

	private List<Story> mStoryList;

	/**
	 * Shared by every SearchTask, so only the first ACTIVITY_LOAD task shows the progress dialog;
	 * later ones run without it.
	 */
	private boolean isFistTimeLaunch=true;
	
	/**
	 * Once the scroll listener sets this to true, further scrolls near the end no longer call
	 * showlloadmore.
	 */
	boolean isLoading=false;

	/**
	 * Shared with SearchTask, which reads it on a background thread; a LOADMORE task changes its
	 * start offset in place.
	 */
	QuoraHomeRequest mRequest = new QuoraHomeRequest();
	
	/**
	 * onCreateView starts the first fetch only while this field equals ACTIVITY_LOAD.
	 */
	LoadingType  mLoadingType = LoadingType.ACTIVITY_LOAD;


	/**
	 * Reads mStoryList rather than the response, so show_categories must assign mStoryList before
	 * calling this.
	 */
	private void intialiaze_recycle_view(StoriesResponse storiesResponse) {

		mQuoraHomeRecycleAdapter = new LocalServiceRecycleAdapter(mContext, mStoryList);
		recyclerView.setAdapter(mQuoraHomeRecycleAdapter);
	}
	private void hideViews() {

	}

	private void showViews() {

	}

	public void click(int position) {

	}

	@Override
	public View onCreateView(LayoutInflater inflater,
							 ViewGroup container, Bundle savedInstanceState) {

		mContext = getActivity();

		View view = inflater.inflate(R.layout.quora_view_all_question_fragment, container, false);

		initialize(view);

		recyclerView=(RecyclerView)view.findViewById(R.id.recycler_view_new);
		recyclerView.setHasFixedSize(true);
		gaggeredGridLayoutManager =new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
		linearlayoutmanager=new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
		// The linear manager is the one attached to the list, and the scroll listener takes the
		// last visible position from it.
		recyclerView.setLayoutManager(linearlayoutmanager);
		
		
		// A fresh request on each view creation restarts paging at offset "0".
		mRequest=new QuoraHomeRequest();
		
		mRequest.setAccessKey("crossahead");

		// Without a logged-in user the request carries "-1" as the user id.
		if(CrossAheadUtility.getInstance(mContext).loggedInUserData()!=null)
	    {
	        mRequest.setUser_id(CrossAheadUtility.getInstance(mContext).loggedInUserData().getUser_id());
	    }
	    else
	    {
	    	  mRequest.setUser_id("-1");
	    }
		

		// The offset is stored as a String; LOADMORE parses it and writes it back, e.g. "0" to
		// "30" to "60".
		mRequest.setStart("0");
		
		mRequest.setArea("Noida Sector 44");
		
		v=view;
		
		// When offline, only a toast is shown and no task starts.
		if(CrossAheadUtility.getInstance(mContext).isConnectingToInternet()){
			 if(mLoadingType==LoadingType.ACTIVITY_LOAD)
			   {
			        new SearchTask(LoadingType.ACTIVITY_LOAD).execute();
			   }
		}else{
			Toast.makeText(mContext, "No Interent Connection", Toast.LENGTH_SHORT).show();
		}


		return view;
	}
	
	public void initialize(View view) {
		
	}

	
   class SearchTask extends AsyncTask<Void, Void, Void> {
		
		
		/**
		 * Built when the task is constructed, so mContext must already be set, as onCreateView
		 * does before starting a task.
		 */
		private final ProgressDialog dialog = new ProgressDialog(mContext);
		LoadingType mLoadingType;
		
		public SearchTask(LoadingType loadingtype) {
			mLoadingType=loadingtype;
		}
		StoriesResponse mStoriesResponse;
		
		@Override
	   protected void onPreExecute() {
	      
			// Switches on the task's own mLoadingType, which hides the fragment field of the same
			// name.
			switch (mLoadingType) {
			case ACTIVITY_LOAD:
				// the progress dialog is only shown on the first load
				if(isFistTimeLaunch){
					dialog.setMessage(" Loading ...");
					dialog.show();
					isFistTimeLaunch=false;
				}
				break;


			case LOADMORE:
				// advance to the next page of 30 results
				mRequest.setStart(String.valueOf(Integer.parseInt(mRequest.getStart())+30));
				break;
			default:
				break;
			}
	   }
	   @Override
	   protected Void doInBackground(Void... params) {
		   NetworkInterfaceImpl mNetworkInterface = new NetworkInterfaceImpl();
		   
		   
		   // Runs off the main thread; the response, possibly null, is kept in a field for
		   // onPostExecute.
		   mStoriesResponse = mNetworkInterface.do_get_all_services(mRequest);
		   
			return null;
	   }

	   @Override
	   protected void onPostExecute(Void result) {
		   
		   
		   switch (mLoadingType) {
			case ACTIVITY_LOAD:
				try {
					// The dialog is shown only on the first launch, so it is dismissed only if it
					// is actually showing.
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
	
					show_categories(mStoriesResponse,mLoadingType);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			// For LOADMORE the fetched response is not passed to show_categories here.
			case LOADMORE:
				break;
			default:
				break;
			}

	   }
	}

   /**
    * Checks in order: a null response, a null result, then a null or empty story list; only when
    * all three pass is the adapter replaced.
    */
   private void show_categories(StoriesResponse storiesResponse, LoadingType loadingtype) {
	
   	switch (loadingtype) {
		case ACTIVITY_LOAD:
		    if(storiesResponse!=null)
		    {
		        if(storiesResponse.getResult()!=null)
		        {
		           if(storiesResponse.getStories()!=null && storiesResponse.getStories().size()>0)
		           {
		        	   mStoryList=storiesResponse.getStories();
		                intialiaze_recycle_view(storiesResponse);
		           }
		           else
		           {
		                Toast.makeText(mContext, "No Records Founds", Toast.LENGTH_SHORT).show();
		           }
		        }
		        else
		        {
		           Toast.makeText(mContext, "No Result", Toast.LENGTH_SHORT).show();
		        }
		    }
		    else
		    {
		        Toast.makeText(mContext, "Null From N/w", Toast.LENGTH_SHORT).show();
		    }
			break;

		
		default:
			break;
		}
}
	public abstract class HidingScrollListener extends RecyclerView.OnScrollListener {
		private static final int HIDE_THRESHOLD = 2;

		private int scrolledDistance = 0;
		private boolean controlsVisible = true;

		int totalItemCount;
		int firstVisibleItem;
		int visibleItemCount;
		private int visibleThreshold =1;
		private int visibleThresholdLoadmore =1;
		
		private int totalItemCountloadmore;
		
		private int lastVisibleItem;

		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);

			// Distance builds up only while scrolling away from the current state: down (dy > 0)
			// while controls are visible, up while they are hidden.
			if (controlsVisible && dy > 0
					|| (!controlsVisible && dy < 0)) {
				scrolledDistance += dy;
			}

				
					// Example: with 30 items and the last visible position at 29, 30 <= 29 + 1
					// holds, so showlloadmore fires once and isLoading is set.
					totalItemCount = gaggeredGridLayoutManager.getItemCount();
					   
					lastVisibleItem = linearlayoutmanager.findLastVisibleItemPosition();
				
				   // request the next page once the end of the list comes into view
				   if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) 
				   {
					 showlloadmore();
					 isLoading=true;
				   }

		}

		/**
		 * Subclasses supply the load-more, hide and show actions.
		 */
		public abstract void showlloadmore();

		public abstract void onHide();

		public abstract void onShow();

	}

   
   private void loadMoreAction()
   {
   	// Runs on the thread-pool executor rather than the default serial one, so it is not queued
   	// behind other AsyncTasks; onPreExecute advances the offset by 30.
   	new SearchTask(LoadingType.LOADMORE).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null);	
   }
}
