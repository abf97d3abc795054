package com.exam.exampractice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * JUnit rule for the screen tests: the app's background tasks wait until settle() runs them, with
 * the main looper, for the rounds that chained tasks need.
 * Use: {@code @Rule public final AppTasks tasks = new AppTasks();} and {@code AppTasks.settle()}; open(), next() and
 * touch() settle after starting a screen or touching a view.
 */
public class AppTasks extends ExternalResource {

	private static final PausedExecutorService executor = new PausedExecutorService();

	@Override
	protected void before() {
		ShadowPausedAsyncTask.overrideExecutor(executor);
	}

	public static void settle() {
		for (int i = 0; i < 5; i++) {
			executor.runAll();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Starts the screen and lets its loading finish. */
	public static <T extends Activity> T open(Class<T> screen, Intent intent) {
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		settle();
		return activity;
	}

	/** Opens the screen that from started last, which must be of this class. */
	public static <T extends Activity> T next(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return open(screen, intent);
	}

	/** Puts a finger on the view (the screens act on ACTION_DOWN). */
	public static void touch(View view) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		settle();
	}
}
