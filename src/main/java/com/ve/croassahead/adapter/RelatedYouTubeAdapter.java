/*
 * Lists YoutubeVideos as thumbnail cards in a RecyclerView and keeps one YouTubeThumbnailLoader
 * per thumbnail view in mLoaders. Binding extracts a video id from the item's URL and stores it as
 * the view's tag. A view without a loader starts initialization, and onInitializationSuccess
 * records the loader and loads whatever id the tag holds at that moment. Taps call showVideo on
 * the YouTubeActivity passed to the constructor, and detaching from the RecyclerView releases
 * every loader.
 */
package com.ve.croassahead.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.exam.exampractice.R;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.ve.croassahead.ViewArtist.ViewArtistPager;
import com.ve.croassahead.ViewHolders.OnlyYouTubeViewHolder;
import com.ve.croassahead.activity.YouTubeActivity;
import com.ve.croassahead.scattered.CallmeCategoryViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.crossaheaddataobject.YoutubeVideos;

public class RelatedYouTubeAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        YouTubeThumbnailView.OnInitializedListener {

    RelativeLayout rlv;
    CallmeCategoryViewHolder.selectedIntrest interest = null;
    SparseBooleanArray sparse = new SparseBooleanArray();
    int lastPosition = -1;

    public static boolean willinganimation = true;

    private List<YoutubeVideos> itemList;// media list
    private Context context;
    /**
     * Keyed by thumbnail view, so a recycled view reuses its loader instead of initializing again.
     */
    private Map<View, YouTubeThumbnailLoader> mLoaders;

    YouTubeActivity mYouTubeActivity;
    ViewArtistPager mYouTubeFragments;

    public RelatedYouTubeAdapter(Context mContext,
                                 List<YoutubeVideos> arrayList, YouTubeActivity mYouTubeActivity) {
        super();
        itemList = arrayList;
        this.context = mContext;
        mLoaders=new HashMap<>();
        this.mYouTubeActivity = mYouTubeActivity;

    }

    private void configure_you_tube_view_holder(OnlyYouTubeViewHolder mYoutubeViewHolder,
                                                YoutubeVideos mFindBrandCardViewHolder) {

        Log.d("TAG",
                "inside configure youtube view holder"
                        + mFindBrandCardViewHolder.getUrl());
        // When the URL has no recognized marker, the id is null and the thumbnail and click are cleared.
        final String videoId = get_Video_id_From_URL(mFindBrandCardViewHolder
                .getUrl());

        if (videoId != null) {
            YouTubeThumbnailView mThumbNail = mYoutubeViewHolder.mThumbNail;
            mThumbNail.setTag(videoId);
            // A view whose initialization has started but not yet succeeded is not in the map yet,
            // so binding it again calls initialize again.
            if (!mLoaders.containsKey(mThumbNail)) {
                mThumbNail.initialize("YOUR_YOUTUBE_API_KEY",this);
            }
            mThumbNail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mYouTubeActivity.showVideo(videoId);
                }
            });
            YouTubeThumbnailLoader mThumbNailLoader = mLoaders.get(mThumbNail);

            // With no loader yet, the tag set above is what onInitializationSuccess will load.
            // With a loader, the video is set now and the play icon is made visible.
            if(mThumbNailLoader==null){
                mThumbNail.setTag(videoId);
            } else {
                mThumbNailLoader.setVideo(videoId);
                mYoutubeViewHolder.youtube_icon.setVisibility(View.VISIBLE);
            }

        } else {
            YouTubeThumbnailView mThumbNail = mYoutubeViewHolder.mThumbNail;
            mThumbNail.setTag(null);
            mThumbNail.setOnClickListener(null);
            mThumbNail.setImageDrawable(null);
        }

    }

    private String get_Video_id_From_URL(String url) {
        // Extracts the video id from watch, videos or embed style URLs
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";

        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(url);

        if (matcher.find()) {
            String mID = matcher.group();
            return mID;

        }

        return null;
    }


    /**
     * Appends to the list held by the adapter without notifying it. The caller must call a notify
     * method for the new rows to appear.
     */
    public void add_Item_At_Last(List<YoutubeVideos> movie) {

       itemList.addAll(movie);

    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }



    @Override
    public int getItemViewType(int position) {
        return 1;
    }






    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        configure_you_tube_view_holder((OnlyYouTubeViewHolder) holder, itemList.get(position));
    }


    /**
     * viewType is ignored: every row inflates only_you_tube_card with no parent into an
     * OnlyYouTubeViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

                View layoutView1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.only_you_tube_card, null);
                viewHolder = new OnlyYouTubeViewHolder(context, layoutView1);

        return viewHolder;
    }



    private void show_user_profile() {

    }

    @Override
    public void onInitializationFailure(YouTubeThumbnailView arg0,
                                        YouTubeInitializationResult arg1) {
        Log.e("TAG", "Thumbnail initialization failed: " + arg1.toString());
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Each loader is released and then the map is cleared, so a later bind on these views
        // finds no entry and initializes again.
        for (YouTubeThumbnailLoader loader : mLoaders.values()) {
            loader.release();
        }
        mLoaders.clear();
    }

    @Override
    public void onInitializationSuccess(YouTubeThumbnailView arg0,
                                        YouTubeThumbnailLoader mYouTubeThumbnailLoader) {
        // The tag is read at callback time rather than when initialize was called, so the most
        // recently bound id wins. A tag cleared to null by a row without an id loads nothing.
        mLoaders.put(arg0, mYouTubeThumbnailLoader);
        if (arg0.getTag() != null) {
            mYouTubeThumbnailLoader.setVideo((String) arg0.getTag());
        }
    }
}
