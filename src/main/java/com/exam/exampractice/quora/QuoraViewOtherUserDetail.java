/*
 * Shows the topic list returned for another user, whose id comes from the Intent's "userid" extra.
 * onCreate sets up a one-column list and, when online, starts a SearchTask. The task shows a
 * progress dialog and fetches the user's data on a background thread. It then either fills the
 * list through UserProfileRecycleAdapter or reports the outcome in a toast.
 */
package com.exam.exampractice.quora;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.exam.exampractice.Utils.CrossAheadUtility;
import com.exam.exampractice.quora.adapter.UserProfileRecycleAdapter;

import org.MiveZa.QuoraHomeRequest;
import org.DalsaRen.QuoraHomeResponse;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;

	public class QuoraViewOtherUserDetail extends ActionBarActivity {
		private StaggeredGridLayoutManager gaggeredGridLayoutManager;
		RecyclerView recyclerView;
		Context mContext = QuoraViewOtherUserDetail.this;
		String userid;
		private void intialiaze_recycle_view(QuoraHomeResponse mQuoraHomeResponse){
			UserProfileRecycleAdapter mQuoraHomeRecycleAdapter = new UserProfileRecycleAdapter(mContext,mQuoraHomeResponse.getTopicslist(),"not_self");
			recyclerView.setAdapter(mQuoraHomeRecycleAdapter);
		}

		/**
		 * A null response, a null result or an empty topic list each ends in a toast. Any non-null
		 * result that has topics fills the list, whatever the result's value is.
		 */
		private void show_categories(QuoraHomeResponse mQuoraHomeResponse){
			if(mQuoraHomeResponse!=null){
				if(mQuoraHomeResponse.getResult()!=null){
					if(mQuoraHomeResponse.getTopicslist()!=null && mQuoraHomeResponse.getTopicslist().size()>0)
						intialiaze_recycle_view(mQuoraHomeResponse);
					else
						Toast.makeText(mContext, "No Records Founds", Toast.LENGTH_SHORT).show();
				}else
					Toast.makeText(mContext, "No Result", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(mContext, "Null From N/w", Toast.LENGTH_SHORT).show();
			}
		}


		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.quora_view_other_user_detail);


			recyclerView =(RecyclerView)findViewById(R.id.recycler_view_new);
			recyclerView.setHasFixedSize(true);
			gaggeredGridLayoutManager = new StaggeredGridLayoutManager(1,1);
			recyclerView.setLayoutManager(gaggeredGridLayoutManager);

			Intent mIntent = getIntent();
			Bundle mBundle = mIntent.getExtras();
			// Extras must be present. A missing "userid" gives null, which is then sent as the
			// request's user id.
			userid = mBundle.getString("userid");

			if(CrossAheadUtility.getInstance(mContext).isConnectingToInternet()){
				NetworkInterface mNetworkInterface = new NetworkInterfaceImpl();
				QuoraHomeRequest mRequest = new QuoraHomeRequest();
				new SearchTask(userid).execute();
			}else{
				Toast.makeText(mContext, "No Interent Connection", Toast.LENGTH_SHORT).show();
			}

		}

		class SearchTask extends AsyncTask<Void, Void, Void> {
			QuoraHomeResponse mQuoraHomeResponse;
			private final ProgressDialog dialog = new ProgressDialog(mContext);

			/**
			 * Shadows the activity's userid field. The value captured at construction is the one
			 * sent.
			 */
			String userid;
			SearchTask(String userid) {
				this.userid = userid;
			}
			protected Void doInBackground(Void... params) {
				NetworkInterface mNetworkInterface = new NetworkInterfaceImpl();
				// Each run builds a new request. It holds the viewed user's id and, when someone
				// is logged in, that user's data as the posting user.
				QuoraHomeRequest mRequest = new QuoraHomeRequest();

				mRequest.setUser_id(userid);
				if(CrossAheadUtility.getInstance(mContext).loggedInUserData() !=null)
					mRequest.setPostedByUser(CrossAheadUtility.getInstance(mContext).loggedInUserData());

				mQuoraHomeResponse = mNetworkInterface.get_Quora_USer_Data_dotnet(mRequest);
				return null;
			}


			/**
			 * Runs on the UI thread, so it can dismiss the dialog and set up the list directly.
			 */
			protected void onPostExecute(Void result) {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
				show_categories(mQuoraHomeResponse);
			}
			protected void onPreExecute() {
				dialog.setMessage(" Loading ...");
				dialog.show();
			}
		}

	}
