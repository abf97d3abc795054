/*
 * Lists the orders stored for this device in a single-column list. onCreate checks connectivity
 * and a stored IMEI, then starts SearchTask, which fetches the orders in the background.
 * SearchTask passes the response to show_categories, which fills the RecyclerView through
 * OrdersRecycleAdapter or shows a toast. The running task is kept in a field, so onDestroy can
 * cancel it and close its progress dialog.
 */
package com.exam.exampractice.bookservice;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.exam.exampractice.Utils.CrossAheadUtility;

import org.GalnoNia.MyOrderRequest;
import org.FentaRa.MyOrderResponse;
import org.quareza.NetworkInterfaceImpl;

public class Orderdetails extends ActionBarActivity {
    private StaggeredGridLayoutManager gaggeredGridLayoutManager;
    RecyclerView recyclerView;
    String userid;
    Context mContext = Orderdetails.this;
    /**
     * Stays null when onCreate starts no request, because the device is offline or no IMEI is
     * stored; onDestroy checks for that.
     */
    SearchTask searchTask;

    @Override
    protected void onDestroy() {
        if (searchTask != null) {
            // cancel(false) lets doInBackground finish, but AsyncTask then calls onCancelled
            // instead of onPostExecute, so show_categories never runs against a destroyed
            // activity. The dialog is closed here because that onPostExecute, which would close
            // it, will not run.
            searchTask.cancel(false);
            if (searchTask.dialog.isShowing()) {
                searchTask.dialog.dismiss();
            }
        }
        super.onDestroy();
    }

    private void intialiaze_recycle_view(MyOrderResponse StoriesList){
          
        OrdersRecycleAdapter rcadapter = new OrdersRecycleAdapter(mContext, StoriesList.getList());
         recyclerView.setAdapter(rcadapter);
    }

    /**
     * Four outcomes: a null response, a null result field and an empty list each show their own
     * toast; only a non-empty list reaches the adapter.
     */
    private void show_categories(MyOrderResponse StoriesList) {
        if (StoriesList != null) {
            if (StoriesList.getResult() != null) {
                if (StoriesList.getList().size() > 0) {
                    intialiaze_recycle_view(StoriesList);
                } else {
                    Toast.makeText(mContext, "No Records Founds", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mContext, "No Result", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, "Null From N/w", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quora_view_other_user_detail);
        
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_new);
        recyclerView.setHasFixedSize(true);
        // One span in vertical orientation, since 1 is StaggeredGridLayoutManager.VERTICAL, so
        // cards stack in a single column.
        gaggeredGridLayoutManager = new StaggeredGridLayoutManager(
                1, 1);
        recyclerView.setLayoutManager(gaggeredGridLayoutManager);
        if (CrossAheadUtility.getInstance(mContext).isConnectingToInternet()) {
            
            MyOrderRequest myOrderRequest = new MyOrderRequest();
            // With no stored IMEI, no orders are requested.
            if (CrossAheadUtility.getInstance(mContext).getIMEISharedPreference() ==null) {
                Toast.makeText(mContext, "No Records Founds", Toast.LENGTH_SHORT).show();
                // Returning here leaves the list empty and searchTask null.
                return;
            }else {
                myOrderRequest.setImei(CrossAheadUtility.getInstance(mContext).getIMEISharedPreference());    
            }
            
                searchTask = new SearchTask(myOrderRequest);
                searchTask.execute();

        }
        else
        {
            Toast.makeText(mContext, "No Interent Connection", Toast.LENGTH_SHORT).show();
        }
         
       

    }
    
    
    /**
     * Fetches the orders for one request off the main thread. The response is kept in a field that
     * onPostExecute reads after doInBackground completes.
     */
    class SearchTask extends AsyncTask<Void ,Void ,Void>
    {
        private final ProgressDialog dialog = new ProgressDialog(mContext);
         MyOrderRequest myOrderRequest;
         MyOrderResponse mStoriesList;
         SearchTask(MyOrderRequest myOrderRequest){
             this.myOrderRequest = myOrderRequest;
         }
        
        @Override
        protected Void doInBackground(Void... params) {
            
             mStoriesList = new NetworkInterfaceImpl()
                    .getMyOrders(myOrderRequest);
             return null;
        }
        
    
        /**
         * Runs on the main thread, and only when the task was not cancelled in onDestroy.
         */
        protected void onPostExecute(Void result) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            show_categories(mStoriesList);
        }

        @Override
        protected void onPreExecute() {
            dialog.setMessage( " Loading ...");
            dialog.show();
        }
        
    }


}
