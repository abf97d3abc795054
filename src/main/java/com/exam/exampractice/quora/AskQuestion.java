/*
 * Screen for composing a question with a title, a description and one or more categories. The
 * category grid is backed by selectedCategories, and addCategoryView appends a placeholder "Add
 * Category" item as its last element. Tapping that last cell, or the selectcategory text, opens
 * SelectCategoryActivity for a result, and the returned list replaces the selection with a fresh
 * placeholder. On submit, validate checks the input and fills mQuoraQuestion, and PostQuestionTask
 * posts it off the UI thread. On success the screen opens QuoraTab and finishes.
 */
package com.exam.exampractice.quora;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.exam.exampractice.Utils.CrossAheadUtility;
import com.ve.croassahead.model.ExpandableHeightGridView;
import com.exam.exampractice.quora.adapter.QuoraCategoryAdapterList;
import com.exam.exampractice.quora.newhomescreen.QuoraTab;
import com.ve.croassahead.views.CustomButton;
import com.ve.croassahead.views.CustomEditText;
import com.ve.croassahead.views.CustomTextView;
import com.ve.croassahead.views.CustomTextViewHeader;
import com.facebook.CallbackManager;
import com.facebook.share.widget.ShareDialog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import org.DalsaRen.QuoraQuestionPostResponse;
import org.crossaheaddataobject.Login;
import org.garsara.CrossAhead_ArtistCategroy;
import org.quareza.NetworkInterfaceImpl;
import org.calvitia.QuoraQuestion;

public class AskQuestion extends ActionBarActivity implements
		View.OnTouchListener {

	private Button button;

	CallbackManager callbackManager;
	ShareDialog shareDialog;

	CustomEditText questiontitle, questiondescription;
	LinearLayout loginwithfacebook;
	CustomButton signin_button;
	CheckBox userType;

	CustomTextViewHeader info;
	QuoraQuestion mQuoraQuestion = new QuoraQuestion();
	private Toolbar toolbar;
	Context mContext = this;
	Login mLoginData;
	private final int SELECT_CATEGORY = 1;

	ArrayList<CrossAhead_ArtistCategroy> selectedCategories;

	CustomTextView selectcategory;
	QuoraCategoryAdapterList categoryAdapter;
	ExpandableHeightGridView gridViewCategory;

	/**
	 * Adds the placeholder to the given list itself, then rebuilds the adapter over that list. The
	 * click listener captures this same list, so its last index is always the placeholder cell.
	 */
	private void addCategoryView(
			final ArrayList<CrossAhead_ArtistCategroy> categories) {
		CrossAhead_ArtistCategroy addCategory = new CrossAhead_ArtistCategroy();
		addCategory.setActivity("Add Category");
		addCategory.setSelected(false);

		categories.add(addCategory);
		categoryAdapter = new QuoraCategoryAdapterList(AskQuestion.this,
				categories);
		gridViewCategory.setAdapter(categoryAdapter);

		gridViewCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Only the last cell opens the picker. The current selection, placeholder
				// included, is sent as "category", and the answer returns through onActivityResult
				// under SELECT_CATEGORY.
				if (position == categories.size() - 1) {
					Intent intent = new Intent(mContext,
							SelectCategoryActivity.class);
					intent.putExtra("category", selectedCategories);
					startActivityForResult(intent, SELECT_CATEGORY);

				}
			}
		});
	}

	/**
	 * For each signing certificate of package "com.ve.croassahead", it logs the Base64 of its SHA
	 * digest under tag "KeyHash:". Lookup and algorithm failures are caught and ignored.
	 */
	private void generate_hash_code() {

		// Add code to print out the key hash
		try {
			PackageInfo info = getPackageManager().getPackageInfo(
					"com.ve.croassahead", PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				Log.d("KeyHash:",
						Base64.encodeToString(md.digest(), Base64.DEFAULT));
			}
		} catch (PackageManager.NameNotFoundException e) {

		} catch (NoSuchAlgorithmException e) {

		}
	}

	/**
	 * Starts with an empty selection, so the grid shows only the placeholder and validate fails
	 * until categories are picked.
	 */
	private void initData() {
		selectedCategories = new ArrayList<>();
		addCategoryView(selectedCategories);
	}

	private void initialize() {

		gridViewCategory = (ExpandableHeightGridView) findViewById(R.id.gridViewCategory);
		gridViewCategory.setExpanded(true);
		questiontitle = (CustomEditText) findViewById(R.id.questiontitle);
		questiondescription = (CustomEditText) findViewById(R.id.questiondescription);
		signin_button = (CustomButton) findViewById(R.id.buttonSignIn);
		signin_button.setOnTouchListener(this);

	}

	/**
	 * The returned "categoryList" replaces selectedCategories outright. When it is non-empty, a
	 * placeholder is appended and the grid rebuilt. When it is empty, the grid keeps its old
	 * adapter while selectedCategories holds no items, so validate reports a missing category.
	 */
	private void setSelectedCategory(Intent data) {

		selectedCategories = (ArrayList<CrossAhead_ArtistCategroy>) data
				.getSerializableExtra("categoryList");

		if (!selectedCategories.isEmpty()) {

			addCategoryView(selectedCategories);
		}

	}

	/**
	 * A result of "TRUE" moves on to QuoraTab and finishes this screen. Failure or null only shows
	 * a toast and keeps the input for another try.
	 */
	private void show_result(QuoraQuestionPostResponse mQuoraQuestionPostResponse2) {

		if (mQuoraQuestionPostResponse2 != null) {
			if (mQuoraQuestionPostResponse2.getResult().equals("TRUE")) {

				Intent i = new Intent(mContext, QuoraTab.class);
				startActivity(i);
				finish();

			} else {
				Toast.makeText(mContext, "Failed To Post Question",
						Toast.LENGTH_SHORT).show();
			}

		} else {
			Toast.makeText(mContext, "Null From N/w", Toast.LENGTH_SHORT)
					.show();
		}

	}

	/**
	 * Requires more than one list item, because the last is the placeholder, and a non-empty
	 * description; the title is not checked. It then joins category names and fills
	 * mQuoraQuestion.
	 */
	private boolean validate() {
		mLoginData = CrossAheadUtility.getInstance(mContext).loggedInUserData();
		if (selectedCategories == null
				|| selectedCategories.size() <= 1) {
			Toast.makeText(mContext, "Please Specify  Category",
					Toast.LENGTH_SHORT).show();
			return false;
		} else if (questiondescription.getText().toString().equals("")) {
			Toast.makeText(mContext, "Please Provide Description..",
					Toast.LENGTH_SHORT).show();
			return false;
		}

		String categoryString = "";

		if (selectedCategories != null && selectedCategories.size() > 0) {
			// Stops before the placeholder. For [Math, Physics, Add Category], size 3 gives k=0,1,
			// so the result is "Math,Physics".
			for (int k = 0; k < selectedCategories.size() - 1; k++)
				if (k == 0)
					categoryString = selectedCategories.get(k).getActivity();
				else
					categoryString += "," + selectedCategories.get(k).getActivity();
		}

		// The posting user comes from com.ve.croassahead.Utils.CrossAheadUtility, a class other
		// than the imported CrossAheadUtility used for mLoginData.
		Login crossAheadLogin = com.ve.croassahead.Utils.CrossAheadUtility.getInstance(
				mContext).loggedInUserData();
		mQuoraQuestion.setPostedByUser(crossAheadLogin);

		mQuoraQuestion.setCategory_string(categoryString);
		mQuoraQuestion.setQuestionTitle(questiontitle.getText().toString());
		mQuoraQuestion.setQuestionDescription(questiondescription.getText()
				.toString());

		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK reply to SELECT_CATEGORY changes the selection; a cancelled picker
		// leaves it as it was.
		switch (requestCode) {

		case SELECT_CATEGORY:
			if (resultCode == RESULT_OK) {

				setSelectedCategory(data);
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ask_question);
		toolbar = (Toolbar) findViewById(R.id.tool_bar);

		setSupportActionBar(toolbar);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();

			}
		});

		mLoginData = CrossAheadUtility.getInstance(this).loggedInUserData();

		// initialize must come first because initData's addCategoryView calls setAdapter on
		// gridViewCategory, which initialize looks up.
		initialize();
		initData();
		selectcategory = (CustomTextView) findViewById(R.id.selectcategory);
		selectcategory.setOnTouchListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			switch (v.getId()) {
			case R.id.buttonSignIn:

				if (validate()) {

					if (CrossAheadUtility.getInstance(mContext)
							.isConnectingToInternet())
						new PostQuestionTask().execute();
					else
						Toast.makeText(mContext, "No Internet is Connected",
								Toast.LENGTH_SHORT).show();

				}
				break;
			case R.id.selectcategory:
				// Simulates a tap on the last cell, the placeholder, so it runs the same
				// picker-opening listener.
				gridViewCategory.performItemClick(null, categoryAdapter.getCount() - 1, 0);
				break;

			}
		}
		return false;
	}

	/**
	 * Posts the activity's mQuoraQuestion as validate last filled it, behind a progress dialog
	 * dismissed in onPostExecute.
	 */
	class PostQuestionTask extends AsyncTask<Void, Void, Void> {
		private final ProgressDialog dialog = new ProgressDialog(
				AskQuestion.this);

		QuoraQuestionPostResponse mQuoraQuestionPostResponse;

		@Override
		protected Void doInBackground(Void... arg0) {

			NetworkInterfaceImpl interfaceImpl = new NetworkInterfaceImpl();
			mQuoraQuestionPostResponse = interfaceImpl
					.quoraPostQuestionResponse_dotnet(mQuoraQuestion);

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			show_result(mQuoraQuestionPostResponse);
		}

		@Override
		protected void onPreExecute() {
			this.dialog.setMessage("PLz wait  in Progress ...");
			this.dialog.show();

		}
	}
}
