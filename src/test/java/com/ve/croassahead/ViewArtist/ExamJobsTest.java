/*
 * Drives the exam hub screens under Robolectric, using AppTasks' open, next, touch and settle plus
 * signIn, list, text, tapLiveExam and server inherited from ExamScreens. One test counts what the
 * hub's grid and lists hold and follows a tab change into QuoraActivity. One opens a practice
 * chapter, answers two questions and reads the scored result with its solution dialog. The last
 * applies for a live exam, sits it, edits one answer on the Show_Omr sheet, uploads it and reads
 * the rank.
 */
package com.ve.croassahead.ViewArtist;

import static com.exam.exampractice.AppTasks.next;
import static com.exam.exampractice.AppTasks.open;
import static com.exam.exampractice.AppTasks.settle;
import static com.exam.exampractice.AppTasks.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TabHost;

import com.exam.exampractice.R;
import com.exam.exampractice.quora.QuoraActivity;
import com.google.gson.JsonElement;
import com.ve.croassahead.ViewHolders.MenuItemHeaderHolder;
import com.ve.croassahead.ViewHolders.ShowOmrResultViewHolder;
import com.ve.croassahead.ViewHolders.ShowResultViewHolder;
import com.ve.croassahead.activity.AboutActivity;
import com.ve.croassahead.activity.ApplyExamLive;
import com.ve.croassahead.activity.ET;
import com.ve.croassahead.activity.Show_Test_Result;
import com.ve.croassahead.live.ETLive;
import com.ve.croassahead.live.ShowYourRankOfExam;
import com.ve.croassahead.live.Show_Omr;
import com.ve.croassahead.scattered.CallmeCategoryViewHolder;

import org.junit.Test;

/** The exam hub, a practice test and a live exam, through the app's own screens. */
public class ExamJobsTest extends ExamScreens {

	@Test
	public void hubShowsLessonsTopicsVideosAndMenu() {
		// Signing in gives the menu header a name to show; the practice test further down runs
		// without it.
		signIn();
		ViewArtistPager hub = open(ViewArtistPager.class, new Intent());
		assertEquals(3, ((GridView) hub.findViewById(R.id.gridViewCategory)).getAdapter().getCount());
		assertTrue(list(hub, R.id.recycler_view_new).getAdapter().getItemCount() > 0);
		assertEquals(34, list(hub, R.id.recyclerView).getAdapter().getItemCount());
		assertEquals(3, list(hub, R.id.videosrecycleview).getAdapter().getItemCount());
		RecyclerView menu = list(hub, R.id.menulist);
		// The menu holds one row, its header at position 0, which carries the signed-in user's
		// name.
		assertEquals(1, menu.getAdapter().getItemCount());
		assertEquals("Neha Singh", ((MenuItemHeaderHolder) menu.findViewHolderForAdapterPosition(0)).Name.getText().toString());
		// Robolectric's TabHost selects a tab by index; the hub listens for the change.
		((TabHost) hub.findViewById(android.R.id.tabhost)).setCurrentTab(1);
		// Robolectric records the activity the tab change starts instead of launching it, so the
		// started intent's class is checked.
		assertEquals(QuoraActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void practiceChapterDownloadsIsTakenAndScored() {
		ViewArtistPager hub = open(ViewArtistPager.class, new Intent());
		CallmeCategoryViewHolder trains = (CallmeCategoryViewHolder) list(hub, R.id.recyclerView).findViewHolderForAdapterPosition(0);
		assertEquals("TRAINS PROBLEM", trains.countryName.getText().toString());
		// The first click starts the chapter's download, which settle lets finish; only the second
		// click opens the test.
		trains.countryName.performClick();
		settle();
		trains.countryName.performClick();

		ET test = next(hub, ET.class);
		assertEquals("3", text(test, R.id.totalquestion));
		// Option 2 is picked for question one and option 3 for question two, each followed by
		// next.
		for (int answer : new int[]{R.id.radioBtn2, R.id.radioBtn3}) {
			test.findViewById(answer).performClick();
			touch(test.findViewById(R.id.nextquestion));
		}
		touch(test.findViewById(R.id.showresultlayout));

		Show_Test_Result result = next(test, Show_Test_Result.class);
		RecyclerView rows = list(result, R.id.recycler_view_new);
		ShowResultViewHolder first = (ShowResultViewHolder) rows.findViewHolderForAdapterPosition(0);
		ShowResultViewHolder second = (ShowResultViewHolder) rows.findViewHolderForAdapterPosition(1);
		assertEquals("2", first.option_selected.getText().toString());
		// The first row's solution link is hidden, while the second, answered 3 where 1 was
		// correct, offers one.
		assertEquals(View.GONE, first.showsol.getVisibility());
		assertEquals("3 1", second.option_selected.getText() + " " + second.correctanswer.getText());
		second.showsol.performClick();
		settle();
		DialogFragment solution = (DialogFragment) result.getFragmentManager().findFragmentByTag("dialog");
		assertEquals("Relative speed 90 km/h = 25 m/s; 200 m / 25 m/s = 8 s.", text(solution.getView(), R.id.description));
	}

	@Test
	public void liveExamIsAppliedTakenEditedUploadedAndRanked() throws Exception {
		signIn();
		ViewArtistPager hub = open(ViewArtistPager.class, new Intent());
		// tapLiveExam(hub, 0) is called three times on the same exam and leads to a different
		// screen each time: apply, then the exam's start page, then the rank once the sheet is
		// uploaded.
		tapLiveExam(hub, 0);
		ApplyExamLive apply = next(hub, ApplyExamLive.class);
		assertEquals("Noida Career Institute", ((RadioButton) apply.findViewById(R.id.radio1)).getText().toString());
		apply.findViewById(R.id.applyexam).performClick();
		settle();
		assertTrue(apply.isFinishing());
		// The application sent here is read as the third entry of the server's "applications"
		// array.
		JsonElement application = server().getAsJsonArray("applications").get(2);
		assertEquals("101 3001", application.getAsJsonObject().get("exam_id").getAsString() + " " + application.getAsJsonObject().get("user_id").getAsString());

		tapLiveExam(hub, 0);
		AboutActivity about = next(hub, AboutActivity.class);
		// The exam starts after two touches: startExam, then startExamNow.
		touch(about.findViewById(R.id.startExam));
		touch(about.findViewById(R.id.startExamNow));

		ETLive exam = next(about, ETLive.class);
		// Options 1, 2 and 1 answer the first three questions, and option 3 the last before the
		// result button.
		for (int answer : new int[]{R.id.radioBtn1, R.id.radioBtn2, R.id.radioBtn1}) {
			exam.findViewById(answer).performClick();
			touch(exam.findViewById(R.id.nextquestion));
		}
		exam.findViewById(R.id.radioBtn3).performClick();
		touch(exam.findViewById(R.id.showresultlayout));

		Show_Omr sheet = next(exam, Show_Omr.class);
		// Before any edit, two of the four answers are correct.
		assertEquals("2", sheet.omr.getTotal_correct());
		RecyclerView rows = list(sheet, R.id.recycler_view_new);
		// Tapping the third row opens the edit dialog tagged "dialog".
		rows.findViewHolderForAdapterPosition(2).itemView.performClick();
		settle();
		DialogFragment edit = (DialogFragment) sheet.getFragmentManager().findFragmentByTag("dialog");
		edit.getView().findViewById(R.id.option2).performClick();
		edit.getView().findViewById(R.id.buttonDone).performClick();
		settle();
		// Changing the third answer to option 2 raises the correct count from 2 to 3, so the sheet
		// is rescored on done.
		assertEquals("2 3", sheet.omr.getOmrsheet().get(2).getUserOptionSelected() + " " + sheet.omr.getTotal_correct());
		ShowOmrResultViewHolder third = (ShowOmrResultViewHolder) rows.findViewHolderForAdapterPosition(2);
		// The row's radio buttons follow the edit: option2 is now checked and option1 is not.
		assertTrue(third.option2.isChecked() && !third.option1.isChecked());
		touch(sheet.findViewById(R.id.upload_omr));
		// Uploading the sheet closes it, which the rank screen reached next depends on.
		assertTrue(sheet.isFinishing());

		tapLiveExam(hub, 0);
		ShowYourRankOfExam rank = next(hub, ShowYourRankOfExam.class);
		assertEquals("RANK - 2", text(rank, R.id.rank));
		assertEquals("Neha Singh", text(rank, R.id.name));
		assertEquals(3, ((GridView) rank.findViewById(R.id.gridViewCategory)).getAdapter().getCount());
	}
}
