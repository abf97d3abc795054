/*
 * Shows a test's results in a single vertical list and opens a solution dialog on request. The
 * "type" intent extra decides which data is read from the shared Singleton and which adapter shows
 * it: chapter results for "chapter" and full-test questions for "fulltest". show_solution passes
 * the same type and an item id to SupportDialogFragment, so the dialog gets both the type and the
 * id of the item.
 */
package com.ve.croassahead.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.ve.croassahead.adapter.Show_Chapter_Test_Result_Adapter;
import com.ve.croassahead.adapter.Show_FullTest_Test_Result_Adapter;
import com.ve.croassahead.fragments.SupportDialogFragment;
import com.ve.croassahead.singleton.Singleton;

import java.util.List;

import org.garsara.Chapter;
import org.garsara.FullQuestion;

public class Show_Test_Result extends ActionBarActivity implements
		View.OnTouchListener {

	Context mContext = this;
	private StaggeredGridLayoutManager gaggeredGridLayoutManager;
	RecyclerView recyclerView;
	Show_Chapter_Test_Result_Adapter rcAdapter;
	Show_FullTest_Test_Result_Adapter rcAdapterfultest;
	private Toolbar toolbar;
	/**
	 * Kept as a field after onCreate so that show_solution can pass the same type on to the
	 * dialog.
	 */
	String examType;

	private void initialize_chpter_recycle_View(List<Chapter> temp_chapters) {

		rcAdapter = new Show_Chapter_Test_Result_Adapter(Show_Test_Result.this,
				temp_chapters);

		recyclerView.setAdapter(rcAdapter);

	}

	private void initialize_fulltest_recycle_View(
			List<FullQuestion> temp_full_questions) {

		rcAdapterfultest = new Show_FullTest_Test_Result_Adapter(
				Show_Test_Result.this, temp_full_questions);

		recyclerView.setAdapter(rcAdapterfultest);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.show_test_result);
		toolbar = (Toolbar) findViewById(R.id.tool_bar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();

			}
		});

		// One span with orientation 1, which is StaggeredGridLayoutManager.VERTICAL, so the items
		// stack as a plain vertical list.
		gaggeredGridLayoutManager = new StaggeredGridLayoutManager(1, 1);

		recyclerView = (RecyclerView) findViewById(R.id.recycler_view_new);

		recyclerView.setLayoutManager(gaggeredGridLayoutManager);

		examType = getIntent().getStringExtra("type");
		Toast.makeText(mContext, "exam type : " + examType, Toast.LENGTH_SHORT).show();
		// A type other than these two strings leaves the list with no adapter, so nothing is
		// shown.
		if (examType.equals("chapter")) {
			initialize_chpter_recycle_View(Singleton.getInstance()
					.getChapterQuestion());
		} else if (examType.equals("fulltest")) {
			initialize_fulltest_recycle_View(Singleton.getInstance()
					.getFullQuestions());
		}
	}

	/**
	 * Removes any dialog already shown under the "dialog" tag before showing a new one, so at most
	 * one is open at a time. Because the transaction is added to the back stack, pressing back
	 * dismisses the dialog and returns to the list. The id is put in the dialog's arguments
	 * together with the exam type.
	 */
	public void show_solution( int id) {
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		Fragment prev = getFragmentManager().findFragmentByTag("dialog");
		if (prev != null) {
			ft.remove(prev);
		}
		ft.addToBackStack(null);

		// Create and show the dialog.
		SupportDialogFragment newFragment = new SupportDialogFragment();

		Bundle bundle = new Bundle();
		bundle.putString("type", examType);
		bundle.putInt("id", id);
		newFragment.setArguments(bundle);

		newFragment.show(ft, "dialog");
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public boolean onTouch(View arg0, MotionEvent event) {
		event.getAction();
		return false;
	}

}
