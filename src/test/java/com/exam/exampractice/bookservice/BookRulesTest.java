/*
 * Checks BookServices's own rules when it is opened with a bare intent carrying no extras. A blank
 * required field stops a step with an error, the current step and its entered text survive
 * activity recreation, and a fresh screen starts again at step one. It reuses BookJobsTest.step to
 * fill fields and press book_next, and reads the posted order from the Backend rule's "book"
 * section.
 */
package com.exam.exampractice.bookservice;

import static com.exam.exampractice.bookservice.BookJobsTest.step;
import static com.exam.exampractice.AppTasks.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.exam.exampractice.AppTasks;
import com.exam.exampractice.R;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.Backend;

/** The rules of the booking's steps. */
@RunWith(RobolectricTestRunner.class)
public class BookRulesTest {

	@Rule
	public final Backend backend = new Backend();

	@Rule
	public final AppTasks tasks = new AppTasks();

	@Test
	public void aBookingWithNoBookOpensAndRefusesAStepWithAnEmptyRequiredField() {
		// No extras at all, yet the screen must open and not finish itself.
		Intent noBook = new Intent(RuntimeEnvironment.getApplication(), BookServices.class);
		ActivityController<BookServices> controller = Robolectric.buildActivity(BookServices.class, noBook).setup();
		settle();
		BookServices book = controller.get();
		assertFalse(book.isFinishing());
		// A single space counts as empty: the field gets the "Required" error and the step does
		// not advance.
		step(book, R.id.book_description, " ");
		assertEquals("Required", ((EditText) book.findViewById(R.id.book_description)).getError().toString());
		// While step one is current the date field is not in the view tree, so findViewById
		// returns null.
		assertNull(book.findViewById(R.id.book_date));
		step(book, R.id.book_description, "Maths tutor for class 10");
		// With a valid description the second step appears with an empty date field.
		assertEquals("", ((EditText) book.findViewById(R.id.book_date)).getText().toString());
		controller.destroy();
	}

	@Test
	public void aRecreatedBookingKeepsItsStepAndWhatWasEnteredAndTheNextStartsAfresh() throws Exception {
		Intent noBook = new Intent(RuntimeEnvironment.getApplication(), BookServices.class);
		ActivityController<BookServices> controller = Robolectric.buildActivity(BookServices.class, noBook).setup();
		settle();
		step(controller.get(), R.id.book_description, "Maths tutor for class 10");
		// recreate destroys the activity and builds a new one from saved state; controller.get()
		// then returns the new instance, which is why each step call fetches it again.
		controller.recreate();
		settle();
		step(controller.get(), R.id.book_date, "01-06-2017", R.id.book_time, "5 pm");
		step(controller.get(), R.id.book_mobile, "9800000001", R.id.book_address, "B-12, Sector 18, Noida");
		// The description typed before recreation reaches the posted order, so it was kept across
		// recreation.
		JsonObject order = Backend.server().section("book").getAsJsonArray("orders").get(0).getAsJsonObject();
		assertEquals("Maths tutor for class 10", order.get("orderdescription").getAsString());
		controller.destroy();
		// The same intent after destroy begins at step one again, so the description field exists.
		BookServices next = Robolectric.buildActivity(BookServices.class, noBook).setup().get();
		assertNotNull(next.findViewById(R.id.book_description));
	}
}
