/*
 * Shows the server's category list as a tappable grid, lets the user toggle categories, and
 * returns the chosen ones to the calling screen. onCreate reads the earlier selection from the
 * "category" extra, wires the grid and Done button in initView, and then initData starts
 * SearchTask if the device is online. SearchTask fetches the list off the main thread, and
 * show_categories stores it in tempCategories. setSelectedCategories then re-marks earlier choices
 * and attaches a fresh adapter. tempCategories is shared by the adapter, the tap handler and
 * taskComplete, so selection flags set on its elements are what Done sends back.
 */
package com.exam.exampractice.quora;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.exam.exampractice.Utils.CrossAheadUtility;
import com.exam.exampractice.quora.adapter.QuoraCategoryAdapterList;

import java.util.ArrayList;
import java.util.List;

import org.GalnoNia.AllCategoriesRequest;
import org.MiveZa.CrossAhead_ArtistCategroy_Response;
import org.MiveZa.QuoraHomeRequest;
import org.garsara.CrossAhead_ArtistCategroy;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;

public class SelectCategoryActivity extends ActionBarActivity {

    GridView gridViewCategory;
    Button buttonDone;
    /**
     * Holds the loaded categories and their selected flags; it stays null until show_categories
     * gets a non-empty result, and every reader checks for that.
     */
    List<CrossAhead_ArtistCategroy> tempCategories;
    ArrayList<CrossAhead_ArtistCategroy> categories = new ArrayList<>();
    /**
     * Starts empty and is replaced by the caller's list when extras are present; its entries are
     * matched to loaded ones by getActivity() text, not by identity.
     */
    ArrayList<CrossAhead_ArtistCategroy> selectedCategories=new ArrayList<>();
    QuoraCategoryAdapterList categoryAdapter;
    Context mContext = this;
    private Toolbar toolbar;

    private void initData() {
        // When called from onCreate, nothing has loaded yet, so tempCategories is null and both
        // checks below skip; the marking that matters runs again from show_categories.
        setSelectedCategories();

        if (CrossAheadUtility.getInstance(mContext).isConnectingToInternet()) {
            new SearchTask().execute();
        } else {
            Toast.makeText(mContext, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void initView() {
        gridViewCategory = (GridView) findViewById(R.id.gridViewCategory);
        buttonDone = (Button) findViewById(R.id.buttonDone);

        gridViewCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap toggles selected, so a marked category can be unmarked again.
                tempCategories.get(position).setSelected(!tempCategories.get(position).isSelected());
                // The flag lives on the list element, so the grid only redraws the changed cell
                // after the adapter is notified.
                categoryAdapter.notifyDataSetChanged();
            }
        });

        buttonDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taskComplete();
            }
        });
    }

    /**
     * Marks the previously selected categories and updates the adapter
     */
    private void setSelectedCategories() {
        int selectedCategoriesSize=selectedCategories.size();
        if (tempCategories!=null&&!tempCategories.isEmpty()){
            int tempCategoriesSize=tempCategories.size();
            // For each earlier choice, the first loaded category with the same activity text,
            // ignoring case, is marked and the inner loop stops. For example, a selection "Music"
            // against loaded "Dance", "music", "MUSIC" marks only "music". A choice with no match
            // leaves nothing marked and is not carried into the result.
            for (int i=0;i<selectedCategoriesSize;i++) {
                for (int j=0;j<tempCategoriesSize;j++) {
                    if (selectedCategories.get(i).getActivity().equalsIgnoreCase(tempCategories.get(j).getActivity())) {
                        tempCategories.get(j).setSelected(true);
                        break;
                    }
                }
            }

        }
        if (tempCategories!=null&&!tempCategories.isEmpty()){
            // A new adapter is built over the same list object on each call, so the flags just set
            // are what it draws.
            categoryAdapter = new QuoraCategoryAdapterList(this, tempCategories);
            gridViewCategory.setAdapter(categoryAdapter);
        }
    }

    /**
     * Distinguishes a null response, a null result list and an empty list, each with its own
     * toast; only a non-empty list replaces tempCategories.
     */
    private void show_categories(CrossAhead_ArtistCategroy_Response result) {
        if (result!=null){
            if (result.getResult()!=null){
                if (result.getResult().size()>0){
                    tempCategories=result.getResult();
                    setSelectedCategories();
                }else {
                    Toast.makeText(mContext,"Categories list size is zero",Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(mContext,"Stories Load Fails",Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(mContext,"Null From N/w",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the marked categories in list order.
     */
    private void taskComplete() {
        // If nothing has loaded, the loop is skipped and an empty list is still returned with
        // RESULT_OK.
        ArrayList<CrossAhead_ArtistCategroy> list = new ArrayList<>();
        if (tempCategories != null) {
            for (CrossAhead_ArtistCategroy category : tempCategories) {
                if (category.isSelected()) {
                    list.add(category);
                }
            }
        }
        Intent intent = new Intent();
        // The ArrayList goes through putExtra's Serializable overload, so the caller reads it
        // under "categoryList" and its elements must be serializable.
        intent.putExtra("categoryList", list);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * onPreExecute shows the progress dialog on the main thread, doInBackground does the network
     * call on a worker thread, and onPostExecute returns to the main thread to dismiss the dialog
     * and update the grid.
     */
    class SearchTask extends AsyncTask<Void, Void, Void> {
        private final ProgressDialog dialog = new ProgressDialog(mContext);
        AllCategoriesRequest mArtistRequest = new AllCategoriesRequest();
        QuoraHomeRequest quoraHomeRequest = new QuoraHomeRequest();
        CrossAhead_ArtistCategroy_Response response;


        @Override
        protected Void doInBackground(Void... params) {

            NetworkInterface ni = new NetworkInterfaceImpl();
            mArtistRequest.setAccessKey("YOUR_ACCESS_KEY");
            quoraHomeRequest.setAccessKey("YOUR_ACCESS_KEY");

            // Only quoraHomeRequest is sent; the response is kept in a field so onPostExecute can
            // read it after the background step ends.
            response = ni.get_all_Artist_Category_dotnet(quoraHomeRequest);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {


            // The isShowing check avoids dismissing a dialog that is no longer shown.
            if (dialog.isShowing()) dialog.dismiss();
            show_categories(response);
        }

        @Override
        protected void onPreExecute() {
            dialog.setMessage(" Loading ...");
            dialog.show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quora_activity_select_category);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar is non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back leaves without calling setResult, so the caller receives the default
                // RESULT_CANCELED and no category list.
                onBackPressed();
            }
        });

        Bundle b = getIntent().getExtras();
        if (b != null) {
            // The unchecked cast assumes the caller stored an ArrayList of categories under
            // "category".
            selectedCategories=(ArrayList<CrossAhead_ArtistCategroy>) b.getSerializable("category");
        }

        initView();
        initData();
    }
}
