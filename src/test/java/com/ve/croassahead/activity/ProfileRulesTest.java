/*
 * Checks that StoryUserProfile puts the author's name in the action bar title only while the
 * content is scrolled far enough for the name to pass under the bar, and clears it again on
 * scrolling back.
 */
package com.ve.croassahead.activity;

import static org.junit.Assert.assertEquals;

import android.widget.ScrollView;

import com.exam.exampractice.R;
import com.google.gson.Gson;
import com.ve.croassahead.singleton.Singleton;

import org.crossaheaddataobject.Story;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The profile header's rule: the name becomes the action bar's title once it scrolls under the bar. */
@RunWith(RobolectricTestRunner.class)
public class ProfileRulesTest {

	private static String scrollTo(StoryUserProfile profile, int y) {
		ScrollView content = (ScrollView) profile.findViewById(R.id.content);
		content.scrollTo(0, y);
		// The observer's scroll listeners are dispatched by reflection so the screen reacts to the
		// new position before the title is read.
		ReflectionHelpers.callInstanceMethod(content.getViewTreeObserver(), "dispatchOnScrollChanged");
		return profile.getActionBar().getTitle().toString();
	}

	@Test
	public void theTitleShowsOnceTheNameScrollsUnderTheActionBar() {
		Singleton.getInstance().setmStory(new Gson().fromJson("{\"first_name\":\"Asha\"}", Story.class));
		StoryUserProfile author = Robolectric.buildActivity(StoryUserProfile.class).setup().get();
		ProfileJobsTest.tap(author, R.id.ivReview, null);
		// At 10 the name is still below the bar, so the title is empty; 600 takes it under and
		// shows Asha; scrolling back to 0 clears the title again.
		assertEquals("", scrollTo(author, 10));
		assertEquals("Asha", scrollTo(author, 600));
		assertEquals("", scrollTo(author, 0));
	}
}
