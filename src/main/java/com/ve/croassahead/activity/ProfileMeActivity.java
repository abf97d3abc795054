/*
 * Shows a profile screen whose content area switches between tab layouts, with a header photo that
 * sets the screen colors and an action bar that fades in as the user scrolls. onCreate finds the
 * views, registers a scroll listener and builds a floating action menu. It then takes colors from
 * the photo with Palette and builds the action bar background from them. There are two copies of
 * the tab strip: one inside the ScrollView and one at the top, which the scroll listener shows
 * once the inline strip reaches the action bar. Tab clicks from either strip go to onClick, which
 * resets every icon and refills one shared container; floating menu clicks start other activities
 * by item position.
 */
package com.ve.croassahead.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.graphics.Palette;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.exam.exampractice.R;
import com.ve.croassahead.Utils.AppUtils;
import com.ve.croassahead.adapter.HelpingGridAdapter;
import com.ve.croassahead.adapter.ReviewsListAdapter;
import com.ve.croassahead.adapter.RewardsListAdapter;
import com.ve.croassahead.model.HelpingModel;
import com.ve.croassahead.model.ReviewsModel;
import com.ve.croassahead.model.RewardsModel;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.imageprocess.ABShape;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionButton;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionHelper;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionLayout;
import com.wangjie.rapidfloatingactionbutton.contentimpl.labellist.RFACLabelItem;
import com.wangjie.rapidfloatingactionbutton.contentimpl.labellist.RapidFloatingActionContentLabelList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implements both the click listener for the twelve tab icons and the item listener for the
 * floating label list, so each set of callbacks lands on this instance.
 */
@SuppressWarnings("deprecation")
public class ProfileMeActivity extends Activity implements View.OnClickListener, RapidFloatingActionContentLabelList.OnRapidFloatingActionContentLabelListListener {

	private GridView helpingGridView;
	/**
	 * The floating menu layout, button and helper are linked in initializeFloatingDialog;
	 * rfabHelper stays null until then, so the RFAC callbacks depend on that call having run in
	 * onCreate.
	 */
	private RapidFloatingActionLayout rfaLayout;
	private RapidFloatingActionButton rfaButton;
	private RapidFloatingActionHelper rfabHelper;

	/**
	 * Holds the layout of whichever tab is selected; every onClick branch calls removeAllViews
	 * before addView, so only one tab layout is shown at a time.
	 */
	private LinearLayout lay_option_container;

	private TextView tvReviews;
	private TextView tvHeading;
	/**
	 * The inline strip's tab icons; each has a partner in the Top set below, and both are updated
	 * together so the two strips always show the same selection.
	 */
	private ImageView ivAbout, ivHelp, ivReward, ivReview, ivExtra1, ivExtra2;
	private ImageView ivAboutTop, ivHelpTop, ivRewardTop, ivReviewTop, ivExtra1Top, ivExtra2Top;
	private boolean scrollFlagTop = true, scrollFlagBase = true;
	
	/**
	 * hScrollView sits inside the vertical content; hScrollViewTop is the pinned copy. The scroll
	 * listener copies the horizontal offset from the visible one to the hidden one.
	 */
	private HorizontalScrollView hScrollView, hScrollViewTop;
	
	private ScrollView content;
	private TextView name;
	private ImageView photo;
	private RelativeLayout lay_imgBottom;

	/**
	 * Set in onCreate to the action bar height minus the header_height dimension, e.g. a 300 px
	 * header and a 168 px bar give -132.
	 */
	private int mMinHeaderTranslation;
	private int mHeaderHeight;
	private int mActionBarTitleColor;
	/**
	 * Set to the actionbar_title_color; setTitleAlpha changes its alpha to show or hide the title.
	 */
	private AlphaForegroundColorSpan mAlphaForegroundColorSpan;
	/**
	 * Built once in onCreate from the name view's text, so the action bar title keeps that text
	 * even if name changes later.
	 */
	private SpannableString mSpannableString;

	/**
	 * Reused buffers for getLocationOnScreen, which writes x into [0] and y into [1]; location
	 * tracks the name view and position tracks the inline tab strip.
	 */
	private int[] location = new int[2];
	private int[] position = new int[2];
	private TypedValue mTypedValue = new TypedValue();
	/**
	 * Cached by getActionBarHeight; 0 means not yet resolved.
	 */
	private int mActionBarHeight;
	/**
	 * Light vibrant color from the header photo, set by applyPalette; onCreate reads it to build
	 * newColor, so colorize must run first.
	 */
	private int palleteColor;
	/**
	 * The action bar background whose alpha the scroll listener sets from 0 to 255 based on where
	 * the tab strip sits.
	 */
	private ColorDrawable newColor;

	private ArrayList<HelpingModel> helpingModels = new ArrayList<HelpingModel>();

	/**
	 * Each Palette getter takes the toolbar color as its fallback, so if the photo lacks a dark
	 * muted or light vibrant swatch the toolbar color is used.
	 */
	private void applyPalette(Palette palette) {
		getWindow().setBackgroundDrawable(
				new ColorDrawable(palette.getDarkMutedColor(getResources().getColor(R.color.color_tool_bar))));
		
		// Only stored here; the drawable that uses it is created later in onCreate.
		palleteColor = palette.getLightVibrantColor(getResources().getColor(R.color.color_tool_bar));
		lay_option_container.setBackgroundColor(getResources().
				getColor(R.color.white1));
	}

	/**
	 * Palette.generate analyses the bitmap synchronously on the calling thread, so the colors are
	 * ready as soon as this returns.
	 */
	private void colorize(Bitmap photo) {
		applyPalette(Palette.generate(photo));
	}

	/**
	 * Each tab icon on both strips gets this activity as its click listener. About starts selected
	 * on both strips, and its layout is added to the empty container so the first screen matches
	 * the About branch of onClick.
	 */
	private void initViews() {
		rfaLayout = (RapidFloatingActionLayout) findViewById(R.id.label_list_sample_rfal);
		rfaButton = (RapidFloatingActionButton) findViewById(R.id.label_list_sample_rfab);
		lay_option_container = (LinearLayout) findViewById(R.id.lay_option_container);
		tvHeading = (TextView) findViewById(R.id.tvHeading);
		tvReviews = (TextView) findViewById(R.id.tvReviews);
		name = (TextView) findViewById(R.id.name);
		content = (ScrollView) findViewById(R.id.content);
		hScrollViewTop = (HorizontalScrollView) findViewById(R.id.hScrollViewTop);
		hScrollView = (HorizontalScrollView) findViewById(R.id.hScrollView);
		photo = (ImageView) findViewById(R.id.photo);
		lay_imgBottom = (RelativeLayout) findViewById(R.id.lay_imgBottom);
		
		ivAbout = (ImageView) findViewById(R.id.ivAbout);
		ivAbout.setOnClickListener(this);
		ivHelp = (ImageView) findViewById(R.id.ivHelp);
		ivHelp.setOnClickListener(this);
		ivReward = (ImageView) findViewById(R.id.ivReward);
		ivReward.setOnClickListener(this);
		ivReview = (ImageView) findViewById(R.id.ivReview);
		ivReview.setOnClickListener(this);
		ivExtra1 = (ImageView) findViewById(R.id.ivExtra1);
		ivExtra1.setOnClickListener(this);
		ivExtra2 = (ImageView) findViewById(R.id.ivExtra2);
		ivExtra2.setOnClickListener(this);
		
		ivAboutTop = (ImageView) findViewById(R.id.ivAboutTop);
		ivAboutTop.setOnClickListener(this);
		ivHelpTop = (ImageView) findViewById(R.id.ivHelpTop);
		ivHelpTop.setOnClickListener(this);
		ivRewardTop = (ImageView) findViewById(R.id.ivRewardTop);
		ivRewardTop.setOnClickListener(this);
		ivReviewTop = (ImageView) findViewById(R.id.ivReviewTop);
		ivReviewTop.setOnClickListener(this);
		ivExtra1Top = (ImageView) findViewById(R.id.ivExtra1Top);
		ivExtra1Top.setOnClickListener(this);
		ivExtra2Top = (ImageView) findViewById(R.id.ivExtra2Top);
		ivExtra2Top.setOnClickListener(this);

		ivAbout.setSelected(true);
		ivAboutTop.setSelected(true);
		
		View view = getLayoutInflater().inflate(R.layout.profile_about, null);
		lay_option_container.addView(view);
	}

	/**
	 * Builds four label items; the wrapper values 0 to 3 follow the order in which the items are
	 * added, and that order is the position openActivityAccordingPosition receives. Each item uses
	 * a single color for its normal icon, pressed icon and label background, with 4 dp label
	 * corners. build() attaches the content to the layout and button and returns the helper kept
	 * in rfabHelper.
	 */
	private void initializeFloatingDialog() {
		RapidFloatingActionContentLabelList rfaContent = new RapidFloatingActionContentLabelList(getApplicationContext());
		rfaContent.setOnRapidFloatingActionContentLabelListListener(this);
		List<RFACLabelItem> items = new ArrayList<RFACLabelItem>();
		items.add(new RFACLabelItem<Integer>().setLabel("About").setResId(R.drawable.floating_about).setIconNormalColor(Color.parseColor("#ea6197"))
				.setIconPressedColor(Color.parseColor("#ea6197")).setLabelColor(Color.WHITE).setLabelBackgroundDrawable(
						ABShape.generateCornerShapeDrawable(Color.parseColor("#ea6197"), ABTextUtil.dip2px(
								getApplicationContext(), 4)))
								.setWrapper(0));

		items.add(new RFACLabelItem<Integer>().setLabel("Privacy").setResId(R.drawable.floating_privacy).setIconNormalColor(Color.parseColor("#cc99fe"))
				.setIconPressedColor(Color.parseColor("#cc99fe")).setLabelColor(Color.WHITE).setLabelSizeSp(14)
				.setLabelBackgroundDrawable(ABShape.generateCornerShapeDrawable(Color.parseColor("#cc99fe"), ABTextUtil.dip2px(
						getApplicationContext(), 4))).setWrapper(1));
		
		items.add(new RFACLabelItem<Integer>().setLabel("Update Info").setResId(R.drawable.floating_update_info).setIconNormalColor(Color.parseColor("#2da251"))
				.setIconPressedColor(Color.parseColor("#2da251")).setLabelColor(Color.WHITE).setLabelBackgroundDrawable(
						ABShape.generateCornerShapeDrawable(Color.parseColor("#2da251"), ABTextUtil.dip2px(getApplicationContext(),
								4))).setWrapper(2));
		
		items.add(new RFACLabelItem<Integer>().setLabel("Edit Categories").setResId(R.drawable.floating_edit_cat).setIconNormalColor(Color.parseColor("#f39c11"))
				.setIconPressedColor(Color.parseColor("#f39c11")).setLabelColor(Color.WHITE).setLabelBackgroundDrawable(
						ABShape.generateCornerShapeDrawable(Color.parseColor("#f39c11"), ABTextUtil.dip2px(getApplicationContext(),
								4))).setWrapper(3));

		// Applies a 2 dp black shadow, offset 2 dp down, to every item icon.
		rfaContent.setItems(items).setIconShadowRadius(ABTextUtil.dip2px(getApplicationContext(), 2)).setIconShadowColor(
				Color.parseColor("#000000")).setIconShadowDy(ABTextUtil.dip2px(getApplicationContext(), 2));

		rfabHelper = new RapidFloatingActionHelper(getApplicationContext(), rfaLayout, rfaButton, rfaContent).build();
	}

	/**
	 * Resolves the theme's actionBarSize once and caches it in pixels, e.g. 56 dp at density 3
	 * gives 168. If it resolves to 0, the cache test never passes and the value is looked up again
	 * on every call.
	 */
	public int getActionBarHeight() {
		if (mActionBarHeight != 0) {
			return mActionBarHeight;
		}
		getTheme().resolveAttribute(android.R.attr.actionBarSize,
				mTypedValue, true);
		mActionBarHeight = TypedValue.complexToDimensionPixelSize(
				mTypedValue.data, getResources().getDisplayMetrics());
		return mActionBarHeight;
	}

	/**
	 * Looks up the platform status_bar_height dimension by name. getIdentifier returns 0 when it
	 * is missing, and the method then returns 0, so the scroll math works as if there were no
	 * status bar.
	 */
	public int getStatusBarHeight() {
		int result = 0;
		int resourceId = getResources().getIdentifier("status_bar_height",
				"dimen", "android");
		if (resourceId > 0) {
			result = getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	/**
	 * The positions follow the order of the items in initializeFloatingDialog(), 0 to 3. Any other
	 * position starts nothing.
	 */
	private void openActivityAccordingPosition(int position) {
		// The position comes from the RFAC callbacks: 0 opens UpdateDescription, 1
		// PrivacyActivity, 2 UpdateInfoActivity and 3 SelectCategoryActivity.
		if (position == 0) {
			startActivity(new Intent(this, UpdateDescription.class));
		} else if (position == 1) {
			startActivity(new Intent(this, PrivacyActivity.class));
		} else if (position == 2) {
			startActivity(new Intent(this, UpdateInfoActivity.class));
		} else if (position == 3) {
			startActivity(new Intent(this, SelectCategoryActivity.class));
		}
	}

	/**
	 * Makes the pinned strip follow the inline one while the pinned strip is hidden, so it appears
	 * at the same offset when it is shown.
	 */
	private void setBaseScrollView() {
		hScrollViewTop
				.scrollTo(hScrollView.getScrollX(), hScrollView.getScrollY());
	}

	/**
	 * Reapplies the span over the whole string and sets the title again, so the action bar redraws
	 * with the new alpha; callers pass only 0 or 1.
	 */
	private void setTitleAlpha(float alpha) {
		mAlphaForegroundColorSpan.setAlpha(alpha);
		mSpannableString.setSpan(mAlphaForegroundColorSpan, 0,
				mSpannableString.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		getActionBar().setTitle(mSpannableString);
	}

	/**
	 * The listener uses newColor, mAlphaForegroundColorSpan and mSpannableString. onCreate creates
	 * them after this registration, and they must exist before the first scroll event arrives.
	 */
	private void registerScrollListeners() {
		content.getViewTreeObserver().addOnScrollChangedListener(
				new ViewTreeObserver.OnScrollChangedListener() {
					@Override
					public void onScrollChanged() {
						// Read here but not used by the steps below; the placement logic uses
						// screen positions, not the scroll offset.
						int scrollY = content.getScrollY();

						name.getLocationOnScreen(location);
						hScrollView.getLocationOnScreen(position);

						// Computed but not used by the steps below.
						float newAlpha = (float) scrollY / 255;

						// Fade the action bar background in as the tab strip approaches the action bar
						if ((position[1] - getActionBarHeight() - getStatusBarHeight()) <= 255
								&& (position[1] - getActionBarHeight() - getStatusBarHeight()) >= 0)
							newColor.setAlpha(255 - position[1]
									+ getActionBarHeight()
									+ getStatusBarHeight());
						else {
							// Past either end of the fade band the alpha is clamped: fully opaque
							// once the strip has gone above the threshold, fully clear while it is
							// more than 255 px below it.
							if ((position[1] - getActionBarHeight() - getStatusBarHeight()) < 0) {
								newColor.setAlpha(255);
							} else {
								newColor.setAlpha(0);
							}
						}
						// The title becomes opaque once the name view's top reaches the action bar
						// height; this test leaves out the status bar height. The background is
						// set in both branches so each alpha change is applied.
						if (getActionBarHeight() >= location[1]) {
							setTitleAlpha(1);
							getActionBar().setBackgroundDrawable(newColor);
						} else {
							setTitleAlpha(0);
							getActionBar().setBackgroundDrawable(newColor);
						}

						// Pin the top tab strip once the inline one scrolls under the action bar
						if (getActionBarHeight() + getStatusBarHeight() >= position[1]) {
							hScrollViewTop.setVisibility(View.VISIBLE);
						} else
							hScrollViewTop.setVisibility(View.GONE);

						// Whichever strip the user can see leads: its horizontal offset is copied
						// to the other one, so switching between them does not jump.
						if (hScrollViewTop.getVisibility() == View.VISIBLE) {
							setTopScrollView();
						} else {
							setBaseScrollView();
						}
					}
				});
	}

	/**
	 * The reverse of setBaseScrollView: while the pinned strip is showing, the inline strip copies
	 * its offset.
	 */
	private void setTopScrollView() {
		hScrollView
				.scrollTo(hScrollViewTop.getScrollX(), hScrollViewTop.getScrollY());
	}

	/**
	 * Resets all twelve icons to their unselected images and hides the reviews label and the
	 * floating button. Each onClick branch calls this first and then marks only its own pair, so
	 * just one tab appears selected.
	 */
	private void unselect() {
		ivAbout.setImageResource(R.drawable.about_unselected);
		ivHelp.setImageResource(R.drawable.category_unselected);
		ivReward.setImageResource(R.drawable.rewards_unselected);
		ivReview.setImageResource(R.drawable.reviews_unselected);
		ivExtra1.setImageResource(R.drawable.help_need_unselected);
		ivExtra2.setImageResource(R.drawable.help_offer_unselected);
		
		ivAboutTop.setImageResource(R.drawable.about_unselected);
		ivHelpTop.setImageResource(R.drawable.category_unselected);
		ivRewardTop.setImageResource(R.drawable.rewards_unselected);
		ivReviewTop.setImageResource(R.drawable.reviews_unselected);
		ivExtra1Top.setImageResource(R.drawable.help_need_unselected);
		ivExtra2Top.setImageResource(R.drawable.help_offer_unselected);
		
		tvReviews.setVisibility(View.INVISIBLE);
		
		rfaButton.setVisibility(View.GONE);
	}

	
	@Override
	public void onClick(View v) {
		// Each branch accepts the inline icon or its Top twin, so tapping either strip selects the
		// same tab and updates both icons. Only the About branch shows the floating button again
		// after unselect hid it.
		if (v.getId() == R.id.ivAbout | v.getId() == R.id.ivAboutTop) {
			unselect();
			rfaButton.setVisibility(View.VISIBLE);
			ivAbout.setImageResource(R.drawable.about_selected);
			ivAboutTop.setImageResource(R.drawable.about_selected);
			tvHeading.setText(R.string.personal_info);
			lay_option_container.removeAllViews();
			View view = getLayoutInflater().inflate(R.layout.profile_about, null);
			lay_option_container.addView(view);
		}
		
		// Fills the grid with ten sample categories. AppUtils.getGridViewHeight is called after
		// setAdapter and before the view goes into the container.
		if (v.getId() == R.id.ivHelp | v.getId() == R.id.ivHelpTop) {
			unselect();
			ivHelp.setImageResource(R.drawable.category_selected);
			ivHelpTop.setImageResource(R.drawable.category_selected);
			tvHeading.setText(R.string.helping_category);
			lay_option_container.removeAllViews();
			View view = getLayoutInflater().inflate(R.layout.helping_layout, null);
			helpingGridView = (GridView) view.findViewById(R.id.grid_view);
			ArrayList<HelpingModel> categoryModels = new ArrayList<HelpingModel>();
			categoryModels.add(new HelpingModel("sdfgfs", "Category-1"));
			categoryModels.add(new HelpingModel("sdfgfs", "Category-2"));
			categoryModels.add(new HelpingModel("sdfgfs", "Category-3"));
			categoryModels.add(new HelpingModel("sdfgfs", "Category-4"));
			categoryModels.add(new HelpingModel("sdfgfs", "Category-5"));
			categoryModels.add(new HelpingModel("sdfgfs", "Category-6"));
			categoryModels.add(new HelpingModel("sdfgfs", "Category-7"));
			categoryModels.add(new HelpingModel("sdfgfs", "Category-8"));
			categoryModels.add(new HelpingModel("sdfgfs", "Category-9"));
			categoryModels.add(new HelpingModel("sdfgfs", "Category-10"));
			HelpingGridAdapter helpimgGridAdapyer = new HelpingGridAdapter(this, categoryModels);
			helpingGridView.setAdapter(helpimgGridAdapyer);
			AppUtils.getGridViewHeight(helpingGridView);
			lay_option_container.addView(view);
		}
		
		// Sorts four sample rewards with RewardListComparator before they reach the adapter:
		// categories 0, 0, 1, 0 become 0, 0, 0, 1, and the three ties keep their order because
		// Collections.sort is stable.
		if (v.getId() == R.id.ivReward | v.getId() == R.id.ivRewardTop) {
			unselect();
			ivReward.setImageResource(R.drawable.rewards_selected);
			ivRewardTop.setImageResource(R.drawable.rewards_selected);
			tvHeading.setText(R.string.rewards);
			lay_option_container.removeAllViews();
			View view = getLayoutInflater().inflate(R.layout.rewards_layout, null);
			ListView reviewsListView = (ListView) view.findViewById(R.id.rewardListView);
			ArrayList<RewardsModel> rewardsModels = new ArrayList<RewardsModel>();
			rewardsModels.add(new RewardsModel("HONORARY","dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b","sdg",0));
			rewardsModels.add(new RewardsModel("HONORARY","dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b","sdg",0));
			rewardsModels.add(new RewardsModel("HONORARY","dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b","sdg",1));
			rewardsModels.add(new RewardsModel("HONORARY","dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b","sdg",0));
			Collections.sort(rewardsModels, new RewardListComparator());
			RewardsListAdapter reviewsListAdapter = new RewardsListAdapter(ProfileMeActivity.this, rewardsModels);
			reviewsListView.setAdapter(reviewsListAdapter);
			AppUtils.getListViewSize(reviewsListView);
			lay_option_container.addView(view);
		}
		
		// Only this branch makes tvReviews visible; unselect hides it again when any tab is
		// chosen.
		if (v.getId() == R.id.ivReview | v.getId() == R.id.ivReviewTop) {
			unselect();
			ivReview.setImageResource(R.drawable.reviews_selected);
			ivReviewTop.setImageResource(R.drawable.reviews_selected);
			tvHeading.setText(R.string.reviews);
			tvReviews.setVisibility(View.VISIBLE);
			lay_option_container.removeAllViews();
			View view = getLayoutInflater().inflate(R.layout.reviews_layout, null);
			ListView reviewsListView = (ListView) view.findViewById(R.id.reviewsListView);
			ArrayList<ReviewsModel> reviewsModels = new ArrayList<ReviewsModel>();
			reviewsModels.add(new ReviewsModel("Sachin","dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b ","sdg","12:02"));
			reviewsModels.add(new ReviewsModel("Raj","dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b ","sdg","12:02"));
			reviewsModels.add(new ReviewsModel("Yuvraj","dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b ","sdg","12:02"));
			reviewsModels.add(new ReviewsModel("Akshay","dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b ","sdg","12:02"));
			reviewsModels.add(new ReviewsModel("Narendra","dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b ","sdg","12:02"));
			reviewsModels.add(new ReviewsModel("Shive","dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b ","sdg","12:02"));
			ReviewsListAdapter reviewsListAdapter = new ReviewsListAdapter(ProfileMeActivity.this, reviewsModels);
			reviewsListView.setAdapter(reviewsListAdapter);
			AppUtils.getListViewSize(reviewsListView);
			lay_option_container.addView(view);
		}
		
		// Marks the Extra1 icons but shows the same profile_about layout and personal_info heading
		// as the About tab, without bringing back the floating button.
		if (v.getId() == R.id.ivExtra1 | v.getId() == R.id.ivExtra1Top) {
			unselect();
			ivExtra1.setImageResource(R.drawable.help_need_selected);
			ivExtra1Top.setImageResource(R.drawable.help_need_selected);
			tvHeading.setText(R.string.personal_info);
			lay_option_container.removeAllViews();
			View view = getLayoutInflater().inflate(R.layout.profile_about, null);
			lay_option_container.addView(view);
		}
		
		// Like Extra1: its own icons are selected, but the content is the profile_about layout.
		if (v.getId() == R.id.ivExtra2 | v.getId() == R.id.ivExtra2Top) {
			unselect();
			ivExtra2.setImageResource(R.drawable.help_offer_selected);
			ivExtra2Top.setImageResource(R.drawable.help_offer_selected);
			tvHeading.setText(R.string.personal_info);
			lay_option_container.removeAllViews();
			View view = getLayoutInflater().inflate(R.layout.profile_about, null);
			lay_option_container.addView(view);
		}
	}

	/**
	 * Order matters here: the views must exist before the scroll listener and floating menu are
	 * built, getActionBarHeight needs the theme, and colorize must set palleteColor before
	 * newColor is made from it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);

		getActionBar().setDisplayHomeAsUpEnabled(true);

		// newColor has not been assigned yet at this point; the background is set again on each
		// scroll event.
		getActionBar().setBackgroundDrawable(newColor);

		getActionBar().setDisplayHomeAsUpEnabled(true);

		initViews();
		registerScrollListeners();
		initializeFloatingDialog();

		mHeaderHeight = getResources().getDimensionPixelSize(
				R.dimen.header_height);
		mMinHeaderTranslation = -mHeaderHeight + getActionBarHeight();
		

		mActionBarTitleColor = getResources().getColor(
				R.color.actionbar_title_color);
		mAlphaForegroundColorSpan = new AlphaForegroundColorSpan(
				mActionBarTitleColor);

		// The title text is copied from the name view here; setTitleAlpha later changes only its
		// alpha.
		mSpannableString = new SpannableString(name.getText().toString());

		Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.photo2);

		photo.setImageBitmap(bitmap);

		colorize(bitmap);

		// Starts fully transparent so the action bar shows no background until the scroll listener
		// computes an alpha.
		newColor = new ColorDrawable(palleteColor);
		newColor.setAlpha(0);
	}

	
	/**
	 * Returns true for every item, so no menu selection is passed on; only the home button has an
	 * action, which closes the activity.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;

		default:
			break;
		}
		return true;
	}

	/**
	 * Icon and label clicks do the same thing: toggle the open label list closed, then start the
	 * activity for that item's position.
	 */
	@Override
	public void onRFACItemIconClick(int position, RFACLabelItem item) {
		rfabHelper.toggleContent();
		openActivityAccordingPosition(position);
	}

	@Override
	public void onRFACItemLabelClick(int position, RFACLabelItem item) {
		rfabHelper.toggleContent();
		openActivityAccordingPosition(position);
	}

	/**
	 * Orders rewards by ascending getCategory(). It returns 1 when lhs is greater, -1 when lhs is
	 * smaller and 0 on ties.
	 */
	public class RewardListComparator implements Comparator<RewardsModel> {
		@Override
		public int compare(RewardsModel lhs, RewardsModel rhs) {
			if(lhs.getCategory()>rhs.getCategory())
				return 1;
			else if(lhs.getCategory()<rhs.getCategory())
				return -1;
			else
				return 0;
		}

	}
}
