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

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.ui.activity.SimpleLayoutGameActivity;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.Backend;

/**
 * Starts the app as its host would: the stand-in server, then the launcher (or the activity named by
 * -Dactivity with string extras -Dextras=k=v,k2=v2) under Robolectric on a phone's screen; taps -Dtaps=idName,idName=typed
 * text,text,back,wait,... in turn, playing the device's part (see README), and prints what each screen shows. Run: mvn -q test -Dtest=StartApp [-Dactivity=...] [-Dextras=...] [-Dtaps=...]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen
public class StartApp {

	/** The time a tap takes, and the time a user waits for the screen to go on. */
	private static final long TAP_MILLIS = 1000, WAIT_MILLIS = 15000;

	private final PausedExecutorService executor = new PausedExecutorService();
	private Activity current;
	/** The last toast printed. */
	private android.widget.Toast toast;
	/** The screens opened so far, each with the Intent that started it, for "back" and returned results. */
	private final java.util.ArrayDeque<Object[]> opened = new java.util.ArrayDeque<>();

	public static void main(String[] args) {
		JUnitCore.runClasses(StartApp.class);
		System.exit(0);
	}

	@Test
	public void start() throws Exception {
		Backend.server();
		new DeviceTabs().before();
		ShadowPausedAsyncTask.overrideExecutor(executor);
		android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
				android.provider.Settings.Secure.ANDROID_ID, "robolectric-device");
		Intent intent = new Intent();
		for (String pair : System.getProperty("extras", "").split(",")) {
			if (pair.contains("=")) {
				intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
			}
		}
		String activity = System.getProperty("activity");
		open(Class.forName(activity != null ? activity : "com.ve.croassahead.activity.SplashActivity"), intent);
		// Started from the launcher, the user watches the splash until it leads on.
		String taps = (activity == null ? "wait," : "") + System.getProperty("taps", "");
		for (String tap : taps.split(",")) {
			if (!tap.isEmpty()) {
				if (tap.equals("wait")) {
					System.out.println("\n> wait");
					settle(WAIT_MILLIS);
					continue;
				}
				if (tap.equals("back")) {
					System.out.println("\n> back");
					View drawer = first(screen(), android.support.v4.widget.DrawerLayout.class);
					if (drawer != null && ((android.support.v4.widget.DrawerLayout) drawer).isDrawerOpen(android.view.Gravity.START)) {
						((android.support.v4.widget.DrawerLayout) drawer).closeDrawers(); // back closes an open side menu first
					} else if (screen() != current.getWindow().getDecorView()) {
						org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed(); // or a shown dialog
					} else {
						current.onBackPressed();
					}
					settle(TAP_MILLIS);
					continue;
				}
				String name = tap.contains("=") ? tap.substring(0, tap.indexOf('=')) : tap;
				System.out.println("\n> " + (tap.equals(name) ? "tap " : "type ") + tap);
				View view = find(screen(), name);
				float[] sprite = view == null ? sprites().get(name) : null;
				for (int swipes = 0; view == null && sprite == null && swipes < 20 && scrollDown(); swipes++) {
					System.out.println("(scrolled down)"); // as a user looks further down for it, a screen at a time
					view = find(screen(), name);
				}
				if (view == null && sprite == null) {
					System.out.println("(not shown)");
				} else if (view == null) { // a sprite of the game, touched on the game's view
					touch(current.findViewById(R.id.xmllayoutexample_rendersurfaceview), sprite[0], sprite[1]);
					settle(TAP_MILLIS);
				} else if (!tap.equals(name)) {
					((TextView) view).setText(tap.substring(name.length() + 1));
				} else {
					android.text.style.ClickableSpan link = view instanceof TextView ? link((TextView) view, name) : null;
					if (link != null) { // a link's words inside the text: the finger on them clicks the link
						link.onClick(view);
					} else {
						click(view);
					}
					settle(TAP_MILLIS);
				}
			}
		}
	}

	/** A shown dialog's window, else the screen's. */
	private View screen() {
		android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
	}

	/**
	 * A view in a list or grid row that has no click listener of its own taps its row, or in a card of a recycler view the
	 * card's first part that takes taps (its picture or button); any other view is touched.
	 */
	private static void click(View view) {
		for (View row = view; row.getParent() instanceof View && !row.hasOnClickListeners(); row = (View) row.getParent()) {
			if (row.getParent() instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) row.getParent();
				int position = list.getPositionForView(row);
				list.performItemClick(row, position, list.getItemIdAtPosition(position));
				return;
			}
			if (row.getParent() instanceof android.support.v7.widget.RecyclerView && first(row, View.OnClickListener.class) != null) {
				view = first(row, View.OnClickListener.class);
				break;
			}
		}
		touch(view, view.getWidth() / 2f, view.getHeight() / 2f);
	}

	/** A finger's touch at x, y in the view, which also reaches the views that act on touch rather than on click. */
	private static void touch(View view, float x, float y) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		long now = android.os.SystemClock.uptimeMillis();
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0);
			view.getRootView().dispatchTouchEvent(event);
			event.recycle();
		}
	}

	/** Swipes the screen up by most of its height, slowly, as a user scrolls down; false if nothing on screen moved. */
	private boolean scrollDown() {
		View root = screen();
		String before = onScreen(root);
		long now = android.os.SystemClock.uptimeMillis();
		for (int step = 0; step <= 11; step++) { // down, ten moves, a rest, up: no fling
			int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			float y = root.getHeight() * (0.875f - 0.075f * Math.min(step, 10));
			MotionEvent event = MotionEvent.obtain(now, now + step * 50 + (step == 11 ? 200 : 0), action, root.getWidth() / 2f, y, 0);
			root.dispatchTouchEvent(event);
			event.recycle();
		}
		pass(TAP_MILLIS);
		return !before.equals(onScreen(root));
	}

	/** Where each view on screen is. */
	private static String onScreen(View view) {
		android.graphics.Rect shown = new android.graphics.Rect();
		StringBuilder where = new StringBuilder();
		if (view.isShown() && view.getGlobalVisibleRect(shown)) {
			where.append(shown);
			for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
				where.append(onScreen(((ViewGroup) view).getChildAt(i)));
			}
		}
		return where.toString();
	}

	/** The game's scene: each sprite shown, by the word drawn on it or else its picture, with where it is on the render view. */
	private java.util.Map<String, float[]> sprites() {
		java.util.Map<String, float[]> sprites = new java.util.LinkedHashMap<>();
		if (current instanceof SimpleLayoutGameActivity && ((SimpleLayoutGameActivity) current).getEngine().getScene() != null) {
			Scene scene = ((SimpleLayoutGameActivity) current).getEngine().getScene();
			android.view.Display display = current.getWindowManager().getDefaultDisplay(); // the game's camera is the display
			View view = current.findViewById(R.id.xmllayoutexample_rendersurfaceview);
			for (int i = 0; i < scene.getChildCount(); i++) {
				if (scene.getChildByIndex(i) instanceof Sprite) {
					Sprite sprite = (Sprite) scene.getChildByIndex(i);
					String name = sprite.getChildCount() > 0 && sprite.getChildByIndex(0) instanceof Text
							? ((Text) sprite.getChildByIndex(0)).getText().toString() : sprite.getTextureRegion().toString();
					sprites.put(name, new float[] {(sprite.getX() + sprite.getWidth() / 2) * view.getWidth() / display.getWidth(),
							(sprite.getY() + sprite.getHeight() / 2) * view.getHeight() / display.getHeight()});
				}
			}
		}
		return sprites;
	}

	@SuppressWarnings("unchecked")
	private void open(Class<?> cls, Intent intent) {
		intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls);
		current = Robolectric.buildActivity((Class<Activity>) cls, intent).setup().get();
		opened.push(new Object[] {current, intent});
		settle(TAP_MILLIS);
	}

	/** Lets the time pass, a tenth of a second at a time, running background tasks and the main looper. */
	private void pass(long millis) {
		for (long passed = 0; passed < millis; passed += 100) {
			executor.runAll();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			View window = current.getWindow().getDecorView();
			if (window.getWidth() > 0 && window.getHeight() > 0) { // drawn, as a screen is, so that scrolls take place
				window.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(),
						android.graphics.Bitmap.Config.ARGB_8888)));
			}
		}
	}

	/** Lets the time pass, then follows a started or closed screen, or prints this one. */
	private void settle(long millis) {
		pass(millis);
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
			settle(TAP_MILLIS);
			return;
		}
		System.out.println("\n== " + current.getClass().getName() + (current.isFinishing() ? " (closed)" : ""));
		if (org.robolectric.shadows.ShadowToast.getLatestToast() != toast) {
			toast = org.robolectric.shadows.ShadowToast.getLatestToast();
			System.out.println("(toast) " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		}
		print(screen());
		for (String sprite : sprites().keySet()) {
			System.out.println("(" + sprite + ")");
		}
	}

	private void print(View view) {
		if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) { // on screen only
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			boolean ticked = view instanceof android.widget.CompoundButton && ((android.widget.CompoundButton) view).isChecked();
			System.out.println((ticked ? "[x] " : "") + ((TextView) view).getText());
		}
		if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null
				&& shadowOf(((android.widget.ImageView) view).getDrawable()).getCreatedFromResId() > 0) { // a picture of the app's
			System.out.println("<" + view.getResources().getResourceEntryName(
					shadowOf(((android.widget.ImageView) view).getDrawable()).getCreatedFromResId()) + ">");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	/** The link with these words inside this text, or null if it has none. */
	private static android.text.style.ClickableSpan link(TextView view, String words) {
		android.text.Spanned text = view.getText() instanceof android.text.Spanned ? (android.text.Spanned) view.getText() : null;
		for (android.text.style.ClickableSpan link : text == null ? new android.text.style.ClickableSpan[0]
				: text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)) {
			if (words.contentEquals(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)))) {
				return link;
			}
		}
		return null;
	}

	/** The first view on screen with this id name, or else with this text or a link with these words inside its text. */
	private View find(View root, String name) {
		int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
		View byId = id == 0 ? null : first(root, id, null);
		return byId != null ? byId : first(root, 0, name);
	}

	/** The first view of this type, or (for View.OnClickListener) the first that takes taps. */
	private static View first(View view, Class<?> type) {
		if (type.isInstance(view) || type == View.OnClickListener.class && view.hasOnClickListeners() && view.isShown()) {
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
		if ((id != 0 ? view.getId() == id : view instanceof TextView
				&& (text.contentEquals(((TextView) view).getText()) || link((TextView) view, text) != null))
				&& view.getGlobalVisibleRect(new android.graphics.Rect())) { // on screen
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
