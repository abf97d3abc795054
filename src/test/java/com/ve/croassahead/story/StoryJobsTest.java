/*
 * Robolectric tests of the story screens: the splash leading to the home feed, each row type of
 * the story feed and where its tap goes, the tip, story and question-type lists with their next
 * buttons, and the video player with its related videos. card builds and binds a holder straight
 * from the adapter, so any row can be checked without scrolling. tap clicks a view inside such a
 * row and returns the activity the click started. StoryRulesTest imports list and text.
 */
package com.ve.croassahead.story;

import static com.exam.exampractice.AppTasks.next;
import static com.exam.exampractice.AppTasks.open;
import static com.exam.exampractice.AppTasks.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.exam.exampractice.AppTasks;
import com.exam.exampractice.ExamActivity;
import com.exam.exampractice.R;
import com.exam.exampractice.bookservice.BookServices;
import com.exam.exampractice.bookservice.Orderdetails;
import com.google.android.youtube.player.YouTubePlayer;
import com.ve.croassahead.ViewArtist.ScrollableDialog;
import com.ve.croassahead.ViewArtist.ViewArtistPager;
import com.ve.croassahead.activity.HomeActivity;
import com.ve.croassahead.activity.SplashActivity;
import com.ve.croassahead.activity.YouTubeActivity;
import com.ve.croassahead.game.GameLabelsList;
import com.ve.croassahead.rc.AllStoriesList;
import com.ve.croassahead.rc.DictionaryDialog;
import com.ve.croassahead.rc.SeeRCEeachTypeQuestion;
import com.ve.croassahead.rc.SeeRCTips;
import com.ve.croassahead.rc.SeeStory;
import com.ve.croassahead.singleton.Singleton;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

/** The home feed, the story feed and its taps, reading story lists, videos. */
@RunWith(RobolectricTestRunner.class)
public class StoryJobsTest {

	@Rule
	public final Backend backend = new Backend();

	@Rule
	public final AppTasks tasks = new AppTasks();

	/**
	 * The story feed and every list opened from it here use this same view id, so one lookup
	 * serves each of those screens.
	 */
	static RecyclerView list(Activity screen) {
		return (RecyclerView) screen.findViewById(R.id.recycler_view_new);
	}

	/** The row at position, bound to a fresh holder as the list does when it scrolls there. */
	@SuppressWarnings("unchecked")
	static View card(RecyclerView list, int position) {
		// Each call builds a new holder, so a view returned earlier is not rebound later, and a
		// test reads a row again by calling card once more, as it does after each next button.
		RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
		RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
		adapter.bindViewHolder(holder, position);
		return holder.itemView;
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** The next screen after a tap on the view of the row at position. */
	private static <T extends Activity> T tap(Activity screen, int position, int id, Class<T> target) {
		// Any row position can be used here, since card binds it directly and does not look among
		// the visible children.
		card(list(screen), position).findViewById(id).performClick();
		return next(screen, target);
	}

	@Test
	public void theSplashLeadsToTheHomeFeed() throws InterruptedException {
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Six seconds of main looper time let the splash's delayed work run, after which it must
		// be finishing and must have started HomeActivity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertTrue(splash.isFinishing());
		HomeActivity home = next(splash, HomeActivity.class);
		RecyclerView feed = (RecyclerView) home.findViewById(R.id.recyclerView);
		// Unlike card, these are the home feed's laid-out children, so only rows already on screen
		// can be read this way.
		View video = feed.getChildAt(0), post = feed.getChildAt(1);
		assertEquals("Solving a passage step by step", text(video, R.id.post_title));
		assertEquals("Ravi", text(video, R.id.username));
		assertEquals("8", text(video, R.id.likes_value));
		assertEquals("Reading comprehension tips", text(post, R.id.post_title));
		ImageView avatar = (ImageView) video.findViewById(R.id.profile_pic), picture = (ImageView) post.findViewById(R.id.storyimage);
		// At most 100 rounds of 100 ms, so the images get about ten seconds of real time before
		// the asserts below fail.
		for (int i = 0; i < 100 && (avatar.getDrawable() == null || picture.getDrawable() == null); i++) {
			Thread.sleep(100); // Picasso fetches on its own threads, in real time
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		assertNotNull(avatar.getDrawable());
		assertNotNull(picture.getDrawable());
		avatar.performClick();
		// getNextStartedActivity takes the intent off the shadow's queue, so each click below is
		// checked against the intent it alone started.
		assertEquals(ViewArtistPager.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		video.findViewById(R.id.imageView_thumbnail).performClick();
		assertEquals("rcpassage01", shadowOf(home).getNextStartedActivity().getStringExtra("key_video_id"));
		video.findViewById(R.id.commentbutton).performClick();
		// Idling the main looper lets the dialog fragment transaction commit before the fragment
		// list is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof ScrollableDialog);
	}

	@Test
	public void eachStoryTypeOfTheStoryFeedLeadsWhereItsTapSends() {
		ExamActivity screen = open(ExamActivity.class, new Intent());
		// taps and targets run side by side, one entry per feed row: 0 leaves a row unclicked, and
		// a null target means the click must send an ACTION_VIEW intent instead of starting a
		// class. Row 2, for example, clicks viewfull and must send a view intent whose data is the
		// editorial page checked after the loop.
		int[] taps = {R.id.imageView_thumbnail, R.id.light_color_layout, R.id.viewfull, 0, R.id.storyimage, R.id.light_color_layout,
				R.id.light_color_layout, R.id.storyimage, R.id.storyimage, R.id.storyimage, R.id.bookbutton, R.id.bookbutton, R.id.bookbutton,
				0, 0, R.id.update};
		Class<?>[] targets = {YouTubeActivity.class, AllStoriesList.class, null, null, GameLabelsList.class, AllStoriesList.class,
				AllStoriesList.class, AllStoriesList.class, AllStoriesList.class, AllStoriesList.class, Orderdetails.class,
				ViewArtistPager.class, BookServices.class, null, null, null};
		// The feed must hold exactly sixteen rows, so a new row type needs an entry in both
		// arrays.
		assertEquals(taps.length, list(screen).getAdapter().getItemCount());
		Intent[] sent = new Intent[taps.length];
		for (int i = 0; i < taps.length; i++) {
			View card = card(list(screen), i);
			if (taps[i] != 0) {
				card.findViewById(taps[i]).performClick();
				// sent keeps each row's intent by position, so the extras and data of rows 0, 2,
				// 12 and 15 can be checked after the loop, and rows with tap 0 stay null.
				sent[i] = shadowOf(screen).getNextStartedActivity();
				assertEquals(targets[i] == null ? Intent.ACTION_VIEW : targets[i].getName(),
						targets[i] == null ? sent[i].getAction() : sent[i].getComponent().getClassName());
			}
		}
		assertEquals("rcpassage01", sent[0].getStringExtra("key_video_id"));
		assertEquals("http://soap-service.example/articles/editorial.html", sent[2].getDataString());
		assertEquals(2, Singleton.getInstance().getRelatedvideos().size());
		assertEquals("Question type of the week", Singleton.getInstance().getCurrentStoriesList().getTitle());
		// The four extras of the intent from row 12 are joined with spaces and compared as one
		// string.
		assertEquals("Book a home tutor tuition book 1", sent[12].getStringExtra("title") + " " + sent[12].getStringExtra("services_category")
				+ " " + sent[12].getStringExtra("story_type") + " " + sent[12].getStringExtra("book_id"));
		assertEquals("https://play.google.com/store/apps/details?id=com.exam.exampractice", sent[15].getDataString());
	}

	@Test
	public void aTipsCardLeadsToItsListsAndTheNextOnes() {
		ExamActivity feed = open(ExamActivity.class, new Intent());
		// Row 1 of the feed opens the tips list, whose row 3 holds a RecyclerView of its own; that
		// list's first card is a sale item with its name, old rate and new rate.
		AllStoriesList tips = tap(feed, 1, R.id.light_color_layout, AllStoriesList.class);
		assertEquals("Tips for every passage", text(card(list(tips), 0), R.id.titleenglish));
		View sale = card((RecyclerView) card(list(tips), 3).findViewById(R.id.recycler_view_new), 0);
		assertEquals("Comprehension Workbook Rs 350 Rs 280", text(sale, R.id.itemname) + " " + text(sale, R.id.oldrate) + " " + text(sale, R.id.newrate));
		SeeRCTips tip = tap(tips, 1, R.id.light_color_layout, SeeRCTips.class);
		assertEquals("Find the main idea first", text(card(list(tip), 0), R.id.titleenglish));
		// The book button on row 2 loads the next tips, and settle lets that load finish before
		// row 0 is read again with the new title.
		card(list(tip), 2).findViewById(R.id.bookbutton).performClick();
		settle();
		assertEquals("Words that turn the meaning", text(card(list(tip), 0), R.id.titleenglish));

		SeeStory story = tap(tap(feed, 5, R.id.light_color_layout, AllStoriesList.class), 1, R.id.light_color_layout, SeeStory.class);
		View question = card(list(story), 3);
		// A wrong choice shows the wrong message, and then picking the right one shows RIGHT and
		// unchecks the first box, so only one answer stays checked.
		question.findViewById(R.id.rad1).performClick();
		assertEquals("WRONG , Please  Select The Correct option", text(question, R.id.right_wrong));
		question.findViewById(R.id.rad2).performClick();
		assertEquals("RIGHT", text(question, R.id.right_wrong));
		assertFalse(((CheckBox) question.findViewById(R.id.rad1)).isChecked());
		TextView paragraph = (TextView) card(list(story), 2).findViewById(R.id.titleenglish);
		assertEquals("A woodcutter dropped his axe into the river. Being honest, he would not take the gold axe that was not his.",
				paragraph.getText().toString());
		Spanned words = (Spanned) paragraph.getText();
		// The paragraph's first ClickableSpan is clicked directly, as a tap on its word would do,
		// and the idle lets the DictionaryDialog fragment be added.
		words.getSpans(0, words.length(), ClickableSpan.class)[0].onClick(paragraph);
		shadowOf(Looper.getMainLooper()).idle();
		Fragment dialog = story.getSupportFragmentManager().getFragments().get(0);
		assertTrue(dialog instanceof DictionaryDialog);
		assertEquals("honest truthful; not cheating", text(dialog.getView(), R.id.word) + " " + text(dialog.getView(), R.id.english));
		card(list(story), 5).findViewById(R.id.bookbutton).performClick();
		settle();
		assertEquals("The thirsty crow", text(card(list(story), 0), R.id.titleenglish));

		SeeRCEeachTypeQuestion type = tap(tap(feed, 6, R.id.light_color_layout, AllStoriesList.class), 1, R.id.light_color_layout,
				SeeRCEeachTypeQuestion.class);
		assertEquals("Main idea questions", text(card(list(type), 0), R.id.titleenglish));
		card(list(type), 2).findViewById(R.id.bookbutton).performClick();
		settle();
		assertEquals("Vocabulary in context", text(card(list(type), 0), R.id.titleenglish));
	}

	@Test
	public void aVideoPlaysAndARelatedVideoPlaysWhenTapped() throws Exception {
		YouTubeActivity video = tap(open(ExamActivity.class, new Intent()), 0, R.id.imageView_thumbnail, YouTubeActivity.class);
		assertEquals("rcpassage01", playing(video));
		RecyclerView related = (RecyclerView) video.findViewById(R.id.recyclerView);
		assertEquals(2, related.getChildCount());
		// Tapping the second related video must change the video held by this same
		// YouTubeActivity's player.
		related.getChildAt(1).findViewById(R.id.imageView_thumbnail).performClick();
		assertEquals("grammar03", playing(video));
	}

	/** The video the player stand-in was given. */
	private static String playing(YouTubeActivity screen) throws ReflectiveOperationException {
		// Both fields are looked up by name through reflection, so renaming mPlayer or videoId
		// breaks this helper only at run time, with NoSuchFieldException.
		Field player = YouTubeActivity.class.getDeclaredField("mPlayer"), id = YouTubePlayer.class.getDeclaredField("videoId");
		player.setAccessible(true);
		id.setAccessible(true);
		return (String) id.get(player.get(screen));
	}
}
