/*
 * Drives the exam screens, the network client and the device store to check the rules behind live
 * and chapter exams: date windows, sign-in before applying, ranking of uploaded answer sheets, how
 * answers are kept, time-out, the Hindi paper and full-test downloads. Each test builds its data
 * by downloading through NetworkInterfaceImpl and storing through DeviceDataHandler. It then opens
 * activities as ExamScreens provides and reads back toasts, started activities or stored rows.
 * Tests that open AboutActivity, ApplyExamLive, ETLive or Show_Omr directly first put the chosen
 * exam on Singleton, since that is how the exam reaches those screens here.
 */
package com.ve.croassahead.ViewArtist;

import static com.exam.exampractice.AppTasks.next;
import static com.exam.exampractice.AppTasks.open;
import static com.exam.exampractice.AppTasks.settle;
import static com.exam.exampractice.AppTasks.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Chronometer;

import com.exam.exampractice.R;
import com.ve.croassahead.ViewHolders.ShowOmrResultViewHolder;
import com.ve.croassahead.activity.AboutActivity;
import com.ve.croassahead.activity.ApplyExamLive;
import com.ve.croassahead.activity.ET;
import com.ve.croassahead.devicedata.DeviceDataHandler;
import com.ve.croassahead.live.ETLive;
import com.ve.croassahead.live.ETLiveHindi;
import com.ve.croassahead.live.Show_Omr;
import com.ve.croassahead.scattered.TestCategoryViewHolder;
import com.ve.croassahead.singleton.Singleton;

import java.util.List;

import org.FentaRa.ShowYourRankResponse;
import org.GalnoNia.LiveExamRequest;
import org.crossaheaddataobject.FacebookData;
import org.garsara.Chapter;
import org.garsara.ExamLiveDetails;
import org.garsara.FullQuestion;
import org.junit.Test;
import org.quareza.NetworkInterfaceImpl;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules the exam jobs rest on: dates, sign-in, ranks, answers, time-out and stored papers. */
public class ExamRulesTest extends ExamScreens {

	/**
	 * JUnit builds a new test instance for every test, so this client is fresh each time; the
	 * device store comes from getInstance on the test application.
	 */
	private final NetworkInterfaceImpl network = new NetworkInterfaceImpl();
	private final DeviceDataHandler device = DeviceDataHandler.getInstance(RuntimeEnvironment.getApplication());

	/**
	 * Picks an exam from the live exam list by position: the tests pair index 0 with exam 101,
	 * index 1 with the Hindi paper checked under 102, and index 2 with the paper dated 2099
	 * checked under 103.
	 */
	private ExamLiveDetails liveExam(int index) {
		return network.getLiveExamDetail(new LiveExamRequest()).getLiveexam().get(index);
	}

	/** Downloads and stores exam 101's English paper as AboutActivity does. */
	private List<FullQuestion> storeLivePaper() {
		// Each downloaded question is inserted one at a time and then read back, so the returned
		// list is what the store holds for exam 101, not the downloaded objects.
		for (FullQuestion question : network.getQuestion_Of_LiveExam(101)) {
			device.insert_question_of_each_LiveExamTest(question);
		}
		return device.get_questions_of_fulltest_liveExam(101);
	}

	@Test
	public void aPaperOutsideItsDatesIsRefused() {
		Singleton.getInstance().setLiveExamDetails(liveExam(2));
		AboutActivity about = open(AboutActivity.class, new Intent());
		touch(about.findViewById(R.id.startExam));
		// The message is matched exactly as the screen builds it, with the start date appended
		// straight after the words.
		assertEquals("exam will be available after2099-01-01", ShadowToast.getTextOfLatestToast());
		// A refused start also downloads nothing: no question is stored under exam 103.
		assertEquals(0, device.get_questions_of_fulltest_liveExam(103).size());
	}

	@Test
	public void applyingNeedsASignedInUser() {
		Singleton.getInstance().setApplyLiveExamDetail(liveExam(0));
		ApplyExamLive apply = open(ApplyExamLive.class, new Intent());
		apply.findViewById(R.id.applyexam).performClick();
		// The apply click starts work that settle lets finish before the toast is read.
		settle();
		assertEquals("Please log in to apply", ShadowToast.getTextOfLatestToast());
		// No signIn is done here, so the screen must stay open and no applied exam may be
		// recorded.
		assertFalse(apply.isFinishing());
		assertEquals(0, device.getALLExamDetailApplied().size());
	}

	@Test
	public void rankCountsCorrectAnswersOfEachUsersLatestSheet() {
		List<FullQuestion> paper = storeLivePaper();
		FacebookData me = new FacebookData();
		me.setEmail("neha@mail.example");
		for (FullQuestion question : paper) {
			question.setUserOptionSelected(question.getCorrectOption());
		}
		network.uploadOMR(Singleton.getInstance().generateOMR(paper, me, liveExam(0)));
		// The rank query gets a freshly generated sheet for the same user; with every answer
		// correct this user ranks first among three toppers.
		ShowYourRankResponse allRight = network.show_rank_in_exam(Singleton.getInstance().generateOMR(paper, me, liveExam(0)));
		assertEquals("1 3", allRight.getYour_rank() + " " + allRight.getTopperslist().size());
		// Setting every answer to -1, which matches no correct option, makes the next upload a
		// sheet with nothing right.
		for (FullQuestion question : paper) {
			question.setUserOptionSelected("-1");
		}
		network.uploadOMR(Singleton.getInstance().generateOMR(paper, me, liveExam(0)));
		ShowYourRankResponse noneRight = network.show_rank_in_exam(Singleton.getInstance().generateOMR(paper, me, liveExam(0)));
		// The second upload for the same email is the one ranked: rank drops to 3 with 0 correct,
		// while the toppers list still holds three.
		assertEquals("3 0", noneRight.getYour_rank() + " " + noneRight.getYour_omr().getTotal_correct());
		assertEquals(3, noneRight.getTopperslist().size());

		me.setEmail("nobody@mail.example");
		// An email that never uploaded a sheet gets FALSE as the result.
		assertEquals("FALSE", network.show_rank_in_exam(Singleton.getInstance().generateOMR(paper, me, liveExam(0))).getResult());
	}

	@Test
	public void anUntickedOptionIsNotRecorded() {
		// Stores chapter 2's questions so ET, opened with type chapter and examid 2, can read them
		// from the device store.
		for (Chapter question : network.getQuestion_Of_Chapter(2)) {
			device.insert_question_of_each_chapter(question);
		}
		ET test = open(ET.class, new Intent().putExtra("type", "chapter").putExtra("examid", 2));
		CheckBox second = (CheckBox) test.findViewById(R.id.radioBtn2);
		// Two clicks tick and then untick the second option; moving forward and back rebinds the
		// question, which must then show the option unticked.
		second.performClick();
		second.performClick();
		touch(test.findViewById(R.id.nextquestion));
		touch(test.findViewById(R.id.previousquestion));
		assertFalse(second.isChecked());
	}

	@Test
	public void timeRunningOutEndsTheLiveExamWithItsSheet() {
		List<FullQuestion> paper = storeLivePaper();
		// The stored paper keeps each question's image path, here the second question's.
		assertEquals("images/live101_q2.png", paper.get(1).getQuestion_image());
		ExamLiveDetails exam = liveExam(0);
		// The loop below sends sixty one-second ticks, which the test expects to use up a total
		// time of "1".
		exam.setExamtotaltime("1");
		Singleton.getInstance().setLiveExamDetails(exam);
		ETLive live = open(ETLive.class, new Intent().putExtra("examid", 101));
		// Option 3 on the first question is the answer the saved sheet must hold after the time
		// runs out.
		live.findViewById(R.id.radioBtn3).performClick();
		// A Chronometer ticks only in a shown window, which Robolectric never reports: its ticks
		// (one a second) are handed to its listener here.
		Chronometer clock = (Chronometer) live.findViewById(R.id.chronometer);
		for (int second = 0; second < 60; second++) {
			clock.getOnChronometerTickListener().onChronometerTick(clock);
		}
		settle();
		assertTrue(live.isFinishing());
		// Time-out must both finish ETLive and start Show_Omr, with the sheet stored for this exam
		// holding option 3 for the first question.
		assertEquals(Show_Omr.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
		assertEquals("3", device.getExamOMR(exam).getOmrsheet().get(0).getUserOptionSelected());
	}

	@Test
	public void nextOnTheLastQuestionKeepsItsAnswer() {
		List<FullQuestion> paper = storeLivePaper();
		ExamLiveDetails exam = liveExam(0);
		Singleton.getInstance().setLiveExamDetails(exam);
		ETLive live = open(ETLive.class, new Intent().putExtra("examid", 101));
		// The screen opens on the first question, so paper.size() - 1 taps reach the last one.
		for (int question = 1; question < paper.size(); question++) {
			touch(live.findViewById(R.id.nextquestion));
		}
		live.findViewById(R.id.radioBtn2).performClick();
		// Next on the last question has no question to move to, yet the picked option 2 must be
		// saved before the result layout is tapped.
		touch(live.findViewById(R.id.nextquestion));
		touch(live.findViewById(R.id.showresultlayout));
		assertEquals("2", device.getExamOMR(exam).getOmrsheet().get(paper.size() - 1).getUserOptionSelected());
	}

	@Test
	public void aReusedSheetRowShowsOnlyItsOwnAnswer() {
		List<FullQuestion> paper = storeLivePaper();
		paper.get(0).setUserOptionSelected("1");
		ExamLiveDetails exam = liveExam(0);
		Singleton.getInstance().setLiveExamDetails(exam);
		// Only the first question is answered, so row 0 shows option 1 ticked and row 1 shows
		// nothing.
		device.insert_OMR(Singleton.getInstance().generateOMR(paper, new FacebookData(), exam));
		RecyclerView rows = list(open(Show_Omr.class, new Intent()), R.id.recycler_view_new);
		// One holder of view type 1 is bound to row 0 and then reused for row 1, as a RecyclerView
		// reuses rows; the second bind must clear the tick left by the first.
		ShowOmrResultViewHolder row = (ShowOmrResultViewHolder) rows.getAdapter().createViewHolder(rows, 1);
		rows.getAdapter().bindViewHolder(row, 0);
		assertTrue(row.option1.isChecked());
		rows.getAdapter().bindViewHolder(row, 1);
		assertFalse(row.option1.isChecked() || row.option2.isChecked() || row.option3.isChecked() || row.option4.isChecked());
	}

	@Test
	public void aStoredHindiPaperOpensInTheHindiScreen() {
		// Signed in and with the Hindi exam stored as an exam detail, the hub can list it on its
		// lessons page at position 1.
		signIn();
		device.insert_ExamDetail(liveExam(1));
		ViewArtistPager hub = open(ViewArtistPager.class, new Intent());
		tapLiveExam(hub, 1);
		AboutActivity about = next(hub, AboutActivity.class);
		// For this paper the English start button is hidden and only the Hindi download is
		// offered.
		assertEquals(View.GONE, about.findViewById(R.id.startExam).getVisibility());
		touch(about.findViewById(R.id.startExamHindi));
		// After the Hindi paper is downloaded, opening the same exam again hides the download
		// button and offers startExamNow, which must lead to ETLiveHindi.
		tapLiveExam(hub, 1);
		AboutActivity again = next(hub, AboutActivity.class);
		assertEquals(View.GONE, again.findViewById(R.id.startExamHindi).getVisibility());
		touch(again.findViewById(R.id.startExamNow));
		assertEquals(ETLiveHindi.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aHindiPaperWithABrokenRowIsNotStored() throws Exception {
		// Removes correct_answer from the second Hindi question in the served data, leaving one
		// broken row in the paper.
		server().getAsJsonObject("questions").getAsJsonArray("hindi").get(1).getAsJsonObject().remove("correct_answer");
		Singleton.getInstance().setLiveExamDetails(liveExam(1));
		AboutActivity about = open(AboutActivity.class, new Intent());
		touch(about.findViewById(R.id.startExamHindi));
		assertEquals("Failed to download Test Paper", ShadowToast.getTextOfLatestToast());
		// The whole paper is refused: even the intact rows are not stored under 102.
		assertEquals(0, device.get_questions_of_fulltest_liveExam(102).size());
	}

	/** A new row of the topics list bound to the first full test. */
	private static TestCategoryViewHolder testRow(RecyclerView topics) {
		// View type 2 at adapter position 25 is where the topics list keeps its first full test; a
		// new holder on each call shows the download state as it is at bind time.
		TestCategoryViewHolder row = (TestCategoryViewHolder) topics.getAdapter().createViewHolder(topics, 2);
		topics.getAdapter().bindViewHolder(row, 25);
		return row;
	}

	@Test
	public void aFullTestRowShowsItsDownloadAndOpensTheTest() {
		ViewArtistPager hub = open(ViewArtistPager.class, new Intent());
		RecyclerView topics = list(hub, R.id.recyclerView);
		TestCategoryViewHolder row = testRow(topics);
		assertEquals("Q-TEST-01", row.countryName.getText().toString());
		assertEquals(R.drawable.btn_icon_fan_large_black, shadowOf(row.download.getDrawable()).getCreatedFromResId());
		// Clicking a test not yet downloaded fetches it; settle lets the download finish before
		// the row is bound again.
		row.countryName.performClick();
		settle();
		// A row bound after the download shows it.
		row = testRow(topics);
		assertEquals(R.drawable.btn_icon_following_large, shadowOf(row.download.getDrawable()).getCreatedFromResId());
		row.countryName.performClick();
		// Once downloaded, a click opens ET, which shows 3 as the number of questions.
		assertEquals("3", text(next(hub, ET.class), R.id.totalquestion));
	}
}
