// Stand-in for AndEngine (not on Maven Central): logs the frame rate once a second. See README.
package org.andengine.entity.util;

import android.util.Log;

import org.andengine.engine.handler.IUpdateHandler;

public class FPSLogger implements IUpdateHandler {

	private int mFrames;
	private float mSeconds;

	@Override
	public void onUpdate(float secondsElapsed) {
		mFrames++;
		mSeconds += secondsElapsed;
		if (mSeconds >= 1) {
			Log.d("AndEngine", "FPS: " + mFrames / mSeconds);
			reset();
		}
	}

	@Override
	public void reset() {
		mFrames = 0;
		mSeconds = 0;
	}
}
