/*
 * Robolectric tests, run on a 480 by 800 dp screen, of how the word game keeps its rules: a tap on
 * a locked level in the level grid, a replay after some answers, and winning the last level. Each
 * test opens the game list and starts a level through the helpers shared with GameJobsTest. It
 * then answers or taps sprites and checks a toast, a texture, a list count or the activity result.
 */
package com.ve.croassahead.game;

import static com.ve.croassahead.game.GameJobsTest.answer;
import static com.ve.croassahead.game.GameJobsTest.bubble;
import static com.ve.croassahead.game.GameJobsTest.idle;
import static com.ve.croassahead.game.GameJobsTest.openGameStory;
import static com.ve.croassahead.game.GameJobsTest.play;
import static com.ve.croassahead.game.GameJobsTest.sprites;
import static com.ve.croassahead.game.GameJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ListView;

import com.exam.exampractice.AppTasks;
import com.exam.exampractice.R;
import com.ve.croassahead.Utils.CrossAheadUtility;
import com.ve.croassahead.game.newcategory.LevelCleared;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** The rules of the word game: locks, a replay starting afresh, a bubble keeping its size, the last level's result. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class GameRulesTest {

	@Rule
	public final Backend backend = new Backend();

	@Rule
	public final AppTasks tasks = new AppTasks();

	@Test
	public void aLockedLevelIsRefused() {
		GameLabelsList list = openGameStory();
		GridView grid = (GridView) list.findViewById(R.id.gridViewCategory);
		// performItemClick runs the grid's item listener for the second cell as a real tap would,
		// and the lock must show only as a toast, with no activity started.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertEquals("Level Is Locked", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(list).getNextStartedActivity());
	}

	@Test
	public void aReplayStartsWithNoAnswersAndABubbleTurnsBackWhiteInItsOwnSize() {
		userbnew game = play(openGameStory(), 0);
		// The region is compared by reference, so the assertSame after two answers proves bubble 3
		// went back to this same white region and not to another one.
		Object whiteMid = bubble(game, "3").getTextureRegion();
		answer(game, 1, "3");
		answer(game, 1, "2");
		assertSame(whiteMid, bubble(game, "3").getTextureRegion());
		answer(game, 0, "1");
		idle(10);
		// After ten idle steps the second AnimatedSprite is tapped, and one answer later the
		// answer list must hold just 2 rows.
		tap(game, sprites(game, AnimatedSprite.class).get(1));
		answer(game, 1, "3");
		assertEquals(2, ((ListView) game.findViewById(R.id.listview)).getCount());
	}

	@Test
	public void winningTheLastLevelReturnsToTheList() {
		LevelCleared cleared = new LevelCleared();
		// Recording three cleared levels for vocabulary_game before the list opens lets the test
		// play position 2, the third level.
		cleared.putLevel("vocabulary_game", 3);
		CrossAheadUtility.getInstance(RuntimeEnvironment.getApplication()).setLevelDetails(cleared);
		userbnew game = play(openGameStory(), 2);
		answer(game, 0, "2");
		tap(game, sprites(game, AnimatedSprite.class).get(0));
		assertTrue(game.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(game).getResultCode());
	}
}
