/*
 * Shows an animated splash screen and moves to HomeActivity once it has been in front for six
 * seconds. onCreate sets up the animation, the handler and the navigation task, and stores the
 * device's Android ID in shared preferences. onResume starts the timer and the animation, and
 * onPause cancels both.
 */
package com.ve.croassahead.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.widget.ImageView;

import com.exam.exampractice.R;
import com.exam.exampractice.Utils.CrossAheadUtility;

public class SplashActivity extends Activity {

	private Handler handler;
	private Runnable runnable = null;

	ImageView dialarraow;
	AnimationDrawable dialAnimation;

	private void initData() {
		handler = new Handler();
		runnable = new ActivityRunnable();
	}

	private void initView() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		dialarraow = (ImageView) findViewById(R.id.dialarraow);
		dialarraow.setBackgroundResource(R.drawable.splash_animation);
		dialAnimation = (AnimationDrawable) dialarraow.getBackground();
		initData();
		// This device's id, which booked orders carry (BookServices) and My orders asks for (Orderdetails).
		CrossAheadUtility.getInstance(this).setIMEISharedPreference(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

	}

	/**
	 * finish() after starting HomeActivity takes the splash off the back stack, so pressing back
	 * on the home screen does not return here.
	 */
	private class ActivityRunnable implements Runnable {
		@Override
		public void run() {
			startActivity(new Intent(SplashActivity.this, HomeActivity.class));
			finish();
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Removing the pending task when the screen leaves the front stops navigation from firing
		// in the background. On return, onResume posts it again with a fresh six-second delay.
		handler.removeCallbacks(runnable);
		try {
			dialAnimation.stop();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		handler.postDelayed(runnable, 6000);
		try {
			// Started here rather than in onCreate, because an AnimationDrawable started before
			// its view is attached to a window may not run.
			dialAnimation.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
