/*
 * Plays a word-matching game story through its screens: a story from the feed opens
 * GameLabelsList, a level cell starts the userbnew game, and the game's AndEngine scene is
 * searched for sprites and tapped through the render view. The test wins level one by matching
 * each word with its bubble, lets level two's timer run out to reach the hint and replay buttons,
 * then backs out. Finally it hands the game's result to the level list to see level two unlocked.
 * The qualifiers fix a 480 by 800 dp screen, the size the tap coordinates are scaled against.
 */
package com.ve.croassahead.game;

import static com.exam.exampractice.AppTasks.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.exam.exampractice.AppTasks;
import com.exam.exampractice.R;
import com.google.gson.Gson;
import com.ve.croassahead.story.StoryList_vi;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.crossaheaddataobject.Story;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.Backend;

/** A game story's levels; a level won unlocks the next, a level lost offers its hint. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class GameJobsTest {

	@Rule
	public final Backend backend = new Backend();

	@Rule
	public final AppTasks tasks = new AppTasks();

	static void idle(int seconds) {
		// Moves the main looper's clock on by this many seconds, running whatever was scheduled
		// within that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/** The list of levels, opened from a game story of the feed. */
	static GameLabelsList openGameStory() {
		// The story is shown through StoryList_vi in a bare host activity, so the level list is
		// opened by the same click and intent the feed gives.
		Activity host = Robolectric.setupActivity(Activity.class);
		RecyclerView feed = new RecyclerView(host);
		feed.setLayoutManager(new LinearLayoutManager(host));
		Story story = new Gson().fromJson("{\"story_type\":\"game\",\"story_title\":\"Word game\",\"game_index_id\":\"0\"}", Story.class);
		feed.setAdapter(new StoryList_vi(host, Collections.singletonList(story)));
		host.setContentView(feed);
		// Idling lays the feed out so the story row and its image exist to be clicked.
		shadowOf(Looper.getMainLooper()).idle();
		feed.findViewById(R.id.storyimage).performClick();
		Intent opened = shadowOf(host).getNextStartedActivity();
		GameLabelsList list = Robolectric.buildActivity(GameLabelsList.class, opened).setup().get();
		settle();
		return list;
	}

	/** "lock"/"unlock" for each level cell shown. */
	static String locks(GameLabelsList list) {
		GridView grid = (GridView) list.findViewById(R.id.gridViewCategory);
		List<String> locks = new ArrayList<>();
		for (int i = 0; i < grid.getChildCount(); i++) {
			// A level's lock image is visible while the level is locked.
			locks.add(grid.getChildAt(i).findViewById(R.id.imgCategorySel).getVisibility() == View.VISIBLE ? "lock" : "unlock");
		}
		return locks.toString();
	}

	static userbnew play(GameLabelsList list, int level) {
		GridView grid = (GridView) list.findViewById(R.id.gridViewCategory);
		grid.performItemClick(grid.getChildAt(level), level, level);
		settle();
		Intent started = shadowOf(list).getNextStartedActivity();
		assertEquals(userbnew.class.getName(), started.getComponent().getClassName());
		userbnew game = Robolectric.buildActivity(userbnew.class, started).setup().get();
		// Two seconds of looper time let the game build its scene before the test reads it.
		idle(2);
		return game;
	}

	static List<Sprite> sprites(userbnew game, Class<?> type) {
		Scene scene = game.getEngine().getScene();
		List<Sprite> found = new ArrayList<>();
		// Only the scene's direct children are searched, and only those of the asked type are
		// kept.
		for (int i = 0; i < scene.getChildCount(); i++) {
			Entity child = scene.getChildByIndex(i);
			if (type.isInstance(child)) {
				found.add((Sprite) child);
			}
		}
		return found;
	}

	static SpriteButton bubble(userbnew game, String optionId) {
		for (Sprite s : sprites(game, SpriteButton.class)) {
			if (((SpriteButton) s).getOptionID().equals(optionId)) {
				return (SpriteButton) s;
			}
		}
		// null means no bubble with that option id is on the scene, which is how the test checks
		// that a bubble was removed.
		return null;
	}

	/** A tap on the sprite's centre, on the render view as the player gives it. */
	static void tap(userbnew game, Sprite sprite) {
		View view = game.findViewById(R.id.xmllayoutexample_rendersurfaceview);
		// The sprite's centre in scene units is scaled by the render view's size over the display
		// size, giving the pixel point on the view; if both widths are 480, x stays as it is.
		float x = (sprite.getX() + sprite.getWidth() / 2) * view.getWidth() / game.getWindowManager().getDefaultDisplay().getWidth();
		float y = (sprite.getY() + sprite.getHeight() / 2) * view.getHeight() / game.getWindowManager().getDefaultDisplay().getHeight();
		// A single ACTION_DOWN at that point is the whole tap the test gives.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void answer(userbnew game, int question, String optionId) {
		ListView questions = (ListView) game.findViewById(R.id.listview);
		// Choosing the word in the list first and then tapping its bubble makes one answer.
		questions.performItemClick(null, question, question);
		tap(game, bubble(game, optionId));
	}

	@Test
	public void aLevelWonUnlocksTheNextAndALevelLostShowsItsHint() {
		GameLabelsList list = openGameStory();
		assertEquals("[unlock, lock, lock]", locks(list));

		userbnew game = play(list, 0);
		assertEquals("Give each word the bubble that means the same", ((TextView) game.findViewById(R.id.gametitle)).getText().toString());
		// The bubble's texture before answering; after a right answer it must be a different
		// object.
		Object white = bubble(game, "1").getTextureRegion();
		answer(game, 0, "1");
		assertTrue(white != bubble(game, "1").getTextureRegion());
		answer(game, 1, "3");
		// Both words matched leave the list empty; the first AnimatedSprite then moves on to level
		// 2.
		assertEquals(0, ((ListView) game.findViewById(R.id.listview)).getCount());
		tap(game, sprites(game, AnimatedSprite.class).get(0));

		// Level 2 plays; its timer runs out.
		assertEquals(2, ((ListView) game.findViewById(R.id.listview)).getCount());
		assertNotNull(bubble(game, "2"));
		// Five seconds of looper time run out level 2's timer, which must remove bubble 2 and show
		// the hint and replay sprites.
		idle(5);
		assertNull(bubble(game, "2"));
		List<Sprite> hintAndReplay = sprites(game, AnimatedSprite.class);
		assertEquals(2, hintAndReplay.size());
		tap(game, hintAndReplay.get(0));
		Hintshow hint = Robolectric.buildActivity(Hintshow.class, shadowOf(game).getNextStartedActivity()).setup().get();
		// The hint screen started from the game shows the word Enormous.
		assertEquals("Enormous", ((TextView) hint.findViewById(R.id.word)).getText().toString());

		// Replay restores the level: two words in the list and three bubbles on the scene.
		tap(game, hintAndReplay.get(1));
		assertEquals(2, ((ListView) game.findViewById(R.id.listview)).getCount());
		assertEquals(3, sprites(game, SpriteButton.class).size());

		game.onBackPressed();
		// The game and the list are built apart, so the game's result after back is handed to the
		// list by hand; level two must then show unlocked.
		shadowOf(list).receiveResult(new Intent(list, userbnew.class), shadowOf(game).getResultCode(), shadowOf(game).getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[unlock, unlock, lock]", locks(list));
	}
}
