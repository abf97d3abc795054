/*
 * Robolectric tests of two rules the story screens rest on: a story list id the server does not
 * know, and one feed card bound a second time for another story.
 */
package com.ve.croassahead.story;

import static com.exam.exampractice.AppTasks.open;
import static com.ve.croassahead.story.StoryJobsTest.list;
import static com.ve.croassahead.story.StoryJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.exam.exampractice.AppTasks;
import com.exam.exampractice.R;
import com.google.gson.Gson;
import com.ve.croassahead.rc.SeeStory;

import java.util.Arrays;

import org.crossaheaddataobject.Story;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** The rules the story jobs rest on: an unknown story list, a story card shown again for another story. */
@RunWith(RobolectricTestRunner.class)
public class StoryRulesTest {

	@Rule
	public final Backend backend = new Backend();

	@Rule
	public final AppTasks tasks = new AppTasks();

	@Test
	public void aStoryListTheServerDoesNotKnowShowsTheFailureToast() {
		// For an unknown id the screen must show the failure toast, whose reason reads null here,
		// and leave the list with no adapter.
		SeeStory story = open(SeeStory.class, new Intent().putExtra("storyid", "99"));
		assertEquals("No Stories Retrieved: null", ShadowToast.getTextOfLatestToast());
		assertNull(list(story).getAdapter());
	}

	@Test
	public void aCardBoundAgainShowsTheTitleOfItsNewStory() {
		Activity host = Robolectric.setupActivity(Activity.class);
		Gson gson = new Gson();
		// The first story has only a type and no title, while the second has a title and a
		// description, so binding both into one holder in turn shows whether the title view is
		// reset.
		StoryList_vi feed = new StoryList_vi(host, Arrays.asList(gson.fromJson("{\"story_type\":\"image\"}", Story.class),
				gson.fromJson("{\"story_type\":\"image\",\"story_title\":\"Read daily\",\"story_description\":\"Ten minutes\"}", Story.class)));
		RecyclerView parent = new RecyclerView(host);
		parent.setLayoutManager(new LinearLayoutManager(host));
		// View type 1 is passed straight to createViewHolder, and that one holder is then bound to
		// position 0 and then to position 1, as a recycled holder would be.
		RecyclerView.ViewHolder holder = feed.createViewHolder(parent, 1);
		feed.bindViewHolder(holder, 0);
		assertEquals(View.GONE, holder.itemView.findViewById(R.id.title_post).getVisibility());
		feed.bindViewHolder(holder, 1);
		assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.title_post).getVisibility());
		assertEquals("Read daily Ten minutes", text(holder.itemView, R.id.title_post) + " " + text(holder.itemView, R.id.description));
	}
}
