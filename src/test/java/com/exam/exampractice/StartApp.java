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
	/** The screens opened so far, each with the Intent that started it, for "back" and returned results. */
	private final java.util.ArrayDeque<Object[]> opened = new java.util.ArrayDeque<>();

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
				if (tap.equals("back")) {
					System.out.println("\n> back");
					View drawer = first(screen(), android.support.v4.widget.DrawerLayout.class);
					if (drawer != null && ((android.support.v4.widget.DrawerLayout) drawer).isDrawerOpen(android.view.Gravity.START)) {
						((android.support.v4.widget.DrawerLayout) drawer).closeDrawers(); // back closes an open side menu first
					} else {
						current.onBackPressed();
					}
					settle();
					continue;
				}
				String name = tap.contains("=") ? tap.substring(0, tap.indexOf('=')) : tap;
				View view = find(screen(), name);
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

	/** A shown dialog's window, else the screen's. */
	private View screen() {
		android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
	}

	/** A view in a list or grid row that has no click listener of its own taps its row; any other view is touched. */
	private static void click(View view) {
		for (View row = view; row.getParent() instanceof View && !row.hasOnClickListeners(); row = (View) row.getParent()) {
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
		opened.push(new Object[] {current, intent});
		settle();
	}

	/** Runs background tasks and the main looper until nothing is left, then follows a started screen. */
	private void settle() {
		for (int i = 0; i < 10; i++) {
			executor.runAll();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			View window = current.getWindow().getDecorView();
			if (window.getWidth() > 0 && window.getHeight() > 0) { // drawn, as a screen is, so that scrolls take place
				window.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(),
						android.graphics.Bitmap.Config.ARGB_8888)));
			}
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
		if (current.isFinishing() && opened.size() > 1) { // back to the screen below, with the result it asked for
			Object[] done = opened.pop();
			while (opened.size() > 1 && ((Activity) opened.peek()[0]).isFinishing()) {
				opened.pop();
			}
			Activity below = (Activity) opened.peek()[0];
			try {
				shadowOf(below).receiveResult((Intent) done[1], shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
			} catch (RuntimeException notForResult) {
				// started without asking for a result
			}
			current = below;
			settle();
			return;
		}
		System.out.println("\n== " + current.getClass().getName());
		print(screen());
	}

	private void print(View view) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			boolean ticked = view instanceof android.widget.CompoundButton && ((android.widget.CompoundButton) view).isChecked();
			System.out.println((ticked ? "[x] " : "") + ((TextView) view).getText());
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

	private static View first(View view, Class<?> type) {
		if (type.isInstance(view)) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = first(((ViewGroup) view).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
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
