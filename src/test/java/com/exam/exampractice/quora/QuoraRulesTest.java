/*
 * Calls NetworkInterfaceImpl directly against the Backend rule to pin down rules the Q&A screens
 * rely on. Logins are keyed by email in both do_User_Login and do_User_Login_dotnet, the home,
 * all-question and category lists are paged by a start offset, and AskQuestion and AnswerQuestion
 * refuse an empty post. login builds a normal-type Login, ids flattens a list response to question
 * ids or row types, and post opens a screen as a signed-in user and presses its post button.
 */
package com.exam.exampractice.quora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.DalsaRen.QuoraHomeResponse;
import org.MiveZa.QuoraHomeRequest;
import org.calvitia.QuoraQuestion;
import org.calvitia.QuoraTopics;
import org.crossaheaddataobject.Login;
import org.garsara.CrossAhead_ArtistCategroy;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quareza.NetworkInterfaceImpl;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.exam.exampractice.R;
import com.exam.exampractice.Utils.CrossAheadUtility;

import standin.Backend;

/** The rules the Q&A jobs rest on: one user an email, paging, empty posts refused. */
@RunWith(RobolectricTestRunner.class)
public class QuoraRulesTest {

	@Rule
	public final Backend backend = new Backend();

	/**
	 * Every call here goes through this one client to the server the Backend rule provides.
	 */
	final NetworkInterfaceImpl network = new NetworkInterfaceImpl();

	/**
	 * Only name and email vary between users; login type and mobile number are fixed.
	 */
	static Login login(String name, String email) {
		Login login = new Login();
		login.setLogintype("normal");
		login.setName(name);
		login.setEmail(email);
		login.setMobileno("9000000031");
		return login;
	}

	static List<String> ids(QuoraHomeResponse response) {
		List<String> ids = new ArrayList<String>();
		for (QuoraTopics topic : response.getTopicslist()) {
			// Rows without a question, such as the trending topics, view-all and previous-page
			// rows, are listed by their type, so one list shows questions and page rows together.
			ids.add(topic.getQuoraQuestion() == null ? topic.getType() : topic.getQuoraQuestion().getQuestionId());
		}
		return ids;
	}

	@Test
	public void oneEmailIsOneUserInBothFlows() {
		Login first = network.do_User_Login_dotnet(login("Ravi Kumar", "ravi@mail.example"));
		assertEquals("1125", first.getUser_id());
		// The email matches regardless of case, so a different name with a capitalised email still
		// gets id 1125, and the other flow sees the same user.
		assertEquals("1125", network.do_User_Login(login("Ravi K", "Ravi@Mail.example")).getUser_id());
		// A new email gets a new id even with a repeated name.
		assertEquals("1126", network.do_User_Login_dotnet(login("Ravi Kumar", "ravi.k@mail.example")).getUser_id());
		assertEquals("1122", network.do_User_Login(login("Kiran", "kiran@mail.example")).getUser_id());
		// An empty email is refused with result "FALSE" rather than a user id.
		assertEquals("FALSE", network.do_User_Login_dotnet(login("No Mail", "")).getResult());
	}

	@Test
	public void listsArePagedFromStart() {
		Login kiran = network.do_User_Login(login("Kiran", "kiran@mail.example"));
		// Eleven questions on top of the three present at start give the fourteen ids expected
		// below.
		for (int i = 0; i < 11; i++) {
			QuoraQuestion question = new QuoraQuestion();
			question.setPostedByUser(kiran);
			question.setQuestionDescription("Reasoning puzzle " + i);
			question.setCategory_string("Reasoning");
			network.quoraPostQuestionResponse(question);
		}
		QuoraHomeRequest request = new QuoraHomeRequest();
		request.setStart("0");
		// Home pages by 10: 14 questions newest first, then the trending topic, all topics and the button to the stories.
		assertEquals("[14, 13, 12, 11, 10, 9, 8, 7, 6, 5]", ids(network.getQuestionList_DOTNET(request)).toString());
		// From start 10 only ids 4 down to 1 remain, so the three non-question rows follow on this
		// last page.
		request.setStart("10");
		assertEquals("[4, 3, 2, 1, TRENDING_TOPICS, TRENDING_VIEW_ALL_TOPICS, HOME_PREVIOUS]", ids(network.get_Quora_Home_List(request)).toString());
		// All questions and a category's questions page the same way, by 20 and 30.
		assertEquals(4, network.get_Quora_All_Question_List_dotnet(request).getTopicslist().size());
		// With fourteen questions, start 10 leaves four on a page of 20, and start 20 leaves none.
		request.setStart("20");
		assertEquals(0, network.get_Quora_All_Question_List(request).getTopicslist().size());
		request.setStart("0");
		// Category matching ignores case: "reasoning" finds the eleven questions posted under
		// "Reasoning", all within one page of 30.
		request.setCategory("reasoning");
		assertEquals(11, network.get_Quora_All_Question_List_On_Category_dotnet(request).getTopicslist().size());
	}

	/** Starts the screen for the signed-in Kiran and puts a finger on its post button. */
	<T extends Activity> T post(Class<T> screen, Intent intent) {
		// The stored user is whatever do_User_Login returns for this email, so each post runs as
		// that server-side user.
		CrossAheadUtility.getInstance(RuntimeEnvironment.getApplication()).setSharedPreference(network.do_User_Login(login("Kiran", "kiran@mail.example")));
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		// AskQuestion gets a picked category and a title, delivered as a categoryList result with
		// request code 1 the way the picker returns it, so only the description is left empty.
		if (activity instanceof AskQuestion) {
			ArrayList<CrossAhead_ArtistCategroy> picked = new ArrayList<CrossAhead_ArtistCategroy>();
			picked.add(new CrossAhead_ArtistCategroy());
			picked.get(0).setActivity("Android");
			((AskQuestion) activity).onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("categoryList", picked));
			((TextView) activity.findViewById(R.id.questiontitle)).setText("A title alone");
		}
		// A single ACTION_DOWN at (0, 0) is dispatched instead of a click, so the button is driven
		// by its touch handling; idling the main looper runs any posted work before the checks.
		activity.findViewById(R.id.buttonSignIn).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void anEmptyQuestionIsRefused() {
		AskQuestion ask = post(AskQuestion.class, new Intent());
		assertEquals("Please Provide Description..", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(ask).getNextStartedActivity());
		// Still three questions, so nothing was posted.
		assertEquals(3, network.get_Quora_All_Question_List(new QuoraHomeRequest()).getTopicslist().size());
	}

	@Test
	public void anEmptyAnswerIsRefused() {
		// The "questionid" extra names question 2 as the one being answered.
		AnswerQuestion answer = post(AnswerQuestion.class, new Intent().putExtra("questionid", "2"));
		assertEquals("Please Enter Comment", ShadowToast.getTextOfLatestToast());
		assertFalse(answer.isFinishing());
		QuoraHomeRequest request = new QuoraHomeRequest();
		request.setQuestionId("2");
		// Question 2 still counts zero answers after the refusal.
		assertEquals("0", network.get_Quora_Question_Answer_dotnet(request).getTotalAnswer());
	}
}
