// Stand-in for the YouTube Android Player API's thumbnail view (not on Maven Central): a plain ImageView, no video service. See README.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YouTubeThumbnailView extends ImageView {

	public interface OnInitializedListener {
		void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

		void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result);
	}

	public YouTubeThumbnailView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Reports success at once, with a loader for this view. */
	public void initialize(String developerKey, OnInitializedListener listener) {
		listener.onInitializationSuccess(this, new YouTubeThumbnailLoader());
	}
}
