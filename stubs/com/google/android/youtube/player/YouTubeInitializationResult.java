// Stand-in for the YouTube Android Player API's initialisation result (not on Maven Central): the stand-in never fails, so no value is needed. See README.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
