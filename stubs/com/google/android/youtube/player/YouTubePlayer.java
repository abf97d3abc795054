// Stand-in for the YouTube Android Player API's player (not on Maven Central): keeps the video id it is given; no video is played. See README.
package com.google.android.youtube.player;

public class YouTubePlayer {

	/** What hands out players (the player view). */
	public interface Provider {
	}

	public interface OnInitializedListener {
		void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

		void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
	}

	private String videoId;

	public void cueVideo(String videoId) {
		this.videoId = videoId;
	}
}
