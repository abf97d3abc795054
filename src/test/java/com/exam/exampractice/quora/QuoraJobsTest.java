package com.exam.exampractice.quora;

import static com.exam.exampractice.AppTasks.next;
import static com.exam.exampractice.AppTasks.open;
import static com.exam.exampractice.AppTasks.settle;
import static com.exam.exampractice.AppTasks.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;

import org.MiveZa.QuoraHomeRequest;
import org.calvitia.QuoraTopics;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quareza.NetworkInterfaceImpl;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import com.exam.exampractice.AppTasks;
import com.exam.exampractice.DeviceTabs;
import com.exam.exampractice.R;
import com.exam.exampractice.Utils.CrossAheadUtility;
import com.exam.exampractice.Utils.SingletonClass;
import com.exam.exampractice.quora.adapter.ViewAllQuestionRecycleAdapter;
import com.exam.exampractice.quora.fragments.QuestionDetailDialog;
import com.exam.exampractice.quora.newhomescreen.QuestionDetailActivity;
import com.exam.exampractice.quora.newhomescreen.QuoraLogin;
import com.exam.exampractice.quora.newhomescreen.QuoraTab;
import com.ve.croassahead.activity.UpdateDescription;

import standin.Backend;

/** The Q&A board over SOAP and over the JSON calls, through the screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class QuoraJobsTest {

	@Rule
	public final Backend backend = new Backend();

	@Rule
	public final AppTasks tasks = new AppTasks();

	@Rule
	public final DeviceTabs deviceTabs = new DeviceTabs();

	void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	/** Clicks the shown text's (or id's) nearest view that takes clicks: a tab's label shows its tab. */
	void tap(Activity screen, Object textOrId) {
		View view = find(screen.getWindow().getDecorView(), textOrId);
		while (!view.hasOnClickListeners()) {
			view = (View) view.getParent();
		}
		view.performClick();
		settle();
	}

	/** The first shown view with this text (a String) or id (an Integer). */
	static View find(View view, Object textOrId) {
		if (view.isShown() && (textOrId.equals(view.getId())
				|| view instanceof TextView && textOrId.toString().contentEquals(((TextView) view).getText()))) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), textOrId);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The texts shown, one a line. */
	static String shown(View view) {
		StringBuilder texts = new StringBuilder();
		if (view.isShown() && view instanceof TextView) {
			texts.append(((TextView) view).getText()).append('\n');
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts.append(shown(((ViewGroup) view).getChildAt(i)));
		}
		return texts.toString();
	}

	static String shown(Activity screen) {
		return shown(screen.getWindow().getDecorView());
	}

	/** Signs a new user in; QuoraLogin then opens QuoraTab. */
	QuoraTab signIn(QuoraLogin login) {
		type(login, R.id.name, "Asha Verma");
		type(login, R.id.emailid, "asha@mail.example");
		type(login, R.id.mobile_no, "9000000021");
		touch(login.findViewById(R.id.buttonSignIn));
		return next(login, QuoraTab.class);
	}

	/**
	 * Asks a question in two categories picked from the server's list (a third is marked, then
	 * unmarked); AskQuestion then opens QuoraTab.
	 */
	QuoraTab ask(AskQuestion ask) {
		type(ask, R.id.questiontitle, "Mock tests");
		type(ask, R.id.questiondescription, "Where can I find free mock tests?");
		touch(ask.findViewById(R.id.selectcategory));
		IntentForResult pick = shadowOf(ask).getNextStartedActivityForResult();
		SelectCategoryActivity categories = open(SelectCategoryActivity.class, pick.intent);
		GridView grid = (GridView) categories.findViewById(R.id.gridViewCategory);
		grid.performItemClick(null, 0, 0);
		grid.performItemClick(null, 1, 0);
		grid.performItemClick(null, 2, 0);
		grid.performItemClick(null, 1, 0);
		categories.findViewById(R.id.buttonDone).performClick();
		shadowOf(ask).receiveResult(pick.intent, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
		touch(ask.findViewById(R.id.buttonSignIn));
		return next(ask, QuoraTab.class);
	}

	/** Answers in AnswerQuestion, which then closes with its result. */
	AnswerQuestion answer(Intent intent) {
		AnswerQuestion answer = open(AnswerQuestion.class, intent);
		type(answer, R.id.answerdescription, "The exam hub has a practice test for each topic.");
		touch(answer.findViewById(R.id.buttonSignIn));
		assertTrue(answer.isFinishing());
		return answer;
	}

	@Test
	public void askAnswerAndVoteOverSoap() {
		QuoraTab tabs = signIn(open(QuoraLogin.class, new Intent()));
		assertEquals("1125", CrossAheadUtility.getInstance(tabs).loggedInUserData().getUser_id());
		assertTrue(shown(tabs), shown(tabs).contains("Looking for practice passages with answers."));
		tap(tabs, R.id.askquestion);
		tabs = ask(next(tabs, AskQuestion.class));

		// The question heads all questions; its detail counts the view, takes a vote and an answer.
		tap(tabs, "Questions");
		assertTrue(shown(tabs), shown(tabs).contains("\nAsha Verma\nAndroid,English\nWhere can I find free mock tests?\n0\n0\n0\n"));
		tap(tabs, R.id.toplayout);
		QuestionDetailActivity detail = next(tabs, QuestionDetailActivity.class);
		touch(detail.findViewById(R.id.votebutton));
		touch(detail.findViewById(R.id.answerbutton));
		IntentForResult answering = shadowOf(detail).getNextStartedActivityForResult();
		AnswerQuestion answer = answer(answering.intent);
		shadowOf(detail).receiveResult(answering.intent, shadowOf(answer).getResultCode(), shadowOf(answer).getResultIntent());
		settle();
		assertTrue(shown(detail), shown(detail).contains("Mock tests\nWhere can I find free mock tests?"));
		assertTrue(shown(detail), shown(detail).contains("Asha Verma\nThe exam hub has a practice test for each topic."));

		// My profile tab, first shown now, has it with its counts (1 vote, 1 answer, 2 views).
		tap(tabs, "Profile");
		assertTrue(shown(tabs), shown(tabs).contains("POSTED\nWhere can I find free mock tests?\nAndroid,English\n1\n1\n2\nCOMMENTED\n"));

		// Its two categories now trend on the home list: all categories, then one category's questions.
		tap(tabs, "Home");
		tap(tabs, "All topics");
		QuoraCategoriesList topics = next(tabs, QuoraCategoriesList.class);
		assertTrue(shown(topics), shown(topics).contains("Android\nAptitude\nEnglish\nReasoning\n"));
		tap(topics, "English");
		String english = shown(next(topics, QuoraCategoriesQuestionList.class));
		assertTrue(english, english.contains("free mock tests") && english.contains("practice passages") && !english.contains("quant"));
		// Another user's profile from a name tap.
		tap(tabs, "Dev Patel");
		assertTrue(shown(next(tabs, QuoraViewOtherUserDetail.class)).startsWith("Dev Patel\n"));
	}

	@Test
	public void voteAnswerAndDescribeOverJsonCalls() {
		QuoraActivity board = open(QuoraActivity.class, new Intent());
		assertTrue(shown(board), shown(board).contains("Looking for practice passages with answers."));
		// Signed out, the profile tab, chosen before its page exists, leads to the login.
		tap(board, "Profile");
		tap(board, "Log in to see your profile");
		signIn(next(board, QuoraLogin.class));
		board.findViewById(R.id.askquestion).performClick();
		ask(next(board, AskQuestion.class));

		// The question as its callers show it in QuestionDetailDialog: vote, then answer.
		QuoraHomeRequest request = new QuoraHomeRequest();
		request.setQuestionId("4");
		SingletonClass.getInstance().setmQuoraHomeResponse(new NetworkInterfaceImpl().get_Quora_Question_Answer(request));
		new ViewAllQuestionRecycleAdapter(board, new ArrayList<QuoraTopics>()).showQuestionDetailDialog("4");
		settle();
		Dialog dialog = ((QuestionDetailDialog) board.getFragmentManager().findFragmentByTag("dialog")).getDialog();
		touch(dialog.findViewById(R.id.votebutton));
		assertEquals("1", ((TextView) dialog.findViewById(R.id.totalvoted)).getText().toString());
		touch(dialog.findViewById(R.id.answerbutton));
		answer(shadowOf(board).getNextStartedActivity());
		dialog.dismiss();

		// Back on the board, all questions and my profile show it with its answer and counts.
		tap(board, "Questions");
		assertTrue(shown(board), shown(board).contains("Asha Verma\nAndroid,English\nWhere can I find free mock tests?\n1\n1\n1\n"));
		tap(board, "Profile");
		assertTrue(shown(board), shown(board).contains("POSTED\nWhere can I find free mock tests?\nAndroid,English\n1\n1\n1\nCOMMENTED\n"));
		// My description, changed, shows there too.
		board.findViewById(R.id.description_edit).performClick();
		UpdateDescription describe = next(board, UpdateDescription.class);
		type(describe, R.id.about_your_self, "Preparing for the SSC exam.");
		describe.findViewById(R.id.buttonSave).performClick();
		settle();
		tap(board, "Questions");
		tap(board, "Profile");
		assertTrue(shown(board), shown(board).contains("Asha Verma\nPreparing for the SSC exam.\n"));
	}
}
