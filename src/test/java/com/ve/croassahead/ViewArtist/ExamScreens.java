package com.ve.croassahead.ViewArtist;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.exam.exampractice.AppTasks;
import com.exam.exampractice.R;
import com.exam.exampractice.Utils.CrossAheadUtility;
import com.google.gson.JsonObject;

import java.io.IOException;

import org.crossaheaddataobject.Login;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Backend;

/** What the exam tests share: screens started as the app starts them, taps, and the app's tasks run to the end. */
@RunWith(RobolectricTestRunner.class)
public abstract class ExamScreens {

	@Rule
	public final Backend backend = new Backend();

	@Rule
	public final AppTasks tasks = new AppTasks();

	/** Signs a user in the way QuoraLogin stores a login. */
	static void signIn() {
		Login login = new Login();
		login.setUser_id("3001");
		login.setName("Neha Singh");
		login.setEmail("neha@mail.example");
		CrossAheadUtility.getInstance(RuntimeEnvironment.getApplication()).setSharedPreference(login);
	}

	/** Taps the live exam at this position of the hub's lessons page. */
	static void tapLiveExam(ViewArtistPager hub, int position) {
		GridView grid = (GridView) hub.findViewById(R.id.gridViewCategory);
		grid.getAdapter().getView(position, null, grid).performClick();
	}

	/** The view with this id in a screen or a view. */
	static View view(Object in, int id) {
		return (in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : (View) in).findViewById(id);
	}

	static RecyclerView list(Object in, int id) {
		return (RecyclerView) view(in, id);
	}

	static String text(Object in, int id) {
		return ((TextView) view(in, id)).getText().toString();
	}

	static JsonObject server() throws IOException {
		return Backend.server().section("exam");
	}
}
