/*
 * Shows exam topics in a two-column vertical staggered grid. onCreateView sets mContext first,
 * then initialize builds the selection callback, then initialize_navigationbar_staggeredView
 * fetches the topic list through NetworkInterfaceImpl and attaches a
 * CallmeCategoiresRecyclerAdapter. This order matters because the adapter receives mContext.
 * Selecting a row records its position in the static positionSelected, turns the adapter's
 * animation flag off and rebinds, while any scroll turns the flag back on.
 */
package com.ve.croassahead.scattered;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.exam.exampractice.R;

import java.util.List;

import org.garsara.ExamTopics;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;

public class TopicsList extends Fragment {

    CallmeCategoiresRecyclerAdapter rcAdapter;
    CallmeCategoryViewHolder.selectedIntrest selectedIntrest = null;
    ImageView messgaeButton, favouriteButton, workingninjaButton, datingButton, classifiedButton, historyappicon, appimage, image;
    ImageView menuButton, aboutButton, mylistappicon;

    RelativeLayout mylistsection;

    RelativeLayout mycategorylayout;
    RelativeLayout backlayout;
    RelativeLayout appclic;
    RelativeLayout chat_history_layout;
    RelativeLayout recomanded_doctor;
    RelativeLayout friend_profile_layout;
    RelativeLayout centreiconlayout;
    RelativeLayout help_relative_layout;
    RelativeLayout mProfileLayout;
    RelativeLayout submitbtn;
    RelativeLayout categoryworkninjacheckbox;
    ImageButton searchButton;
    ImageButton gpsrefreshbutton;
    RelativeLayout menucarpenterrl;
    RelativeLayout menudoctorrl;
    RelativeLayout menuelectricianrl;
    RelativeLayout menulawyerrl;
    RelativeLayout menuarchitecturerl;

    RelativeLayout menucarl;
    RelativeLayout menucsrl;
    Button menucarpenter;
    Button menudoctor;
    Button menuelectrician;
    Button menulawyer;
    Button menuarchitecture;
    Button menu_cs;
    Button menu_ca;
    Button postjobmenu;
    Button chatmenu;
    Button historymenu;
    Button helpmenu;
    Button postworkmenu;
    Button datingmenu;
    Button friendprofile;
    RelativeLayout categorylayout;
    RelativeLayout locationlayout;
    RelativeLayout searchbar;
    RelativeLayout accountinfolayout;
    RelativeLayout rel1;
    RelativeLayout postjobmenurl;
    RelativeLayout searchlayout;
    RelativeLayout chatmenurl;
    RelativeLayout callhistorymenurl;
    RelativeLayout postworkmenurl;
    RelativeLayout helpmenurl;
    RelativeLayout postdatemenurl;
    TextView androidtextvalue;
    TextView nametextview;
    TextView emailtextvalue;
    EditText searchBarEdit;
    EditText locationoption;
    TextView mLoginTextvalue;
    TextView mUserName;
    TextView mUserEmail;
    TextView locationtext;
    private ProgressDialog gpslocatedialog = null;
    CheckBox jobseeker;
    CheckBox recruiter;
    RelativeLayout callhistory_layout;

    SharedPreferences sharedPreferences;
    private StaggeredGridLayoutManager gaggeredGridLayoutManager;
    RecyclerView recyclerView;
    /**
     * Static, so the selected index is shared by all instances of this fragment within the
     * process; -1 means nothing is selected.
     */
    public static int positionSelected = -1;
    public static int previousPosition = -1;
    Context mContext = null;
    Bitmap imageBitMap;
    String strr;
    Resources mRes = null;
    Toolbar toolbar;
    public static View previousview;


    boolean isHistoryClick = false;
    boolean isMyListClick = false;
    boolean isCategoryClick = false;

    static String prefix = "";
    private static final String[] COUNTRIES = new String[]{

            prefix + "Belgium",
            prefix + "France",
            prefix + "Italy",
            prefix + "Germany",
            prefix + "Spain",
            prefix + "Spark"
    };
    int count = 0;
    String search_key = "";

    /**
     * rcAdapter is assigned in initialize_navigationbar_staggeredView, so calling this before
     * onCreateView has finished throws NullPointerException.
     */
    public void click(int pos) {
        Toast.makeText(mContext, "pos :" + pos, Toast.LENGTH_SHORT).show();
        rcAdapter.notifyDataSetChanged();
    }

    public void initialize(View rootView) {

        // The callback reads rcAdapter only when a click arrives, so it can be created here before
        // the adapter exists.
        selectedIntrest = new CallmeCategoryViewHolder.selectedIntrest() {
            @Override
            public void inItemClick(View view, int pos) {

                positionSelected = pos;


                // The flag is set before notifyDataSetChanged so the rebind it triggers already
                // sees it off; onScrolled sets it back to true.
                rcAdapter.willinganimation = false;
                rcAdapter.notifyDataSetChanged();

            }
        };
    }

    public void initialize_navigationbar_staggeredView(View v) {

        recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        // Declares that adapter changes do not change the RecyclerView's own size, letting it skip
        // a full layout pass on item updates.
        recyclerView.setHasFixedSize(true);
        // Two spans laid out vertically, so items flow in two columns whose heights may differ.
        gaggeredGridLayoutManager = new StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gaggeredGridLayoutManager);
        NetworkInterface ni = new NetworkInterfaceImpl();
        // Fetched synchronously on the calling thread, which here is onCreateView; the returned
        // list is passed to the adapter as is.
        List<ExamTopics> mexamtopic = ni.get_exam_topics_list();
        rcAdapter = new CallmeCategoiresRecyclerAdapter(mContext, mexamtopic, recyclerView, this);
        recyclerView.setAdapter(rcAdapter);



        final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                rcAdapter.willinganimation = true;


            }
        };
        // setOnScrollListener replaces any listener set before instead of adding another one.
        recyclerView.setOnScrollListener(onScrollListener);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Set before the two initializers because the adapter is built from mContext.
        mContext = getActivity();

        View rootView = inflater.inflate(R.layout.topicslist, container, false);

        initialize(rootView);


        initialize_navigationbar_staggeredView(rootView);

        // searchbar is shown only if it has been bound; otherwise this step does nothing.
        if (searchbar != null) {
            searchbar.setVisibility(View.VISIBLE);
        }
        return rootView;
    }


}
