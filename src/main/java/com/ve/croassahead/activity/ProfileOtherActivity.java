/*
 * Shows another user's profile screen: a header photo, two copies of a section tab strip, a
 * content area that holds the chosen section, and a floating action button with a four-item menu.
 * The header bitmap is run through Palette in onCreate, which colours the window and yields the
 * colour later used for the action bar background. A scroll listener on the main ScrollView reads
 * on-screen positions of the name and of the in-content tab strip. From those positions it fades
 * the action bar in, shows the title, and shows a pinned copy of the strip whose horizontal scroll
 * is kept in step with the original. Tapping either copy of a tab icon replaces the content area
 * through onClick, and menu items open other activities by list position.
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
 * Listens to clicks on all fourteen tab icons and to both label and icon taps of the floating
 * menu.
 */
public class ProfileOtherActivity extends Activity implements View.OnClickListener,
        RapidFloatingActionContentLabelList.OnRapidFloatingActionContentLabelListListener {

    /**
     * Holds the content of one section at a time, because each onClick branch removes all children
     * before adding its freshly inflated layout.
     */
    private LinearLayout lay_option_container;
    /**
     * Draws the action bar title in the title colour at a variable alpha; it is created in
     * onCreate and driven from the scroll listener through setTitleAlpha.
     */
    private AlphaForegroundColorSpan mAlphaForegroundColorSpan;
    private RapidFloatingActionLayout rfaLayout;
    private RapidFloatingActionButton rfaButton;
    /**
     * Made from the name view's text in onCreate; the alpha span is reapplied over its full length
     * whenever the title alpha changes.
     */
    private SpannableString mSpannableString;
    private TextView tvHeading,tvReviews;
    /**
     * Icons come in pairs: each plain id sits in the strip inside the scrolling content, and its
     * Top twin sits in the pinned strip; onClick treats both ids of a pair as the same tab.
     */
    private ImageView ivRelation, ivAbout, ivHelp, ivReward, ivReview,ivExtra1,ivExtra2,
            ivRelationTop, ivAboutTop, ivHelpTop, ivRewardTop, ivReviewTop,ivExtra1Top,ivExtra2Top,photo;
    private TextView name;
    private ArrayList<HelpingModel> helpingModels = new ArrayList<HelpingModel>();
    private GridView helpingGridView;
    /**
     * Cached action bar height in pixels; 0 means it has not been resolved yet.
     */
    private int mActionBarHeight;
    private int mActionBarTitleColor;
    private int mHeaderHeight;
    private int mMinHeaderTranslation;
    private RapidFloatingActionHelper rfabHelper;
    /**
     * Action bar background in the palette colour; the scroll listener sets its alpha between 0
     * and 255 and reapplies it to the action bar.
     */
    private ColorDrawable newColor;
    private ScrollView content;
    private HorizontalScrollView hScrollView,hScrollViewTop;
    private RelativeLayout lay_imgBottom;
    /**
     * Light vibrant colour taken from the header photo, or the tool bar colour when the palette
     * has none; newColor is built from it in onCreate.
     */
    private int palleteColor;
    /**
     * Receives the name view's screen coordinates on each scroll event; index 1 is the y value
     * that decides title visibility.
     */
    private int[] location = new int[2];
    /**
     * Receives the in-content tab strip's screen coordinates; index 1 drives the action bar alpha
     * and whether the pinned strip shows.
     */
    private int[] position = new int[2];
    private TypedValue mTypedValue = new TypedValue();
    private boolean scrollFlagTop = true;
    private boolean scrollFlagBase = true;

    /**
     * Sets the window background to the dark muted colour and stores the light vibrant colour,
     * each falling back to the tool bar colour. This must run before newColor is built in
     * onCreate, or the action bar would get the default 0 colour.
     */
    private void applyPalette(Palette palette) {
        getWindow().setBackgroundDrawable(new ColorDrawable(palette.getDarkMutedColor(getResources().getColor(R.color.color_tool_bar))));


        palleteColor=palette.getLightVibrantColor(getResources().getColor(R.color.color_tool_bar));
        lay_option_container.setBackgroundColor(getResources().getColor(R.color.white1));
    }

    /**
     * Generates the palette synchronously from the whole bitmap on the calling thread, then
     * applies it.
     */
    private void colorize(Bitmap photo) {
        Palette palette = Palette.generate(photo);
        applyPalette(palette);
    }

    /**
     * Looks up every view used later, registers this activity as the click listener on all
     * fourteen tab icons, and puts the screen in its starting state. That state is the relation
     * tab marked selected with the relation layout already in the content area, matching what the
     * relation branch of onClick would show.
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

        ivRelation = (ImageView) findViewById(R.id.ivRelation);
        ivRelation.setOnClickListener(this);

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

        ivRelationTop = (ImageView) findViewById(R.id.ivRelationTop);
        ivRelationTop.setOnClickListener(this);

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

        ivRelation.setSelected(true);
        ivRelationTop.setSelected(true);

        // Inflated with no parent, so addView gives it default LinearLayout parameters instead of
        // those declared on the layout's root.
        View view = getLayoutInflater().inflate(R.layout.relation, null);
        lay_option_container.addView(view);

    }

    /**
     * Builds the floating menu content with four labelled items, hooks this activity in as its
     * listener, and joins layout, button and content through RapidFloatingActionHelper. The helper
     * is kept in rfabHelper so the tap callbacks can collapse the menu.
     */
    private void initializeFloatingDialog() {
        RapidFloatingActionContentLabelList rfaContent = new RapidFloatingActionContentLabelList(getApplicationContext());

        rfaContent.setOnRapidFloatingActionContentLabelListListener(this);

        // The order of the adds fixes the position passed back to the callbacks, and each item's
        // wrapper value is set to that same index.
        List<RFACLabelItem> items = new ArrayList<>();
        items.add(new RFACLabelItem<Integer>()
                        .setLabel("About")
                        .setResId(R.drawable.floating_about)
                        .setIconNormalColor(Integer.valueOf(Color.parseColor("#ea6197")))
                        .setIconPressedColor(Integer.valueOf(Color.parseColor("#ea6197")))
                        .setLabelColor(Integer.valueOf(Color.WHITE))
                        .setLabelBackgroundDrawable(ABShape.generateCornerShapeDrawable(Color.parseColor("#ea6197"), ABTextUtil.dip2px(getApplicationContext(), 4)))
                        .setWrapper(Integer.valueOf(0))
        );
        // Only this item sets an explicit label size of 14 sp; the other three keep the library's
        // default size.
        items.add(new RFACLabelItem<Integer>()
                        .setLabel("Privacy")
                        .setResId(R.drawable.floating_privacy)
                        .setIconNormalColor(Integer.valueOf(Color.parseColor("#cc99fe")))
                        .setIconPressedColor(Integer.valueOf(Color.parseColor("#cc99fe")))
                        .setLabelColor(Integer.valueOf(Color.WHITE))
                        .setLabelSizeSp(Integer.valueOf(14))
                        .setLabelBackgroundDrawable(ABShape.generateCornerShapeDrawable(Color.parseColor("#cc99fe"), ABTextUtil.dip2px(getApplicationContext(), 4)))
                        .setWrapper(Integer.valueOf(1))
        );
        items.add(new RFACLabelItem<Integer>()
                        .setLabel("Update Info")
                        .setResId(R.drawable.floating_update_info)
                        .setIconNormalColor(Integer.valueOf(Color.parseColor("#2da251")))
                        .setIconPressedColor(Integer.valueOf(Color.parseColor("#2da251")))
                        .setLabelColor(Integer.valueOf(Color.WHITE))
                        .setLabelBackgroundDrawable(ABShape.generateCornerShapeDrawable(Color.parseColor("#2da251"), ABTextUtil.dip2px(getApplicationContext(), 4)))
                        .setWrapper(Integer.valueOf(2))
        );
        items.add(new RFACLabelItem<Integer>()
                        .setLabel("Edit Categories")
                        .setResId(R.drawable.floating_edit_cat)
                        .setIconNormalColor(Integer.valueOf(Color.parseColor("#f39c11")))
                        .setIconPressedColor(Integer.valueOf(Color.parseColor("#f39c11")))
                        .setLabelColor(Integer.valueOf(Color.WHITE))
                        .setLabelBackgroundDrawable(ABShape.generateCornerShapeDrawable(Color.parseColor("#f39c11"), ABTextUtil.dip2px(getApplicationContext(), 4)))
                        .setWrapper(Integer.valueOf(3))
        );
        // Shadow radius and vertical offset are given as 2 dp and converted to pixels for the
        // current screen density.
        rfaContent
                .setItems(items)
                .setIconShadowRadius(ABTextUtil.dip2px(getApplicationContext(), 2))
                .setIconShadowColor(Color.parseColor("#000000"))
                .setIconShadowDy(ABTextUtil.dip2px(getApplicationContext(), 2));

        rfabHelper = new RapidFloatingActionHelper(
                getApplicationContext(),
                rfaLayout,
                rfaButton,
                rfaContent
        ).build();
    }

    /**
     * The position is the index of the item in the list built in initializeFloatingDialog: 0
     * About, 1 Privacy, 2 Update Info, 3 Edit Categories.
     */
    private void openActivityAccordingPosition(int position){
        // Any position outside 0 to 3 starts nothing.
        if (position==0){
            // Position 0 carries the label About but opens UpdateDescription.
            Intent intent=new Intent(this, UpdateDescription.class);
            startActivity(intent);
        }else if (position==1){
            Intent intent=new Intent(this, PrivacyActivity.class);
            startActivity(intent);
        }else if (position==2){
            Intent intent=new Intent(this, UpdateInfoActivity.class);
            startActivity(intent);
        }else if (position==3){
            startActivity(new Intent(this, SelectCategoryActivity.class));
        }
    }

    /**
     * Registers a listener that runs on every scroll change of the content ScrollView. Each run
     * recomputes the action bar colour alpha, the title alpha, whether the pinned tab strip shows,
     * and which strip's horizontal offset is copied onto the other. All of these come from the
     * current screen positions of the name and of the in-content strip.
     */
    private void registerScrollListeners() {
        content.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollY = content.getScrollY();

                name.getLocationOnScreen(location);

                hScrollView.getLocationOnScreen(position);

                float newAlpha = scrollY / 255f;

                // Fade the action bar in as the tab strip approaches the top of the screen
                if (((position[1] - getActionBarHeight()) - getStatusBarHeight()) <= 255 && (position[1] - getActionBarHeight()) - getStatusBarHeight() >= 0) {
                    // With d equal to the strip's y minus action bar and status bar heights, alpha
                    // is 255 minus d. For example, with an action bar of 168 px, a status bar of
                    // 72 px and a strip at y 340, d is 100 and alpha is 155, so the bar turns
                    // opaque as the strip rises toward it.
                    newColor.setAlpha(255 - position[1] + getActionBarHeight() + getStatusBarHeight());
                } else if((position[1] - getActionBarHeight()) - getStatusBarHeight() < 0) {
                    newColor.setAlpha(255);
                } else {
                    newColor.setAlpha(0);
                }

                // The title is fully shown once the name's top reaches the action bar height
                // measured from the screen top, and hidden otherwise. This check leaves out the
                // status bar height, unlike the strip checks.
                if(getActionBarHeight() >= location[1]){
                    setTitleAlpha(1);
                    getActionBar().setBackgroundDrawable(newColor);

                } else {
                    setTitleAlpha(0);
                    getActionBar().setBackgroundDrawable(newColor);

                }

                // The pinned strip appears once the in-content strip's top reaches the bottom edge
                // of status bar plus action bar, so the tabs stay reachable after scrolling past.
                if(getActionBarHeight()+getStatusBarHeight() >= position[1]){

                    hScrollViewTop.setVisibility(View.VISIBLE);

                } else {
                    hScrollViewTop.setVisibility(View.GONE);
                }
                // Whichever strip is on screen drives the other: while pinned, the in-content
                // strip copies its offset, and otherwise the pinned strip copies the in-content
                // one. This way both line up when visibility flips.
                if(hScrollViewTop.getVisibility()==View.VISIBLE){
                    setTopScrollView();
                }else {
                    setBaseScrollView();
                }
            }
        });


    }

    /**
     * Copies the in-content strip's scroll offset onto the pinned strip.
     */
    private void setBaseScrollView(){
        hScrollViewTop.scrollTo(hScrollView.getScrollX(),hScrollView.getScrollY());
    }

    /**
     * Sets the span alpha, reattaches the span across the whole title text and sets the title
     * again so the action bar redraws it. It relies on the span and spannable string created in
     * onCreate.
     */
    private void setTitleAlpha(float alpha) {
        mAlphaForegroundColorSpan.setAlpha(alpha);
        mSpannableString.setSpan(mAlphaForegroundColorSpan, 0, mSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getActionBar().setTitle(mSpannableString);

    }

    /**
     * Copies the pinned strip's scroll offset onto the in-content strip.
     */
    private void setTopScrollView(){
        hScrollView.scrollTo(hScrollViewTop.getScrollX(),hScrollViewTop.getScrollY());
    }

    /**
     * Turns the clicked view id into one flag per tab, each true for either the plain icon or its
     * Top twin, so at most one branch runs. Every branch first calls unselect, which resets all
     * icons and hides the review label and the floating button. It then marks both twins selected,
     * sets the heading and swaps the content area. Only the relation and about branches show the
     * floating button again, and only the reviews branch shows tvReviews.
     */
    @Override
    public void onClick(View view) {
        boolean relationFlag, aboutFlag, goalsFlag, rewardsFlag, needsFlag, profileFlag, imageClick;
        // Uses the non-short-circuit | on booleans, which gives the same result as || here because
        // both operands are plain comparisons.
        relationFlag = (view.getId() == R.id.ivRelation) | (view.getId() == R.id.ivRelationTop);
        aboutFlag = (view.getId() == R.id.ivAbout) | (view.getId() == R.id.ivAboutTop);
        goalsFlag = (view.getId() == R.id.ivHelp) | (view.getId() == R.id.ivHelpTop);
        rewardsFlag = (view.getId() == R.id.ivReward) | (view.getId() == R.id.ivRewardTop);
        needsFlag = (view.getId() == R.id.ivReview) | (view.getId() == R.id.ivReviewTop);
        profileFlag = (view.getId() == R.id.ivExtra1) | (view.getId() == R.id.ivExtra1Top);
        imageClick = (view.getId() == R.id.ivExtra2) | (view.getId() == R.id.ivExtra2Top);


        if (relationFlag) {
            unselect();
            rfaButton.setVisibility(View.VISIBLE);
            ivRelation.setImageResource(R.drawable.relation_selected);
            ivRelationTop.setImageResource(R.drawable.relation_selected);
            tvHeading.setText(R.string.relation_info);
            lay_option_container.removeAllViews();
            View view_bal = getLayoutInflater().inflate(R.layout.relation, null);
            lay_option_container.addView(view_bal);

        }

        if (aboutFlag) {
            unselect();
            rfaButton.setVisibility(View.VISIBLE);
            ivAbout.setImageResource(R.drawable.about_selected);
            ivAboutTop.setImageResource(R.drawable.about_selected);
            tvHeading.setText(R.string.personal_info);
            lay_option_container.removeAllViews();
            View view_r = getLayoutInflater().inflate(R.layout.profile_about, null);
            lay_option_container.addView(view_r);
        }

        if (goalsFlag) {
            unselect();
            ivHelp.setImageResource(R.drawable.category_selected);
            ivHelpTop.setImageResource(R.drawable.category_selected);
            tvHeading.setText(R.string.helping_category);
            lay_option_container.removeAllViews();
            View view_other = getLayoutInflater().inflate(R.layout.helping_layout, null);
            // The grid is found inside the newly inflated view before that view is added to the
            // content area.
            helpingGridView = (GridView) view_other.findViewById(R.id.grid_view);
            // This local list hides the field of the same name, so the field is left untouched by
            // this branch.
            ArrayList<HelpingModel> helpingModels = new ArrayList<>();
            helpingModels.add(new HelpingModel("sdfgfs", "Category-1"));
            helpingModels.add(new HelpingModel("sdfgfs", "Category-2"));
            helpingModels.add(new HelpingModel("sdfgfs", "Category-3"));
            helpingModels.add(new HelpingModel("sdfgfs", "Category-4"));
            helpingModels.add(new HelpingModel("sdfgfs", "Category-5"));
            helpingModels.add(new HelpingModel("sdfgfs", "Category-6"));
            helpingModels.add(new HelpingModel("sdfgfs", "Category-7"));
            helpingModels.add(new HelpingModel("sdfgfs", "Category-8"));
            helpingModels.add(new HelpingModel("sdfgfs", "Category-9"));
            helpingModels.add(new HelpingModel("sdfgfs", "Category-10"));

            HelpingGridAdapter helpingGridAdapter = new HelpingGridAdapter(ProfileOtherActivity.this, helpingModels);
            helpingGridView.setAdapter(helpingGridAdapter);
            // Called after the adapter is set and before the layout is added to the content area.
            AppUtils.getGridViewHeight(helpingGridView);
            lay_option_container.addView(view_other);

        }

        if (rewardsFlag) {
            unselect();
            ivReward.setImageResource(R.drawable.rewards_selected);
            ivRewardTop.setImageResource(R.drawable.rewards_selected);
            tvHeading.setText(R.string.rewards);
            lay_option_container.removeAllViews();
            View view_other = getLayoutInflater().inflate(R.layout.rewards_layout, null);
            ListView rewardsList = (ListView) view_other.findViewById(R.id.rewardListView);
            ArrayList<RewardsModel> rewardsModels = new ArrayList<>();
            rewardsModels.add(new RewardsModel("HONORARY", "dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b", "sdg", 0));
            rewardsModels.add(new RewardsModel("HONORARY", "dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b", "sdg", 0));
            rewardsModels.add(new RewardsModel("HONORARY", "dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b", "sdg", 1));
            rewardsModels.add(new RewardsModel("HONORARY", "dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b", "sdg", 0));

            // Orders the rewards by ascending category, so with categories 0, 0, 1, 0 the item
            // with category 1 ends up last.
            Collections.sort(rewardsModels, new RewardListComparator());

            RewardsListAdapter rewardsListAdapter = new RewardsListAdapter(ProfileOtherActivity.this, rewardsModels);
            rewardsList.setAdapter(rewardsListAdapter);
            // Called after the adapter is set, as in the helping branch.
            AppUtils.getListViewSize(rewardsList);
            lay_option_container.addView(view_other);

        }

        if (needsFlag) {
            unselect();
            ivReview.setImageResource(R.drawable.reviews_selected);
            ivReviewTop.setImageResource(R.drawable.reviews_selected);
            tvHeading.setText(R.string.reviews);
            tvReviews.setVisibility(View.VISIBLE);
            lay_option_container.removeAllViews();
            View view_other = getLayoutInflater().inflate(R.layout.reviews_layout, null);
            ListView reviewsList = (ListView) view_other.findViewById(R.id.reviewsListView);
            ArrayList<ReviewsModel> reviewsModels = new ArrayList<>();
            reviewsModels.add(new ReviewsModel("Alex", "dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b ", "sdg", "12:02"));
            reviewsModels.add(new ReviewsModel("Ben", "dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b ", "sdg", "12:02"));
            reviewsModels.add(new ReviewsModel("Carla", "dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b ", "sdg", "12:02"));
            reviewsModels.add(new ReviewsModel("Dana", "dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b ", "sdg", "12:02"));
            reviewsModels.add(new ReviewsModel("Evan", "dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b ", "sdg", "12:02"));
            reviewsModels.add(new ReviewsModel("Fiona", "dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b ", "sdg", "12:02"));

            ReviewsListAdapter reviewsListAdapter = new ReviewsListAdapter(ProfileOtherActivity.this, reviewsModels);
            reviewsList.setAdapter(reviewsListAdapter);
            AppUtils.getListViewSize(reviewsList);

            lay_option_container.addView(view_other);

        }

        // Shows the same layout and heading as the about tab; only the selected icon differs, and
        // the floating button stays hidden.
        if (profileFlag) {
            unselect();
            ivExtra1.setImageResource(R.drawable.help_need_selected);
            ivExtra1Top.setImageResource(R.drawable.help_need_selected);
            tvHeading.setText(R.string.personal_info);
            lay_option_container.removeAllViews();
            View view_r = getLayoutInflater().inflate(R.layout.profile_about, null);
            lay_option_container.addView(view_r);

        }
        // Same content as the about tab, with its own selected icon, and the floating button also
        // stays hidden.
        if (imageClick) {
            unselect();
            ivExtra2.setImageResource(R.drawable.help_offer_selected);
            ivExtra2Top.setImageResource(R.drawable.help_offer_selected);
            tvHeading.setText(R.string.personal_info);
            lay_option_container.removeAllViews();
            View view_r = getLayoutInflater().inflate(R.layout.profile_about, null);
            lay_option_container.addView(view_r);
        }

    }

    /**
     * The order matters. The layout must be set before initViews looks up views, and name's text
     * is read only after initViews has found it. colorize must run before newColor is built so
     * palleteColor holds the palette value.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile_other);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setBackgroundDrawable(newColor);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        initViews();
        registerScrollListeners();
        initializeFloatingDialog();



        mHeaderHeight = getResources().getDimensionPixelSize(R.dimen.header_height);
        // Negative header offset equal to the header height minus the action bar height; for
        // example, a 600 px header with a 168 px bar gives -432.
        mMinHeaderTranslation = -mHeaderHeight + getActionBarHeight();
        mActionBarTitleColor = getResources().getColor(R.color.actionbar_title_color);
        mAlphaForegroundColorSpan = new AlphaForegroundColorSpan(mActionBarTitleColor);
        mSpannableString = new SpannableString(name.getText().toString());
        // One decoded bitmap serves both as the header image and as the palette source.
        Bitmap bitmap = BitmapFactory.decodeResource(ProfileOtherActivity.this.getResources(), R.drawable.photo2);
        photo.setImageBitmap(bitmap);
        colorize(bitmap);
        // Starts fully transparent, so the action bar shows no colour until the scroll listener
        // raises the alpha.
        newColor = new ColorDrawable(palleteColor);
        newColor.setAlpha(0);

    }

    /**
     * The home or up button closes this screen; true is returned for every item, so all menu
     * selections count as handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }
    @Override
    public void onRFACItemLabelClick(int position, RFACLabelItem item) {
        // Collapses the floating menu before opening the chosen screen.
        rfabHelper.toggleContent();
        openActivityAccordingPosition(position);
    }

    @Override
    public void onRFACItemIconClick(int position, RFACLabelItem item) {
        // Icon taps do the same as label taps: collapse, then open by position.
        rfabHelper.toggleContent();
        openActivityAccordingPosition(position);
    }
    /**
     * Puts every icon in both strips back to its unselected image, hides the review label and the
     * floating button, so each onClick branch starts from the same state.
     */
    private void unselect() {
        ivRelation.setImageResource(R.drawable.relation_unselected);
        ivAbout.setImageResource(R.drawable.about_unselected);
        ivHelp.setImageResource(R.drawable.category_unselected);
        ivReward.setImageResource(R.drawable.rewards_unselected);
        ivReview.setImageResource(R.drawable.reviews_unselected);
        ivExtra1.setImageResource(R.drawable.help_need_unselected);
        ivExtra2.setImageResource(R.drawable.help_offer_unselected);

        ivRelationTop.setImageResource(R.drawable.relation_unselected);
        ivAboutTop.setImageResource(R.drawable.about_unselected);
        ivHelpTop.setImageResource(R.drawable.category_unselected);
        ivRewardTop.setImageResource(R.drawable.rewards_unselected);
        ivReviewTop.setImageResource(R.drawable.reviews_unselected);
        ivExtra1Top.setImageResource(R.drawable.help_need_unselected);
        ivExtra2Top.setImageResource(R.drawable.help_offer_unselected);
        // INVISIBLE keeps the label's space in the layout, whereas the floating button is removed
        // from layout with GONE.
        tvReviews.setVisibility(View.INVISIBLE);
        rfaButton.setVisibility(View.GONE);
    }

    /**
     * Resolves the theme's actionBarSize attribute to pixels on first use and caches it in
     * mActionBarHeight. A resolved value of 0 is not cached, because 0 is also the "not yet
     * resolved" marker.
     */
    public int getActionBarHeight() {
        if (mActionBarHeight != 0) {
            return mActionBarHeight;
        }
        getTheme().resolveAttribute(android.R.attr.actionBarSize, mTypedValue, true);
        mActionBarHeight = TypedValue.complexToDimensionPixelSize(mTypedValue.data, getResources().getDisplayMetrics());

        return mActionBarHeight;
    }

    /**
     * Looks up the platform's status_bar_height dimen resource and returns its pixel size, or 0
     * when the id is not found. Nothing is cached, so the lookup runs on each call, several times
     * per scroll event.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    /**
     * Orders rewards by ascending getCategory value for the sort in the rewards tab.
     */
    public  class RewardListComparator implements Comparator<RewardsModel> {

        @Override
        public int compare(RewardsModel rewardsModel, RewardsModel t1) {

            return rewardsModel.getCategory()> t1.getCategory() ? 1 : -1;
        }
    }

}
