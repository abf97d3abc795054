/*
 * Lets the user pick categories on SelectCategoryActivity and submit them as a help request.
 * Tapping the add icon starts that screen with the current selection. The list it returns replaces
 * selectedCategories and is redrawn as rows inside categoryParentLinearLayout. Submit builds a
 * HelpRequest from the category names and the signed-in user, sends it on a background thread, and
 * closes the screen only when the server reports success; otherwise a toast is shown. initView
 * must run before initData, because initData attaches listeners to views that initView finds.
 */
package com.ve.croassahead.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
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
import android.widget.Toast;

import com.exam.exampractice.R;
import com.ve.croassahead.Utils.CrossAheadUtility;
import com.ve.croassahead.model.Category;

import org.FentaRa.HelpRequestUpdateResponse;
import org.crossaheaddataobject.Login;
import org.garsara.HelpRequest;
import org.garsara.UserProfile;
import org.quareza.NetworkInterfaceImpl;

import java.util.ArrayList;
import java.util.List;

public class CreateNewHelpActivity extends ActionBarActivity {
	ImageView imgAddCategory;
	LinearLayout categoryParentLinearLayout;
	LinearLayout addressLayout;
	LinearLayout addressForm;
	ArrayList<Category> selectedCategories;
	private Button buttonSubmit;

	/**
	 * Request code checked in onActivityResult to recognise the reply from SelectCategoryActivity.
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
		// The order matters: initData uses the buttons and inflater set up by initView, and would
		// hit null fields if called first.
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
				// The current selection goes out under the key "category", but the reply is read
				// back under "categoryList" in setSelectedCategory.
				intent.putExtra("category", selectedCategories);
				startActivityForResult(intent, SELECT_CATEGORY);
			}
		});
		// Sends the request with the picked categories, posted by the signed-in user if there is
		// one; the screen closes once the server has stored it.
		buttonSubmit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				HelpRequest request = new HelpRequest();
				List<String> names = new ArrayList<String>();
				for (Category category : selectedCategories) {
					names.add(category.getCategoryName());
				}
				// Only names are sent and icons are dropped; an empty selection sends an empty
				// list.
				request.setPost_categories(names);
				Login login = CrossAheadUtility.getInstance(CreateNewHelpActivity.this).loggedInUserData();
				if (login != null) {
					UserProfile user = new UserProfile();
					// The user id is stored as the profile's username, and the first name as its
					// display name.
					user.setUsername(login.getUser_id());
					user.setName(login.getFirst_name());
					request.setPost_by_user(user);
				}
				new AsyncTask<HelpRequest, Void, HelpRequestUpdateResponse>() {
					@Override
					protected HelpRequestUpdateResponse doInBackground(HelpRequest... help) {
						// The network call runs here, off the main thread; only the first argument
						// is sent.
						return new NetworkInterfaceImpl().update_help_request(help[0]);
					}

					@Override
					protected void onPostExecute(HelpRequestUpdateResponse result) {
						// A null result, or any status other than exactly "TRUE", counts as
						// failure; the screen stays open so the user can submit again.
						if (result != null && "TRUE".equals(result.getHelp_request_update_status())) {
							finish();
						} else {
							Toast.makeText(CreateNewHelpActivity.this, "Failed to Submit Help Request", Toast.LENGTH_SHORT).show();
						}
					}
				}.execute(request);
			}
		});

	}

	private void addCategoryView() {
		// Old rows are cleared first, so a redraw shows only the new list. Without this, each
		// selection would be appended to the previous rows.
		if (categoryParentLinearLayout != null) {
			if (categoryParentLinearLayout.getChildCount() > 0) {
				categoryParentLinearLayout.removeAllViews();
			}
		}
		for (int i = 0; i < selectedCategories.size(); i++) {

			View categoryView = inflater.inflate(R.layout.category_item, null);
			ImageView imgCategory = (ImageView) categoryView.findViewById(R.id.imgCategory);
			TextView categoryText = (TextView) categoryView.findViewById(R.id.txtCategory);

			// getCategoryIcon returns a drawable resource id, and each row gets its own inflated
			// view.
			imgCategory.setImageResource(selectedCategories.get(i).getCategoryIcon());
			categoryText.setText(selectedCategories.get(i).getCategoryName());

			categoryParentLinearLayout.addView(categoryView);
		}

	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result code, such as a cancel, leaves the current selection and rows as they
		// are.
		if (requestCode == SELECT_CATEGORY && resultCode == RESULT_OK) {

			setSelectedCategory(data);
			
		}
	}

	private void setSelectedCategory(Intent data) {
		// The returned list replaces the current one entirely. The cast is unchecked, which is why
		// the method above suppresses that warning.
		selectedCategories = (ArrayList<Category>) data.getSerializableExtra("categoryList");
		// Rows are redrawn only when the returned list has at least one category.
		if (!selectedCategories.isEmpty()) {

			addCategoryView();
		}
	}
}
