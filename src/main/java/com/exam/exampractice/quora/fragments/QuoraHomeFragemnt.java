/*
 * Home tab that lists topics. onCreateView inflates the layout, sends the ask-question button to
 * AskQuestion for a logged-in user or to QuoraLogin otherwise, sets up a one-column list, and
 * registers with QuoraActivity as tab listener 1. Loading goes through initialize(), which
 * setUserVisibleHint calls once the view exists and onResume calls while the tab is visible.
 * initialize cancels the tracked SearchTask and starts a new one. That task fetches the home list
 * for the user id, or "-1", and show_categories fills a QuoraHomeRecycleAdapter. onPause cancels
 * the running task.
 */
package com.exam.exampractice.quora.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.exam.exampractice.Utils.CrossAheadUtility;
import com.exam.exampractice.quora.AskQuestion;
import com.exam.exampractice.quora.QuoraActivity;
import com.exam.exampractice.quora.adapter.QuoraHomeRecycleAdapter;
import com.exam.exampractice.quora.listners.tablistner;
import com.exam.exampractice.quora.newhomescreen.QuoraLogin;

import org.MiveZa.QuoraHomeRequest;
import org.DalsaRen.QuoraHomeResponse;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;

public class QuoraHomeFragemnt extends Fragment implements tablistner{
	View rootView;

	Context mContext = null;
   RecyclerView recyclerView;
   LinearLayout askquestion;
   QuoraHomeRecycleAdapter mQuoraHomeRecycleAdapter;
   private StaggeredGridLayoutManager gaggeredGridLayoutManager;
   /**
    * The one task tracked at a time; initialize replaces it and cancelSearchTask clears it.
    */
   SearchTask mSearchTask;

	/**
	 * A cancelled AsyncTask runs onCancelled instead of onPostExecute, so the task never dismisses
	 * its own dialog; it is dismissed here.
	 */
	private void cancelSearchTask() {
		if (mSearchTask != null) {
			mSearchTask.cancel(true);
			if (mSearchTask.dialog.isShowing()) {
				mSearchTask.dialog.dismiss();
			}
			mSearchTask = null;
		}
	}
	
	   private void intialiaze_recycle_view(QuoraHomeResponse categoryResponse) {
	    	
	        if(rootView==null)
	        {
	          Toast.makeText(mContext, "root view null :", Toast.LENGTH_SHORT).show();	 	
	        }
	    	mQuoraHomeRecycleAdapter = new QuoraHomeRecycleAdapter(mContext, categoryResponse.getTopicslist());
	    	recyclerView.setAdapter(mQuoraHomeRecycleAdapter);

	    	}

	/**
	 * Checks in order: a null response, a null result, then the topic list; only a non-empty list
	 * reaches the adapter.
	 */
	private void show_categories(QuoraHomeResponse categoryResponse) {
		
	    if(categoryResponse!=null)
	    {
	        if(categoryResponse.getResult()!=null)
	        {
	           // A missing topic list shows the same toast as an empty one.
	           if(categoryResponse.getTopicslist()!=null && categoryResponse.getTopicslist().size()>0)
	           {
	                intialiaze_recycle_view(categoryResponse);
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
	}


	/**
	 * Each call cancels any task still running and starts its own task and progress dialog.
	 */
	public void initialize() {
		
		 Toast.makeText(mContext, " Home initialise", Toast.LENGTH_SHORT).show();
		 // When offline, any running task is left alone and only a toast is shown.
		 if(CrossAheadUtility.getInstance(mContext).isConnectingToInternet()){
			        cancelSearchTask();
			        mSearchTask = new SearchTask();
			        mSearchTask.execute();
		}else{
			Toast.makeText(mContext, "No Interent Connection", Toast.LENGTH_SHORT).show();
		}
	}
	
	public void click(int position) {
	
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mContext = getActivity();
		rootView = inflater.inflate(R.layout.quora_home_fragment, container, false);
	     
		 askquestion=(LinearLayout)rootView.findViewById(R.id.askquestion);
		 askquestion.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Asking a question needs a logged-in user; otherwise the login screen opens.
				if(CrossAheadUtility.getInstance(mContext).loggedInUserData()!=null)
	            {
					    Intent i=new Intent(mContext,AskQuestion.class);
			            startActivity(i);
	            }
	            else
	            {
	        	    startActivity(new  Intent(mContext,QuoraLogin.class));
	            }
				
			}
		});
		
		 recyclerView=(RecyclerView)rootView.findViewById(R.id.recycler_view_new);
			recyclerView.setHasFixedSize(true);
			gaggeredGridLayoutManager =new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
			// A staggered grid with one vertical span, laid out as a plain vertical list.
			recyclerView.setLayoutManager(gaggeredGridLayoutManager);
			
	     
	     
			((QuoraActivity)getActivity()).setMtablistner(QuoraHomeFragemnt.this,1);
		return rootView;
	  }
    
    @Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The hint can arrive before the view exists. The rootView check skips loading in that
		// case; onResume loads the list then.
		if (isVisibleToUser) {
			// Refresh tab data:

			if (rootView != null) {
				 initialize();
				
			}

		}
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    	
    	// The toast is shown and the list loaded only while this tab is the visible one.
    	if (!getUserVisibleHint()) {
			// Returning early while another tab is visible avoids starting a fetch and dialog for
			// an unseen tab.
			return;
		}
    	Toast.makeText(mContext, " Home onResume", Toast.LENGTH_SHORT).show();
    	initialize();
    }
    
    @Override
    public void onPause() {
    	super.onPause();
    	// Stops the fetch and removes its dialog so that no result is delivered to a paused
    	// fragment.
    	cancelSearchTask();
    	
    	Toast.makeText(mContext, " Home onPause", Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void onStart() {
    	super.onStart();
    	
    	Toast.makeText(mContext, " Home onStart", Toast.LENGTH_SHORT).show();
    }
    

	@Override
	public void currentTab(int position) {
	}
	 
	
	
   class SearchTask extends AsyncTask<Void, Void, Void> {
		
		
		/**
		 * Built when the task is constructed, so mContext must be set, as onCreateView does.
		 */
		private final ProgressDialog dialog = new ProgressDialog(mContext);

		QuoraHomeResponse mQuoraHomeResponse;
		
		@Override
	   protected void onPreExecute() {
	      
			// In onPreExecute we create a ProgressDialog and show it
			dialog.setMessage(" Loading ...");
			dialog.show();
	   }
	   @Override
	   protected Void doInBackground( Void... params) {
	     
		    
	      NetworkInterface networkInterface = new NetworkInterfaceImpl(); 
	      
	      
	      QuoraHomeRequest quoraHomeRequest=new QuoraHomeRequest();
	      
	      // The user lookup runs on the background thread each time a task runs, so a login since
	      // the last load is picked up.
	      if(CrossAheadUtility.getInstance(mContext).loggedInUserData()!=null)
	      {
	    	  quoraHomeRequest.setUser_id(CrossAheadUtility.getInstance(mContext).loggedInUserData().getUser_id());
	      }
	      else
	      {
	    	  quoraHomeRequest.setUser_id("-1");
	      }
	      
	     // The response may be null; show_categories reports that case with a toast.
	     mQuoraHomeResponse = networkInterface.get_Quora_Home_List(quoraHomeRequest);
	     
	        
			return null;
	    }

	   @Override
	   protected void onPostExecute(Void result) {
		   // Dismissed before the list is built, whatever the response turns out to be.
		   if (dialog.isShowing()) {
			   dialog.dismiss();
		   }
		  
		   show_categories(mQuoraHomeResponse);

	   }
	}
}
