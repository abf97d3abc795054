/*
 * Lets the user toggle categories on a grid and returns the chosen ones to the caller. onCreate
 * reads any earlier choices from the "category" extra and finds the views. It then builds the
 * fixed category list, marks the categories whose names match an earlier choice, and attaches the
 * adapter. Each tap flips a category's selected flag in place, and the done button puts the
 * flagged categories in the "categoryList" result extra with RESULT_OK and closes.
 */
package com.ve.croassahead.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.ve.croassahead.adapter.CategoryAdapter;
import com.ve.croassahead.model.Category;

import java.util.ArrayList;

public class SelectCategoryActivity extends ActionBarActivity {
	GridView gridViewCategory;
	ArrayList<Category> categories;
	CategoryAdapter categoryAdapter;
	Button buttonDone;
	private Toolbar toolbar;
	/**
	 * Starts empty, so when the launching intent has no extras no category is pre-marked.
	 */
	ArrayList<Category> selectedCategories = new ArrayList<Category>();

	private void initData() {
		categories = new ArrayList<Category>();

		categories
				.add(new Category(R.drawable.add_category1, "Yoga", false));
		categories
				.add(new Category(R.drawable.add_category1, "Health", false));
		categories.add(new Category(R.drawable.add_category1, "Education",
				false));
		categories
				.add(new Category(R.drawable.add_category1, "Travel", false));

		// This both marks earlier choices and attaches the adapter, so it must run after the list
		// is filled.
		setSelectedCategories(selectedCategories);

	}

	private void initView() {
		gridViewCategory = (GridView) findViewById(R.id.gridViewCategory);
		buttonDone = (Button) findViewById(R.id.buttonDone);

		gridViewCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Flips the flag on the list object that the adapter also reads, so notifying the
				// adapter redraws the new state. For example, tapping position 1 twice first
				// selects "Health" and then clears it.
				categories.get(position).setIsSelected(!categories.get(position).isSelected());

				Log.d(" Status",
						"Checked postion" + position + "Status"
								+ categories.get(position).isSelected());

				categoryAdapter.notifyDataSetChanged();

			}
		});

		buttonDone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				taskComplete();

			}
		});

	}

	/**
	 * Marks each category whose name equals, ignoring case, the name of any passed category, then
	 * attaches the adapter. A null or empty argument skips the matching, so every flag stays
	 * false. For example, a passed "health" marks "Health", and the break ends the inner loop at
	 * the first match. Passed names that match no category are ignored.
	 */
	private void setSelectedCategories(ArrayList<Category> selectedCateogries) {
		int catCount = categories.size();

		if (selectedCateogries != null && !selectedCateogries.isEmpty()) {
			int selectedCounter = selectedCateogries.size();

			for (int i = 0; i < catCount; i++) {

				for (int j = 0; j < selectedCounter; j++) {

					if (categories.get(i).getCategoryName()
							.equalsIgnoreCase(selectedCateogries.get(j)
									.getCategoryName())) {
						categories.get(i).setIsSelected(true);
						break;
					}
				}

			}

		}

		if (categories != null && !categories.isEmpty()) {
			categoryAdapter = new CategoryAdapter(this, categories);
			// gridViewCategory must already be looked up by this point, which is why onCreate runs
			// initView before initData.
			gridViewCategory.setAdapter(categoryAdapter);
		} else {
			Toast.makeText(this, "No Category ", Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Only flagged categories are returned, in grid order. If none is flagged the extra holds an
	 * empty list and the result is still RESULT_OK.
	 */
	private void taskComplete() {
		ArrayList<Category> catList = new ArrayList<Category>();
		for (Category category : categories) {
			if (category.isSelected()) {
				catList.add(category);

			}
		}

		Intent it = new Intent();

		it.putExtra("categoryList", catList);
		setResult(RESULT_OK, it);
		finish();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_category);
		toolbar = (Toolbar) findViewById(R.id.tool_bar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();

			}
		});
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// The cast is unchecked. A bundle without a "category" entry gives null, which
			// setSelectedCategories treats as having no earlier choice.
			selectedCategories = (ArrayList<Category>) extras
					.getSerializable("category");

		}

		initView();
		initData();

	}

}
