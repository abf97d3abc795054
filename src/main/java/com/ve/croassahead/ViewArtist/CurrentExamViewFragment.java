/*
 * Fragment that shows stories in a one-column recycler list and live exams in an expanding grid.
 * When the device reports a connection, onCreateView starts two background tasks: SearchTask
 * fetches stories for show_Strories_Response, and LiveExamTask fetches live exams for
 * liveExamList. SearchTask shows a progress dialog while it runs, and onDestroyView cancels it and
 * dismisses that dialog. HeightChange keeps the latest height for each position along with their
 * running total.
 */
package com.ve.croassahead.ViewArtist;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.ve.croassahead.Utils.CrossAheadUtility;
import com.ve.croassahead.adapter.CurrentExamListGridAdapter;
import com.ve.croassahead.adapter.CurrentOnGoingExamAdapter;
import com.ve.croassahead.listner.DynamicHeight;
import com.ve.croassahead.model.ExpandableHeightGridView;
import com.ve.croassahead.model.HelpSelectModel;
import com.ve.croassahead.story.StoryList_vi;
import com.ve.croassahead.views.ArcProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.FentaRa.LiveExamResponse;
import org.GalnoNia.LiveExamRequest;
import org.MiveZa.StorySearchRequest;
import org.DalsaRen.StoriesResponse;
import org.crossaheaddataobject.Story;
import org.garsara.ExamLiveDetails;
import org.quareza.NetworkInterfaceImpl;

public class CurrentExamViewFragment extends BaseFragment implements DynamicHeight {

    static final String TAG = "tag.CurrentExamViewFragment";
    View v;
    private RecyclerView participating_horizontal_list;
    TextView user_appear;
    Context mContext;
    ArcProgress arcProgress1;
    int sumHeight;
    /**
     * Latest reported height per item position; sumHeight holds the total of these values and is
     * recomputed on every HeightChange.
     */
    HashMap<Integer, Integer> itemHeight = new HashMap<Integer, Integer>();
    private Timer timer;
    /**
     * Built in initialize before LiveExamTask starts, because the task's background step reads
     * this field rather than taking a parameter.
     */
    LiveExamRequest liveExamRequest;
    ExpandableHeightGridView gridViewCategory;
    RecyclerView recyclerView;
    CurrentOnGoingExamAdapter rcAdapternew;
    StoryList_vi rcAdapter;
    private StaggeredGridLayoutManager gaggeredGridLayoutManager;
    /**
     * Kept so onDestroyView can cancel the running search; it stays null when offline, since the
     * task is never created.
     */
    private SearchTask searchTask;

    /**
     * Sets the grid to expand to its full height, and builds the request and starts LiveExamTask
     * only when there is a connection; offline, the grid gets no adapter.
     */
    private void initialize(View v) {

        gridViewCategory = (ExpandableHeightGridView)v.findViewById(R.id.gridViewCategory);
        gridViewCategory.setExpanded(true);
        if(CrossAheadUtility.getInstance(mContext).isConnectingToInternet()){
            liveExamRequest = new LiveExamRequest();
            liveExamRequest.setAccesskey("examfunda");
            new LiveExamTask().execute();
        }

    }


    /**
     * Offline, no task is created, so no dialog appears and the story list is left without an
     * adapter.
     */
    private void initialize_bloglist(View v) {

        if(CrossAheadUtility.getInstance(mContext).isConnectingToInternet()){

            StorySearchRequest r = new StorySearchRequest();
            r.setAccessKey("crossahead");
            searchTask = new SearchTask();
            searchTask.execute(r);
        }
    }

    private void initialize_recycle_View(List<Story> st){

        rcAdapter = new StoryList_vi(mContext, st);
        recyclerView.setAdapter(rcAdapter);
    }

    private void liveExamList(List<ExamLiveDetails> exl) {
        CurrentExamListGridAdapter currentExamListAdapter = new CurrentExamListGridAdapter(getActivity(), exl);
        gridViewCategory.setAdapter(currentExamListAdapter);
    }

    /**
     * Stores the color under arg.Color in the arguments bundle, which the framework keeps when it
     * re-creates the fragment.
     */
    public static CurrentExamViewFragment newInstance(int color) {
        Bundle bundle = new Bundle();
        bundle.putInt("arg.Color", color);
        CurrentExamViewFragment fragment = new CurrentExamViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.buzzing_test, container, false);
        // mContext must be set before initialize_bloglist runs: constructing SearchTask builds its
        // ProgressDialog from mContext, and both connectivity checks use it.
        mContext = getActivity();
        mContext = getActivity();
        // A single vertical span makes the staggered grid lay out as a one-column list.
        gaggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        this.v = v;
        recyclerView = (RecyclerView) this.v.findViewById(R.id.recycler_view_new);
        recyclerView.setLayoutManager(gaggeredGridLayoutManager);

        initialize_bloglist(this.v);
        initialize(this.v);

        return v;
    }

    @Override
    public void onDestroyView() {
        // cancel(false) lets a running background step finish. A cancelled AsyncTask skips
        // onPostExecute, so the dialog is dismissed here and no adapter is set on the destroyed
        // view.
        if (searchTask != null) {
            searchTask.cancel(false);
            if (searchTask.dialog.isShowing()) {
                searchTask.dialog.dismiss();
            }
            searchTask = null;
        }
        super.onDestroyView();
    }

    @Override
    public void HeightChange(int position, int height) {
        // put replaces an earlier height for the same position, so repeats are not counted twice:
        // heights 100 at 0 and 150 at 1, then 120 at 0, give a total of 270.
        itemHeight.put(position, height);
        sumHeight = SumHashItem(itemHeight);
        float density = getActivity().getResources().getDisplayMetrics().density;
        int pixels = (int) (sumHeight);

    }

    /**
     * Adds up every value in the map; an empty map gives 0.
     */
    int SumHashItem(HashMap<Integer, Integer> h)
    {
        int sum = 0 ;
        Iterator it = h.entrySet().iterator();
        while (it.hasNext())
        {
            Map.Entry pair = (Map.Entry)it.next();

            sum = sum + (int)pair.getValue();
        }
        return sum ;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Before onCreateView assigns recyclerView, this reports false for every direction.
        return recyclerView != null ? recyclerView.canScrollVertically(direction) : false;
    }

    /**
     * Needs stories to be loaded already, since rcAdapter is assigned only in
     * initialize_recycle_View.
     */
    public void click(int positon){
        Toast.makeText(mContext, "pos :" + positon, Toast.LENGTH_SHORT).show();
        rcAdapter.notifyDataSetChanged();
    }

    public void notify_menuadapter(){

    }

    /**
     * Adapter over HelpSelectModel items; each row is inflated from the userappearing layout, and
     * binding only tags the row with its position.
     */
    private class HorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private ArrayList<HelpSelectModel> mDataList;

        public HorizontalAdapter(ArrayList<HelpSelectModel> dataList) {
            mDataList = dataList;
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.itemView.setTag(position);


        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.userappearing, parent, false);
            RecyclerView.ViewHolder viewHolder = new ItemViewHolder(itemView);
            return viewHolder;
        }


        private class ItemViewHolder extends RecyclerView.ViewHolder {

            public ItemViewHolder(View itemView) {
                super(itemView);

            }
        }


        private View.OnClickListener mItemClickListener = new View.OnClickListener() {

            public void onClick(View v) {
            }
        };
    }

    @Override
    public CharSequence getTitle(Resources resources) {
        return "Lesson\'s";
    }

    public String getSelfTag() {
        return TAG;
    }

    /** Loads the live exams and shows them in the grid; no reply leaves the grid empty. */
    class LiveExamTask extends AsyncTask<Void, Void, LiveExamResponse> {
        @Override
        protected LiveExamResponse doInBackground(Void... params) {
            return new NetworkInterfaceImpl().getLiveExamDetail(liveExamRequest);
        }

        @Override
        protected void onPostExecute(LiveExamResponse response) {
            // A null response or a null live exam list leaves the grid as it was.
            if (response != null && response.getLiveexam() != null) {
                liveExamList(response.getLiveexam());
            }
        }
    }

    //Async-Task for the Search
    class SearchTask extends AsyncTask<StorySearchRequest, Void, Void> {
        /**
         * Written in doInBackground and read in onPostExecute; AsyncTask runs these in order, so
         * the UI thread sees the stored result.
         */
        StoriesResponse mStoriesReponse;
        StorySearchRequest m;

        private final ProgressDialog dialog = new ProgressDialog(mContext);
        @Override
        protected Void doInBackground(StorySearchRequest... r) {
            NetworkInterfaceImpl nti = new NetworkInterfaceImpl();
            // Only the first request is used; if the call returns null, mStoriesReponse stays null
            // and show_Strories_Response reports it with a toast.
            mStoriesReponse = nti.do_Search_Stories_test_DOTNET(r[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            show_Strories_Response(mStoriesReponse);
        }


        @Override
        protected void onPreExecute() {
            dialog.setMessage(" Loading ...");
            dialog.show();

        }
    }

    /**
     * A null response shows the network toast, a null result shows the load-failure toast, and a
     * result with stories fills the list; a result with zero stories shows nothing.
     */
    private void show_Strories_Response(StoriesResponse sr){
        if(sr != null){
            if(sr.getResult() != null){
                if(sr.getStories().size() > 0){
                    initialize_recycle_View(sr.getStories());
                }
            }else{
                Toast.makeText(mContext, "Stories Load Fails", Toast.LENGTH_SHORT).show();
            }

        }else{
            Toast.makeText(mContext, "Null From N/w", Toast.LENGTH_SHORT).show();
        }
    }
}
