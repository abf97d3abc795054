/*
 * Checks the three profile screens, ProfileMeActivity, ProfileOtherActivity and StoryUserProfile,
 * by tapping their tab icons and reading what shows in the option container. It also opens
 * floating-menu items to see which activity each starts. The texts and tap helpers, also used by
 * the other activity tests, read the visible texts of a view tree and click by id or by shown
 * text, idling the main looper after each click. StoryUserProfile takes its author from the Story
 * put on Singleton before the screen is built.
 */
package com.ve.croassahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.exam.exampractice.R;
import com.google.gson.Gson;
import com.ve.croassahead.singleton.Singleton;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.crossaheaddataobject.Story;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

/** The three profile screens, their tabs and their floating menu. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

	@Rule
	public final Backend backend = new Backend();

	/** The texts shown under the view, in layout order. */
	static List<String> texts(View view) {
		// Walks the tree depth first: a view's own non-empty text comes before its children's, and
		// a view that is not shown adds nothing and stops the walk below it.
		List<String> texts = new ArrayList<String>();
		if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
		}
		return texts;
	}

	/** Taps the view with this id, or else the first view showing this text, and lays the screen out. */
	static void tap(Activity activity, int id, String text) {
		ArrayList<View> found = new ArrayList<View>();
		// With id 0 the whole window is searched for views showing the text, and the first one
		// found is clicked.
		if (id == 0) {
			activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		}
		(id != 0 ? activity.findViewById(id) : found.get(0)).performClick();
		// Idling the main looper runs the work the click posted, so the screen is up to date
		// before it is read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens the floating menu's item and returns the screen it starts. */
	static String menu(Activity profile, String item) {
		// The menu button must open the floating menu before an item's text can be found and
		// tapped.
		tap(profile, R.id.label_list_sample_rfab, null);
		tap(profile, 0, item);
		// Each call takes the next started intent off the profile's queue, so successive menu
		// calls each read the screen their own item started.
		return shadowOf(profile).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void profilesShowEveryTabAndTheMenuLeadsOn() throws InterruptedException {
		ProfileMeActivity me = Robolectric.buildActivity(ProfileMeActivity.class).setup().get();
		View content = me.findViewById(R.id.lay_option_container);
		assertEquals("[No personal info added yet]", texts(content).toString());
		// ProfileMeActivity has no startExam view at all.
		assertNull(me.findViewById(R.id.startExam));
		tap(me, R.id.ivHelp, null);
		// The help tab lays out ten grid cells.
		assertEquals(10, ((GridView) me.findViewById(R.id.grid_view)).getChildCount());
		tap(me, R.id.ivReward, null);
		List<String> rewards = texts(content);
		assertEquals(10, rewards.size());
		assertEquals("Recent Achievements", rewards.get(0));
		// Of the ten reward texts, positions 0 and 7 are the two section headings.
		assertEquals("All Achievements", rewards.get(7));
		tap(me, R.id.ivReview, null);
		assertEquals("Sachin", texts(content).get(0));
		tap(me, R.id.ivAbout, null);
		assertEquals(UpdateDescription.class.getName(), menu(me, "About"));
		assertEquals(PrivacyActivity.class.getName(), menu(me, "Privacy"));
		assertEquals(UpdateInfoActivity.class.getName(), menu(me, "Update Info"));
		assertEquals(SelectCategoryActivity.class.getName(), menu(me, "Edit Categories"));

		ProfileOtherActivity other = Robolectric.buildActivity(ProfileOtherActivity.class).setup().get();
		assertEquals("[No relation yet]", texts(other.findViewById(R.id.lay_option_container)).toString());
		assertEquals(SelectCategoryActivity.class.getName(), menu(other, "Edit Categories"));

		// The author's picture is an android.resource URI of one of the app's drawables.
		Singleton.getInstance().setmStory(new Gson().fromJson(
				"{\"first_name\":\"Asha\",\"profile_pic\":\"android.resource://com.exam.exampractice/drawable/comment_active\"}", Story.class));
		StoryUserProfile author = Robolectric.buildActivity(StoryUserProfile.class).setup().get();
		// Once the author's picture is in, its palette colours the window; a plain blue has no dark
		// muted swatch, so the tool bar colour stands in.
		int window = 0;
		// The loop gives the picture time to load: up to 250 rounds, each sleeping 20 ms and
		// advancing the looper 50 ms, until the window colour is 0xFF3F51B5.
		for (int i = 0; i < 250 && window != 0xFF3F51B5; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Drawable background = author.getWindow().getDecorView().getBackground();
			// A background that is not yet a ColorDrawable counts as 0, so the loop keeps waiting.
			window = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
		}
		assertEquals(0xFF3F51B5, window);
		// A picture already loaded comes at once, and colours the screen as well.
		StoryUserProfile again = Robolectric.buildActivity(StoryUserProfile.class).setup().get();
		assertEquals(0xFF3F51B5, ((ColorDrawable) again.getWindow().getDecorView().getBackground()).getColor());
		// The name shown comes from the story's first_name.
		assertEquals("Asha", ((TextView) author.findViewById(R.id.username)).getText().toString());
		tap(author, R.id.ivReview, null);
		assertEquals("Sachin", texts(author.findViewById(R.id.lay_option_container)).get(0));
		tap(author, R.id.ivAbout, null);
		assertEquals(PrivacyActivity.class.getName(), menu(author, "Privacy"));
	}
}
