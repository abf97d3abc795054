package com.exam.exampractice.bookservice;

import static com.exam.exampractice.bookservice.BookJobsTest.step;
import static com.exam.exampractice.AppTasks.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.exam.exampractice.AppTasks;
import com.exam.exampractice.R;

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
		Intent noBook = new Intent(RuntimeEnvironment.getApplication(), BookServices.class);
		ActivityController<BookServices> controller = Robolectric.buildActivity(BookServices.class, noBook).setup();
		settle();
		BookServices book = controller.get();
		assertFalse(book.isFinishing());
		step(book, R.id.book_description, " ");
		assertEquals("Required", ((EditText) book.findViewById(R.id.book_description)).getError().toString());
		assertNull(book.findViewById(R.id.book_date));
		step(book, R.id.book_description, "Maths tutor for class 10");
		assertEquals("", ((EditText) book.findViewById(R.id.book_date)).getText().toString());
		controller.destroy();
	}
}
