/*
 * Drives the home-tutor booking end to end under Robolectric. It stores a signed-in user and a
 * device IMEI in CrossAheadUtility's preferences, opens Orderdetails and follows its book button's
 * intent into BookServices. It then fills the three booking steps and checks the toast, the order
 * recorded in the Backend rule's "book" section, and the order list shown for the same IMEI and
 * for another one. texts and myOrders read a screen by walking its view tree, and step fills
 * fields and presses book_next. settle runs after screens start and after each step, so queued
 * work finishes before anything is read.
 */
package com.exam.exampractice.bookservice;

import static com.exam.exampractice.AppTasks.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.exam.exampractice.AppTasks;
import com.exam.exampractice.R;
import com.exam.exampractice.Utils.CrossAheadUtility;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.crossaheaddataobject.Login;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** A booking made from My orders is posted and then listed for this device only. */
@RunWith(RobolectricTestRunner.class)
public class BookJobsTest {

	/**
	 * Backend.server() is read after posting to check the order the booking screen sent.
	 */
	@Rule
	public final Backend backend = new Backend();

	@Rule
	public final AppTasks tasks = new AppTasks();

	/** The texts the screen shows. */
	static List<String> texts(View view, List<String> texts) {
		// Only shown TextViews count, so views of steps not yet visible are left out; EditText
		// extends TextView, so typed field values are collected as well.
		if (view instanceof TextView && view.isShown()) {
			texts.add(((TextView) view).getText().toString());
		}
		// Depth-first, children in order; for a view that is not a ViewGroup the loop condition
		// fails at once and nothing recurses.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts(((ViewGroup) view).getChildAt(i), texts);
		}
		return texts;
	}

	/**
	 * The IMEI preference is set before Orderdetails is built, so the list shown is the one for
	 * that device; the stored user is left as it was.
	 */
	static List<String> myOrders(String deviceImei) {
		CrossAheadUtility.getInstance(RuntimeEnvironment.getApplication()).setIMEISharedPreference(deviceImei);
		Orderdetails orders = Robolectric.buildActivity(Orderdetails.class).setup().get();
		settle();
		return texts(orders.getWindow().getDecorView(), new ArrayList<String>());
	}

	/** Types each text into the field with the id before it, then taps the step's button. */
	static void step(Activity screen, Object... idsAndTexts) {
		// Arguments come in id/text pairs. A missing text throws ArrayIndexOutOfBoundsException,
		// and a swapped pair throws ClassCastException.
		for (int i = 0; i < idsAndTexts.length; i += 2) {
			((EditText) screen.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
		}
		// One press per call advances one step; with no pairs the call only presses book_next.
		screen.findViewById(R.id.book_next).performClick();
		settle();
	}

	@Test
	public void aBookingPostedShowsInMyOrdersOfThisDeviceOnly() throws Exception {
		Login user = new Login();
		user.setUser_id("1122");
		// The user id 1122 stored here is what the posted order's user object must carry.
		CrossAheadUtility.getInstance(RuntimeEnvironment.getApplication()).setSharedPreference(user);
		// This IMEI is passed to myOrders again later, so the order must show under it.
		CrossAheadUtility.getInstance(RuntimeEnvironment.getApplication()).setIMEISharedPreference("356938035643809");
		Orderdetails orders = Robolectric.buildActivity(Orderdetails.class).setup().get();
		settle();
		orders.findViewById(R.id.bookbutton).performClick();
		// Robolectric records the started intent instead of launching it; replaying it into
		// BookServices keeps whatever extras Orderdetails put there.
		Intent booking = shadowOf(orders).getNextStartedActivity();

		ActivityController<BookServices> controller = Robolectric.buildActivity(BookServices.class, booking).setup();
		settle();
		BookServices book = controller.get();
		assertEquals("Book a home tutor", book.getSupportActionBar().getTitle());
		assertTrue(texts(book.getWindow().getDecorView(), new ArrayList<String>()).contains("Before you book"));
		// Step one takes only the description; step two takes date and time; step three takes
		// mobile and address and posts the booking.
		step(book, R.id.book_description, "Maths tutor for class 10");
		step(book, R.id.book_date, "01-06-2017", R.id.book_time, "5 pm");
		step(book, R.id.book_mobile, "9800000001", R.id.book_address, "B-12, Sector 18, Noida");
		assertEquals("Book a home tutor Posted Successfully", ShadowToast.getTextOfLatestToast());
		// Posting closes the booking screen, and destroy then releases it before Orderdetails is
		// built again.
		assertTrue(book.isFinishing());
		controller.destroy();

		// This test posts exactly one booking, so it is the first entry of "orders".
		JsonObject order = Backend.server().section("book").getAsJsonArray("orders").get(0).getAsJsonObject();
		// The test never types a category, so "tuition" must come from the screens themselves.
		assertEquals("tuition", order.get("services_category").getAsString());
		assertEquals("1122", order.getAsJsonObject("user").get("user_id").getAsString());
		List<String> shown = myOrders("356938035643809");
		// Date and time are listed joined by "/", and the order shows the status "Booked";
		// shown.toString() is the failure message, listing every text on screen.
		assertTrue(shown.toString(), shown.contains("Maths tutor for class 10") && shown.contains("01-06-2017/5 pm") && shown.contains("Booked"));
		// A different IMEI must not see the order.
		assertFalse(myOrders("490154203237518").contains("Maths tutor for class 10"));
	}
}
