/*
 * Builds a screen with a collapsible header, a two-page fragment pager with a tab strip, a
 * horizontal strip of videos, a side drawer menu and a two-tab TabHost. onCreate wires the views
 * in order, restores the saved scroll offset, starts a background fetch for the videos, then
 * builds the TabHost and the drawer menu. The pager adapter asks the visible fragment whether it
 * can still scroll, which lets ScrollableLayout decide when to move the header and when to pass
 * the gesture on. The fetch task keeps its response in a field, and showYouTubeResponse binds it
 * on the UI thread. Selecting the second TabHost tab starts QuoraActivity.
 */
package com.ve.croassahead.ViewArtist;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.exam.exampractice.quora.MyTabFactory;
import com.exam.exampractice.quora.QuoraActivity;
import com.facebook.CallbackManager;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.ve.croassahead.Utils.CrossAheadUtility;
import com.exam.exampractice.Utils.LoadingType;
import com.ve.croassahead.adapter.MenuAdapter;
import com.ve.croassahead.adapter.OnlyYouTubeAdapter;
import com.ve.croassahead.devicedata.DeviceDataHandler;
import com.ve.croassahead.enums.VideoPosition;
import com.ve.croassahead.enums.VideoState;
import com.ve.croassahead.fragments.YouTubeLayoutFragmentHome;
import com.ve.croassahead.views.CustomTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.DalsaRen.YouTubeVideosResponse;
import org.crossaheaddataobject.Login;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;

import ru.noties.scrollable.CanScrollVerticallyDelegate;
import ru.noties.scrollable.OnScrollChangedListener;
import ru.noties.scrollable.ScrollableLayout;

public class ViewArtistPager extends BaseActivity implements ConfigurationFragmentCallbacks, TabHost.OnTabChangeListener {

    /**
     * Bundle key for the ScrollableLayout offset that onSaveInstanceState writes and onCreate
     * reads back when the activity is recreated.
     */
    private static final String ARG_LAST_SCROLL_Y = "arg.LastScrollY";
    YouTubeLayoutFragmentHome fragment;
    Context mContext = ViewArtistPager.this;
    ArrayList<Object> menus;
    RecyclerView.Adapter mAdapter;
    boolean isLoading = false;
    private boolean isFistTimeLaunch = true;
    private boolean isLoadMore = true;
    LoadingType mLoadingType = LoadingType.ACTIVITY_LOAD;
    ImageView menuuser;
    ActionBarDrawerToggle mDrawerToggle;
    OnlyYouTubeAdapter onlyYouTubeAdapter;
    ProgressBar progressBar2;
    CustomTextView close_youtube;
    CustomTextView minimize;
    RelativeLayout youtube_layout;
    CallbackManager callbackManager;
    public VideoPosition mVideoFull = VideoPosition.VIDEO_SMALL;
    private int SMALL_WIDTH = -1;
    private int SMALL_HEIGHT = -1;
    VideoState mVideoState = VideoState.VIDEO_HIDE;
    Animation logoMoveAnimation;
    RelativeLayout fragment_layout;
    RelativeLayout.LayoutParams lp;
    View view1, view2;
    private Toolbar toolbar;
    int currentTabOpened = 0;
    private VideoPosition mVideoPosition;
    private static ListViewFragment mYouTubeFragment = null;
    RelativeLayout video_up_down;
    RecyclerView videosrecycleview;

    ImageView bg;
    /**
     * setContent must come before addTab, because TabHost rejects a tab spec that has no way to
     * create its content.
     */
    private static void AddTab(ViewArtistPager activity, TabHost tabHost, TabHost.TabSpec tabSpec) {
        tabSpec.setContent(new MyTabFactory(activity));
        tabHost.addTab(tabSpec);
    }


    private ScrollableLayout mScrollableLayout;
    private TabHost mTabHost;
    /**
     * setup() is required before adding tabs to a TabHost found by id. Adding the first tab
     * already makes it current, so registering the listener last keeps that selection from
     * reaching onTabChanged.
     */
    private void initialiseTabHost() {
        mTabHost = (TabHost) findViewById(android.R.id.tabhost);
        mTabHost.setup();
        AddTab(this, mTabHost, mTabHost.newTabSpec("TABS1").setIndicator(getTabIndicatorfirst(mTabHost.getContext(), 0)));
        AddTab(this, mTabHost, mTabHost.newTabSpec("TABS2").setIndicator(getTabIndicatorsecond(mTabHost.getContext(), 1)));
        mTabHost.setOnTabChangedListener(this);
    }

    /**
     * Returns the pager pages in order: index 0 is the current exam view and index 1 is the list
     * view. A fragment that the FragmentManager already holds under its tag, for example after a
     * rotation, is reused. Otherwise a new one is created, and only new fragments take a colour
     * from the randomizer.
     */
    private List<BaseFragment> getFragments() {
        final FragmentManager fm = getSupportFragmentManager();
        ColorRandomizer randomizer = new ColorRandomizer(getResources().getIntArray(R.array.fragment_colors));
        List<BaseFragment> fragments = new ArrayList<>();
        // do not re-create fragments on each configuration change
        ListViewFragment listViewFragment = (ListViewFragment) fm.findFragmentByTag("tag.ListViewFragment");
        if (null == listViewFragment) {
            listViewFragment = ListViewFragment.newInstance(randomizer.next());
        }
        CurrentExamViewFragment currentExamViewFragment = (CurrentExamViewFragment) fm.findFragmentByTag("tag.CurrentExamViewFragment");
        if (null == currentExamViewFragment) {
            currentExamViewFragment = CurrentExamViewFragment.newInstance(randomizer.next());
        }

        Collections.addAll(fragments,
                currentExamViewFragment,
                listViewFragment
        );
        return fragments;
    }
    /**
     * Inflates the indicator for tab index 0 and also keeps it in view2. The position argument is
     * not read.
     */
    private  View getTabIndicatorfirst(Context context, int position) {
        view2 = LayoutInflater.from(context).inflate(R.layout.tab_a, null);
        return view2;
    }
    /**
     * Inflates the indicator for tab index 1 and also keeps it in view1.
     */
    private  View getTabIndicatorsecond(Context context, int position) {
        view1 = LayoutInflater.from(context).inflate(R.layout.tab_b, null);
        return view1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_artist_pager);

        final View header = findViewById(R.id.header2);
        menuuser = (ImageView) findViewById(R.id.menuuser);
        // Opens the side menu. Returns false so the touch is never consumed and normal click
        // handling on the image still runs.
        menuuser.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN opens the drawer, so one press opens it once, whatever move or
                // up events follow.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ((DrawerLayout) findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);

                }
                return false;
            }

        });

        // The videos run horizontally. The adapter is attached later, once the fetch task delivers
        // data.
        videosrecycleview = (RecyclerView) findViewById(R.id.videosrecycleview);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        videosrecycleview.setLayoutManager(mLayoutManager);
        progressBar2 = (ProgressBar) findViewById(R.id.progressBar2);

        // The tab strip is the handle that can drag the whole scrollable layout.
        final TabsLayout tabs = (TabsLayout) findView(R.id.tabs);
        mScrollableLayout = (ScrollableLayout) findView(R.id.scrollable_layout);
        mScrollableLayout.setDraggableView(tabs);
        final ViewPager viewPager = (ViewPager) findView(R.id.view_pager);

        final List<BaseFragment> fragments = getFragments();

        final ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), getResources(), fragments);

        viewPager.setAdapter(adapter);
        tabs.setViewPager(viewPager);

        // Asks the fragment at the current pager position whether it can scroll in the given
        // direction. This decides when the outer layout stops moving and the inner list takes
        // over.
        mScrollableLayout.setCanScrollVerticallyDelegate(new CanScrollVerticallyDelegate() {
            @Override
            public boolean canScrollVertically(int direction) {
                return adapter.canScrollVertically(viewPager.getCurrentItem(), direction);
            }
        });
        mScrollableLayout.setOnScrollChangedListener(new OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int y, int oldY, int maxY) {
                // keep the tabs pinned once the layout is scrolled past its max, parallax the header
                float tabsTranslationY;
                // Example with maxY 300: at y 200 the tabs stay at 0, and at y 350 they shift down
                // 50 so they stay pinned at the top. The header offset uses integer division, so y
                // 201 moves it by 100.
                if (y < maxY) {
                    tabsTranslationY = .0F;
                } else {
                    tabsTranslationY = y - maxY;
                }
                tabs.setTranslationY(tabsTranslationY);
                header.setTranslationY(y / 2);


            }
        });

        // A restore happens only on recreation. post queues scrollTo to run after onCreate
        // returns, once the layout has been set up.
        if (null != savedInstanceState) {
            final int y = savedInstanceState.getInt(ARG_LAST_SCROLL_Y);
            mScrollableLayout.post(new Runnable() {
                @Override
                public void run() {
                    mScrollableLayout.scrollTo(0, y);
                }
            });
        }
        // Runs on the thread-pool executor, so the fetch does not wait behind other AsyncTasks on
        // the default serial executor.
        new youtubelistTask(progressBar2).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null);
        initialiseTabHost();
        initialize_menu();
    }

    /**
     * onPreExecute shows the progress bar on the UI thread. doInBackground makes the blocking
     * network call and stores the result in youTubeVideosResponse. onPostExecute hides the bar and
     * passes that field on, including when it is null.
     */
    private class youtubelistTask extends AsyncTask<Void, Void, Void> {
        private int mPosition;
        YouTubeVideosResponse youTubeVideosResponse;
        private ProgressBar progressBar;

        public youtubelistTask(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }


        @Override
        protected Void doInBackground(Void... params) {
            NetworkInterface networkInterface = new NetworkInterfaceImpl();
            // The request body is a Login object that carries only the access key.
            Login data = new Login();
            data.setAccessKey("YOUR_ACCESS_KEY");
            youTubeVideosResponse = networkInterface.getAllYoutube_DOTNET(data);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }


            showYouTubeResponse(youTubeVideosResponse);
        }

        @Override
        protected void onPreExecute() {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Fragment callback: the new friction goes straight to the scrollable layout.
     */
    @Override
    public void onFrictionChanged(float friction) {
        mScrollableLayout.setFriction(friction);
    }

    /**
     * Shows the friction dialog, seeded with the value passed in.
     */
    @Override
    public void openDialog(float friction) {
        ScrollableDialog.newInstance(friction).show(getSupportFragmentManager(), null);
    }

    @Override
    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * Index 0 of the menu always holds the logged-in user's data, or null when nobody is logged
     * in, so MenuAdapter can rely on that slot. Each applied exam follows in stored order, and a
     * null or empty exam list leaves only that slot. Rebuilds the list and the adapter on every
     * call.
     */
    public void initialize_menu() {
        menus = new ArrayList<Object>();
        if (CrossAheadUtility.getInstance(mContext).loggedInUserData() != null) {
            menus.add(CrossAheadUtility.getInstance(mContext).loggedInUserData());
        } else {
            menus.add(null);
        }
        List appliedExam = DeviceDataHandler.getInstance(mContext).getALLExamDetailApplied();
        if (appliedExam != null && appliedExam.size() > 0) {
            for (int i = 0; i < appliedExam.size(); i++) {
                menus.add(appliedExam.get(i));
            }
        }
        mAdapter = new MenuAdapter(ViewArtistPager.this, menus);
        ((RecyclerView) findViewById(R.id.menulist)).setAdapter(mAdapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the current scroll offset before the superclass saves view state, so onCreate can
        // scroll back to it.
        outState.putInt(ARG_LAST_SCROLL_Y, mScrollableLayout.getScrollY());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onTabChanged(String s) {

        // Only index 1 (TABS2) reacts. Each time it becomes current it starts QuoraActivity, and
        // selecting index 0 does nothing here.
        if (mTabHost.getCurrentTab() == 1) {
            startActivity(new Intent(this, QuoraActivity.class));
        }
    }


    private void loadbg() {
        Picasso.with(mContext).load(R.drawable.exam_funda_bg)
                .into(bg);
    }


    /**
     * A null response and a response with a null list each show a different toast and leave the
     * video strip without a new adapter. Otherwise the response is logged as JSON and a new
     * OnlyYouTubeAdapter replaces any earlier one, with this activity passed as both the first and
     * the third argument.
     */
    private void showYouTubeResponse(YouTubeVideosResponse youTubeResponse) {
        if (youTubeResponse != null) {
            if (youTubeResponse.getList() != null) {
                Gson gs = new Gson();
                Log.d("TAG", "Youtube Response" + gs.toJson(youTubeResponse));
                onlyYouTubeAdapter = new OnlyYouTubeAdapter(ViewArtistPager.this, youTubeResponse.getList(), ViewArtistPager.this);
                videosrecycleview.setAdapter(onlyYouTubeAdapter);
            } else {
                Toast.makeText(mContext, "Unable to retrieve Video", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, "Video Response is null", Toast.LENGTH_SHORT).show();
        }

    }


}
