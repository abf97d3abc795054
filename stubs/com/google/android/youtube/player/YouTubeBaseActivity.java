// Stand-in for the YouTube Android Player API's activity base (not on Maven Central): a plain Activity. See README.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
