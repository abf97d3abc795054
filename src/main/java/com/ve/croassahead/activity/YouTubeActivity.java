/*
 * Plays YouTube videos on this screen through the YouTube player API and lists related ones below.
 * The id to play is kept in mVideoId until the player exists. onCreate takes it from the intent,
 * and player initialisation finishes later. onInitializationSuccess then stores the player and
 * cues whatever id is held at that moment, so an earlier showVideo call is not lost. The related
 * list is read from Singleton, so the caller must set it before starting this screen; without it
 * the RecyclerView gets no adapter.
 */
package com.ve.croassahead.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.ve.croassahead.adapter.RelatedYouTubeAdapter;
import com.ve.croassahead.singleton.Singleton;

import java.util.List;

import org.crossaheaddataobject.YoutubeVideos;

/**
 * Plays the video whose id comes in the extra "key_video_id" and lists the related videos held in
 * Singleton; tapping one of them plays it here (showVideo).
 */
public class YouTubeActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Null until initialisation succeeds, and stays null if it fails.
     */
    private YouTubePlayer mPlayer;
    private String mVideoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_tube);
        // Null if the extra is missing; the value is passed as it is to cueVideo once the player
        // is ready.
        mVideoId = getIntent().getStringExtra("key_video_id");
        ((YouTubePlayerView) findViewById(R.id.youtube_view)).initialize("YOUR_YOUTUBE_API_KEY", this);
        ((TextView) findViewById(R.id.title)).setText(R.string.related_videos);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<YoutubeVideos> related = Singleton.getInstance().getRelatedvideos();
        if (related != null) {
            recyclerView.setAdapter(new RelatedYouTubeAdapter(this, related, this));
        }
    }

    /** Cues the video in the player; before the player is ready it is cued once it is. */
    public void showVideo(String videoId) {
        // Stored first so that, if the player is not ready yet, onInitializationSuccess cues this
        // id instead of the intent's.
        mVideoId = videoId;
        if (mPlayer != null) {
            // cueVideo loads the video and its thumbnail but waits for the user to press play,
            // unlike loadVideo, which starts playback.
            mPlayer.cueVideo(videoId);
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        mPlayer = player;
        // Cues the id held now: the intent's, or the last one given to showVideo before the player
        // was ready.
        showVideo(mVideoId);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Shows the failure reason's text and does not retry. mPlayer stays null, so later
        // showVideo calls only record the id.
        Toast.makeText(this, result.toString(), Toast.LENGTH_SHORT).show();
    }
}
