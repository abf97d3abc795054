package com.exam.exampractice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.Backend;

/**
 * Starts the app as its host would: the stand-in server, then the launcher (or the activity named by
 * -Dactivity with string extras -Dextras=k=v,k2=v2) under Robolectric; taps -Dtaps=idName,idName=typed text,... in turn
 * and prints what each screen shows. Run: mvn -q test -Dtest=StartApp [-Dactivity=...] [-Dextras=...] [-Dtaps=...]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	private final PausedExecutorService executor = new PausedExecutorService();
	private Activity current;

	public static void main(String[] args) {
		JUnitCore.runClasses(StartApp.class);
		System.exit(0);
	}

	@Test
	public void start() throws Exception {
		Backend.server();
		ShadowPausedAsyncTask.overrideExecutor(executor);
		android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
				android.provider.Settings.Secure.ANDROID_ID, "robolectric-device");
		Intent intent = new Intent();
		for (String pair : System.getProperty("extras", "").split(",")) {
			if (pair.contains("=")) {
				intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
			}
		}
		open(Class.forName(System.getProperty("activity", "com.ve.croassahead.activity.SplashActivity")), intent);
		for (String tap : System.getProperty("taps", "").split(",")) {
			if (!tap.isEmpty()) {
				String name = tap.contains("=") ? tap.substring(0, tap.indexOf('=')) : tap;
				View view = find(current.getWindow().getDecorView(), name);
				System.out.println("\n> " + (tap.equals(name) ? "tap " : "type ") + tap + (view == null ? ": not shown" : ""));
				if (view != null && !tap.equals(name)) {
					((TextView) view).setText(tap.substring(name.length() + 1));
				} else if (view != null) {
					click(view);
					settle();
				}
			}
		}
	}

	/** A view in a list or grid row taps its row; any other view is clicked. */
	private static void click(View view) {
		for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
			if (row.getParent() instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) row.getParent();
				int position = list.getPositionForView(row);
				list.performItemClick(row, position, list.getItemIdAtPosition(position));
				return;
			}
		}
		// A finger's touch, which also reaches the views that act on touch rather than on click.
		int[] at = new int[2];
		view.getLocationInWindow(at);
		long now = android.os.SystemClock.uptimeMillis();
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
			view.getRootView().dispatchTouchEvent(event);
			event.recycle();
		}
	}

	@SuppressWarnings("unchecked")
	private void open(Class<?> cls, Intent intent) {
		intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls);
		current = Robolectric.buildActivity((Class<Activity>) cls, intent).setup().get();
		settle();
	}

	/** Runs background tasks and the main looper until nothing is left, then follows a started screen. */
	private void settle() {
		for (int i = 0; i < 10; i++) {
			executor.runAll();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
		Intent next = shadowOf(current).getNextStartedActivity();
		if (next != null && next.getComponent() != null) {
			try {
				open(Class.forName(next.getComponent().getClassName()), next);
				return;
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		System.out.println("\n== " + current.getClass().getName());
		print(current.getWindow().getDecorView());
	}

	private void print(View view) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	/** The first shown view with this id name, or else with this text. */
	private View find(View root, String name) {
		int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
		View byId = id == 0 ? null : first(root, id, null);
		return byId != null ? byId : first(root, 0, name);
	}

	private View first(View view, int id, String text) {
		if (!view.isShown()) {
			return null;
		}
		if (id != 0 ? view.getId() == id : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = first(((ViewGroup) view).getChildAt(i), id, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
