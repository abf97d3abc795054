package com.exam.exampractice;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * JUnit rule for the screen tests: the app's background tasks wait until settle() runs them, with
 * the main looper, for the rounds that chained tasks need.
 * Use: {@code @Rule public final AppTasks tasks = new AppTasks();} and {@code AppTasks.settle()}.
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
}
