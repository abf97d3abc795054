// Stand-in for the YouTube Android Player API's thumbnail loader (not on Maven Central): keeps the video id, loads no picture. See README.
package com.google.android.youtube.player;

public class YouTubeThumbnailLoader {

	private String videoId;

	public void setVideo(String videoId) {
		this.videoId = videoId;
	}

	public void release() {
		videoId = null;
	}
}
