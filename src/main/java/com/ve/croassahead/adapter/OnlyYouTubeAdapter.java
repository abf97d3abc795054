package com.ve.croassahead.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ve.croassahead.ViewArtist.ViewArtistPager;
import com.ve.croassahead.ViewHolders.OnlyYouTubeViewHolder;
import com.ve.croassahead.activity.YouTubeActivity;
import com.ve.croassahead.singleton.Singleton;

import java.util.List;

import org.crossaheaddataobject.YoutubeVideos;

/**
 * The video strip of ViewArtistPager: RelatedYouTubeAdapter's thumbnails, but a tap opens
 * YouTubeActivity on that video (extra key_video_id) with the strip as its related videos.
 */
public class OnlyYouTubeAdapter extends RelatedYouTubeAdapter {

    private final List<YoutubeVideos> videos;

    public OnlyYouTubeAdapter(Context context, List<YoutubeVideos> videos, ViewArtistPager pager) {
        super(context, videos, null);
        this.videos = videos;
        mYouTubeFragments = pager;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The thumbnail's tag holds the video id set by the bind above.
        ((OnlyYouTubeViewHolder) holder).mThumbNail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Singleton.getInstance().setRelatedvideos(videos);
                Intent intent = new Intent(v.getContext(), YouTubeActivity.class);
                intent.putExtra("key_video_id", (String) v.getTag());
                v.getContext().startActivity(intent);
            }
        });
    }
}
