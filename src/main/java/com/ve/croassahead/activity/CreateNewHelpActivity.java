package com.ve.croassahead.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.exam.exampractice.R;
import com.ve.croassahead.model.Category;

import java.util.ArrayList;

public class CreateNewHelpActivity extends ActionBarActivity {
	ImageView imgAddCategory;
	LinearLayout categoryParentLinearLayout;
	LinearLayout addressLayout;
	LinearLayout addressForm;
	ArrayList<Category> selectedCategories;
	private Button buttonSubmit;

	/**
	 * Request code that onActivityResult checks to recognise the category picker's reply.
	 */
	private final int SELECT_CATEGORY = 1;

	private Toolbar toolbar;
	private LayoutInflater inflater;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_new_help);

		toolbar = (Toolbar) findViewById(R.id.tool_bar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		toolbar.setNavigationOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		// initView must run first, because initData uses imgAddCategory and the inflater that it
		// sets.
		initView();
		initData();
	}

	private void initView() {
		imgAddCategory = (ImageView) findViewById(R.id.imgAddCategory);
		categoryParentLinearLayout = (LinearLayout) findViewById(R.id.categoryParent);
		addressLayout = (LinearLayout) findViewById(R.id.addressLayout);
		addressForm = (LinearLayout) findViewById(R.id.addressForm);
		buttonSubmit = (Button) findViewById(R.id.buttonSubmit);

		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	private void initData() {
		selectedCategories = new ArrayList<Category>();
		if (!selectedCategories.isEmpty()) {
			addCategoryView();
		}
		imgAddCategory.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {



				Intent intent = new Intent(CreateNewHelpActivity.this, SelectCategoryActivity.class);
				// The current selection is sent so the picker can start from it. ArrayList is
				// Serializable, which this putExtra overload needs.
				intent.putExtra("category", selectedCategories);
				startActivityForResult(intent, SELECT_CATEGORY);
			}
		});

	}

	/**
	 * Rebuilds all category rows. Old rows are removed first, so repeated picks do not pile up
	 * duplicates.
	 */
	private void addCategoryView() {
		if (categoryParentLinearLayout != null) {
			if (categoryParentLinearLayout.getChildCount() > 0) {
				categoryParentLinearLayout.removeAllViews();
			}
		}
		for (int i = 0; i < selectedCategories.size(); i++) {

			// With a null parent, the root layout params of category_item are not applied; addView
			// gives the row default ones instead.
			View categoryView = inflater.inflate(R.layout.category_item, null);
			ImageView imgCategory = (ImageView) categoryView.findViewById(R.id.imgCategory);
			TextView categoryText = (TextView) categoryView.findViewById(R.id.txtCategory);

			imgCategory.setImageResource(selectedCategories.get(i).getCategoryIcon());
			categoryText.setText(selectedCategories.get(i).getCategoryName());

			categoryParentLinearLayout.addView(categoryView);
		}

	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker sends another result code and leaves the current selection untouched.
		if (requestCode == SELECT_CATEGORY && resultCode == RESULT_OK) {

			setSelectedCategory(data);
			
		}
	}

	private void setSelectedCategory(Intent data) {
		// The reply replaces the whole selection rather than adding to it. If it is empty, the
		// rows already shown stay on screen.
		selectedCategories = (ArrayList<Category>) data.getSerializableExtra("categoryList");
		if (!selectedCategories.isEmpty()) {

			addCategoryView();
		}
	}
}
