// Stand-in for AndEngine (not on Maven Central): a timer counted in engine frames. See README.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/** Calls back once the given seconds have passed; with autoReset it starts counting again and repeats. */
public class TimerHandler implements IUpdateHandler {

	private final float mSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mCallback;
	private float mElapsed;
	private boolean mDone;

	public TimerHandler(float seconds, boolean autoReset, ITimerCallback callback) {
		mSeconds = seconds;
		mAutoReset = autoReset;
		mCallback = callback;
	}

	@Override
	public void onUpdate(float secondsElapsed) {
		if (mDone)
			return;
		mElapsed += secondsElapsed;
		if (mElapsed >= mSeconds) {
			mElapsed -= mSeconds;
			mDone = !mAutoReset;
			mCallback.onTimePassed(this);
		}
	}

	@Override
	public void reset() {
		mElapsed = 0;
		mDone = false;
	}
}
