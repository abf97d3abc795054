/*
 * Shows the profile of the story held by Singleton: a header photo and first name, a strip of tab
 * icons that swaps content into lay_option_container, and a floating label menu that opens other
 * activities. onCreate first looks up the views, then attaches the scroll listener and the
 * floating menu, then loads the photo. The photo's palette colours the window and a ColorDrawable
 * that serves as the action bar background. As the ScrollView moves, the listener fades that
 * drawable in from the tab strip's screen position and shows the name as the title. It also pins a
 * second copy of the tab strip under the action bar and keeps both strips at the same horizontal
 * offset.
 */
package com.ve.croassahead.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.graphics.Palette;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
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
import android.widget.Toast;

import com.exam.exampractice.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.ve.croassahead.Utils.AppUtils;
import com.ve.croassahead.adapter.HelpingGridAdapter;
import com.ve.croassahead.adapter.ReviewsListAdapter;
import com.ve.croassahead.adapter.RewardsListAdapter;
import com.ve.croassahead.model.HelpingModel;
import com.ve.croassahead.model.ReviewsModel;
import com.ve.croassahead.model.RewardsModel;
import com.ve.croassahead.singleton.Singleton;
import com.ve.croassahead.views.RoundedImageView;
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
 * The activity is its own click listener for all twelve tab icons, six in each strip, and the
 * listener for the floating menu's items.
 */
public class StoryUserProfile extends Activity implements View.OnClickListener, RapidFloatingActionContentLabelList.OnRapidFloatingActionContentLabelListListener
{

    /**
     * Tapping an item's icon or its label does the same thing: toggleContent collapses the
     * expanded menu, then the item's position picks the activity to start.
     */
    @Override
    public void onRFACItemIconClick(int position, RFACLabelItem item) {
        rfabHelper.toggleContent();
        openActivityAccordingPosition(position);
    }

    /**
     * Same as the icon handler, so both parts of an item behave alike.
     */
    @Override
    public void onRFACItemLabelClick(int position, RFACLabelItem item) {
        rfabHelper.toggleContent();
        openActivityAccordingPosition(position);
    }

    private RapidFloatingActionLayout rfaLayout;
    private RapidFloatingActionButton rfaButton;
    private RapidFloatingActionHelper rfabHelper;
    private ScrollView content;
    private ImageView ivRewardTop, ivReviewTop, ivAboutTop;
    private ImageView ivHelpTop, ivExtra1Top, ivExtra2Top;
    private HorizontalScrollView hScrollViewTop, hScrollView;
    /**
     * Pixel size of the header_height dimension, read once in onCreate.
     */
    private int mHeaderHeight;
    /**
     * Set in onCreate as the negated header height plus the action bar height.
     */
    private int mMinHeaderTranslation;
    /**
     * Title colour from resources; the alpha span is built from it.
     */
    private int mActionBarTitleColor;
    private SpannableString mSpannableString;
    private AlphaForegroundColorSpan mAlphaForegroundColorSpan;
    private TextView tvHeading;
    private TextView tvReviews;
    /**
     * Action bar background whose alpha the scroll listener sets between 0 and 255; its colour
     * becomes palleteColor once the photo has loaded.
     */
    private ColorDrawable newColor;
    /**
     * Reused on every scroll callback: getLocationOnScreen writes the name's screen x and y here,
     * and only index 1, the y, is read.
     */
    private int[] location = new int[2];
    /**
     * Same reuse for the base tab strip; index 1 is its top edge on screen.
     */
    private int[] position = new int[2];
    private TextView name;
    static final String TAG = StoryUserProfile.class.getName();
    private ImageView photo;
    private LinearLayout lay_option_container;
    private RelativeLayout lay_imgBottom;
    /**
     * Light vibrant colour of the loaded photo; it keeps the int default until the palette has
     * been applied.
     */
    private int palleteColor;

    /**
     * Each Palette getter returns the given fallback, here color_tool_bar, when the photo has no
     * matching swatch. The window gets the dark muted colour, while the light vibrant colour is
     * only stored for the action bar drawable.
     */
    private void applyPalette(Palette palette) {
        getWindow().setBackgroundDrawable(new ColorDrawable(palette.getDarkMutedColor(getResources().getColor(R.color.color_tool_bar))));
        palleteColor = palette.getLightVibrantColor(getResources().getColor(R.color.color_tool_bar));
        lay_option_container.setBackgroundColor(getResources().getColor(R.color.white1));
    }

    /**
     * Palette.generate works synchronously on the given bitmap, so the colours are ready as soon
     * as applyPalette returns.
     */
    private void colorize(Bitmap photo) {
        Palette palette = Palette.generate(photo);
        applyPalette(palette);
    }

    private boolean scrollFlagTop = true, scrollFlagBase = true;

    /**
     * apply picks the mode: 0 clears the title and ignores alpha, and 1 sets the alpha on the span
     * and spreads the span over the whole name before showing it. Any other value changes nothing.
     */
    private void setTitleAlpha(float alpha, int apply) {
        switch (apply) {
            case 0:
                getActionBar().setTitle("");
                break;
            case 1:
                mAlphaForegroundColorSpan.setAlpha(alpha);
                mSpannableString.setSpan(mAlphaForegroundColorSpan, 0, mSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                getActionBar().setTitle(mSpannableString);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.story_user_profile);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setBackgroundDrawable(newColor);
        getActionBar().setDisplayHomeAsUpEnabled(true);

        // initViews must run first, because registerScrollListeners uses content, name and
        // hScrollView, and initializeFloatingDialog uses rfaLayout and rfaButton.
        initViews();

        registerScrollListeners();
        initializeFloatingDialog();

        mHeaderHeight = getResources().getDimensionPixelSize(R.dimen.header_height);
        // For example, a 600 px header and a 168 px action bar give -432.
        mMinHeaderTranslation = -mHeaderHeight + getActionBarHeight();

        mActionBarTitleColor = getResources().getColor(R.color.actionbar_title_color);
        mAlphaForegroundColorSpan = new AlphaForegroundColorSpan(mActionBarTitleColor);
        // The title text is the story's first name, the same text the username view shows.
        mSpannableString = new SpannableString(Singleton.getInstance().getmStory().getFirst_name());

        newColor = new ColorDrawable(palleteColor);
        // Alpha 0 keeps the action bar background transparent until scrolling raises it.
        newColor.setAlpha(0);
        // Picasso may deliver a cached picture at once, so newColor must exist before the load.
        // Picasso scales the large header image to 300x300 px. initialize_values loads the same
        // picture at 60x60 px for the round avatar. Once loaded, the picture's palette colours the
        // window and the action bar.
        Picasso.with(mContext).load(Singleton.getInstance().getmStory().getProfile_pic()).resize(300, 300).into(photo, new Callback() {
            @Override
            public void onSuccess() {
                // The cast expects the loaded drawable to be a BitmapDrawable. Its bitmap sets
                // palleteColor through the palette, and copying that into newColor gives the
                // action bar the photo's colour from then on.
                colorize(((BitmapDrawable) photo.getDrawable()).getBitmap());
                newColor.setColor(palleteColor);
            }

            // On failure newColor keeps its starting colour and the window background stays as the
            // theme set it.
            @Override
            public void onError() {
            }
        });

        // Fills the username text and the round avatar from the same story.
        initialize_values();
    }

    /**
     * Builds a four-entry label menu. Each item's wrapper value equals its index, but the click
     * handlers dispatch on the position argument, not on the wrapper.
     */
    private void initializeFloatingDialog() {


        //Init -RapidFloatingActionButton - Content
        RapidFloatingActionContentLabelList rfaContent = new RapidFloatingActionContentLabelList(getApplicationContext());
        rfaContent.setOnRapidFloatingActionContentLabelListListener(this);
        List<RFACLabelItem> items = new ArrayList<>();


        // Each item uses one colour for its normal icon, its pressed icon and its label's rounded
        // background with a 4 dp corner radius, and a white label.
        items.add(new RFACLabelItem<Integer>()
                .setLabel("About")
                .setResId(R.drawable.floating_about)
                .setIconNormalColor(Integer.valueOf(Color.parseColor("#ea6197")))
                .setIconPressedColor(Integer.valueOf(Color.parseColor("#ea6197")))
                .setLabelColor(Integer.valueOf(Color.WHITE))
                .setLabelBackgroundDrawable(ABShape.generateCornerShapeDrawable(Color.parseColor("#ea6197"), ABTextUtil.dip2px(getApplicationContext(), 4)))
                .setWrapper(Integer.valueOf(0))
        );

        // Only this entry sets a label size, 14 sp; the other entries keep the library's default.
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


        // Every icon gets a black shadow with a 2 dp radius, shifted down by 2 dp.
        rfaContent
                .setItems(items)
                .setIconShadowRadius(ABTextUtil.dip2px(getApplicationContext(), 2))
                .setIconShadowColor(Color.parseColor("#000000"))
                .setIconShadowDy(ABTextUtil.dip2px(getApplicationContext(), 2))
        ;


        // build() ties the layout, button and content together; the item click handlers later call
        // toggleContent on this helper.
        rfabHelper = new RapidFloatingActionHelper(getApplicationContext(), rfaLayout, rfaButton, rfaContent).build();
    }

    TextView username;
    RoundedImageView profile_pic;

    /**
     * Also stores the username and profile_pic views in fields.
     */
    private void initialize_values() {
        username = (TextView) findViewById(R.id.username);
        username.setText(Singleton.getInstance().getmStory().getFirst_name());
        profile_pic = (RoundedImageView) findViewById(R.id.profile_pic);

        Picasso.with(mContext).load(Singleton.getInstance().getmStory().getProfile_pic()).resize(60, 60).into(profile_pic);
    }

    /**
     * Positions follow the order in which initializeFloatingDialog adds its items: 0 About, 1
     * Privacy, 2 Update Info, 3 Edit Categories. Reordering the items changes which activity each
     * entry opens.
     */
    private void openActivityAccordingPosition(int position) {
        // Positions outside 0 to 3 fall through to default and start nothing.
        switch (position) {
            case 0:
                startActivity(new Intent(this, UpdateDescription.class));
                break;
            case 1:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
            case 2:
                startActivity(new Intent(this, UpdateInfoActivity.class));
                break;
            case 3:
                startActivity(new Intent(this, SelectCategoryActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Finds every view that the listeners and onClick use and attaches the click listener to all
     * tab icons.
     */
    private void initViews() {
        lay_option_container = (LinearLayout) findViewById(R.id.lay_option_container);
        tvHeading = (TextView) findViewById(R.id.tvHeading);
        tvReviews = (TextView) findViewById(R.id.tvReviews);
        name = (TextView) findViewById(R.id.name);
        content = (ScrollView) findViewById(R.id.content);
        hScrollViewTop = (HorizontalScrollView) findViewById(R.id.hScrollViewTop);
        hScrollView = (HorizontalScrollView) findViewById(R.id.hScrollView);
        photo = (ImageView) findViewById(R.id.photo);
        lay_imgBottom = (RelativeLayout) findViewById(R.id.lay_imgBottom);
        rfaLayout = (RapidFloatingActionLayout) findViewById(R.id.label_list_sample_rfal);
        rfaButton = (RapidFloatingActionButton) findViewById(R.id.label_list_sample_rfab);
        // Each tab has an icon in the strip and one in the pinned strip.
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
        // Puts the same profile_about layout the About tab uses into the container before any tab
        // is tapped. The view is inflated with no parent and then added.
        View layout = getLayoutInflater().inflate(R.layout.profile_about, null);
        lay_option_container.addView(layout);
    }

    /**
     * Register for listeners to scroll.
     * And Adjust transitions for TOP keys and Images layout.
     */
    private void registerScrollListeners() {
        // Runs on every scroll change of the tree holding content and recomputes all header state
        // from the current screen positions.
        content.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int y = content.getScrollY();
                name.getLocationOnScreen(location);
                hScrollView.getLocationOnScreen(position);
                float alpha = (float) y / 255;

                // The difference is the gap between the strip's top and the bottom of the action
                // bar. The drawable fades in over the last 255 px of that gap, for example a 168
                // px action bar, a 72 px status bar and the strip at y 400 give a gap of 160 and
                // an alpha of 95.
                if ((position[1] - getActionBarHeight() - getStatusBarHeight()) <= 255
                        && (position[1] - getActionBarHeight() - getStatusBarHeight()) >= 0) {
                    newColor.setAlpha(255 - position[1] + getActionBarHeight() + getStatusBarHeight());
                } else if ((position[1] - getActionBarHeight() - getStatusBarHeight()) < 0) {
                    newColor.setAlpha(255);
                } else {
                    newColor.setAlpha(0);

                }

                // This test compares the name's y with the action bar height alone, without the
                // status bar. When it passes, the title is shown at full alpha over newColor.
                if (getActionBarHeight() >= location[1]) {
                    setTitleAlpha(1, 1);
                    getActionBar().setBackgroundDrawable(newColor);
                } else {
                    setTitleAlpha(0, 0);
                    Log.d(TAG, "inside new color");
                }

                // The strip is pinned once its top reaches the bottom of the status bar plus the
                // action bar. In that case theme_shape replaces the newColor background set just
                // above in the same callback.
                if (((getActionBarHeight() + getStatusBarHeight()) >= position[1])) {
                    hScrollViewTop.setVisibility(View.VISIBLE);
                    getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.theme_shape));
                } else {
                    hScrollViewTop.setVisibility(View.GONE);
                    // While unpinned the title is cleared whatever the name test above decided, so
                    // the title only shows with the pinned strip.
                    getActionBar().setTitle("");
                }
                // The visible strip leads and the hidden one copies its offset, so switching
                // strips keeps the same icons in view.
                if (hScrollViewTop.getVisibility() == View.VISIBLE) {
                    setTopScrollView();
                } else {
                    setBaseScrollView();
                }


            }
        });
    }


    private void setBaseScrollView() {
        // For example, if the base strip sits at x 120 while the pinned one is hidden, the pinned
        // strip appears at 120 too.
        hScrollViewTop.scrollTo(hScrollView.getScrollX(), hScrollView.getScrollY());
    }

    private void setTopScrollView() {
        hScrollView.scrollTo(hScrollViewTop.getScrollX(), hScrollViewTop.getScrollY());
    }

    private TypedValue mTypedValue = new TypedValue();
    private int mActionBarHeight;

    /**
     * A cached value of 0 means not yet resolved, so a theme whose action bar size resolves to 0
     * is looked up again on every call.
     */
    public int getActionBarHeight() {
        if (mActionBarHeight != 0) {
            return mActionBarHeight;
        }
        // Resolves the theme's actionBarSize attribute and converts it to pixels with the display
        // metrics.
        getTheme().resolveAttribute(android.R.attr.actionBarSize, mTypedValue, true);
        mActionBarHeight = TypedValue.complexToDimensionPixelSize(mTypedValue.data, getResources().getDisplayMetrics());
        return mActionBarHeight;
    }

    /**
     * Looked up on every call; it returns 0 when the platform has no status_bar_height dimension,
     * because getIdentifier then returns 0.
     */
    public int getStatusBarHeight() {
        int height = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    /**
     * Each tab's bottom and pinned icons share one branch. Every branch calls unselect, marks both
     * of its icons, sets the heading, clears the container and adds a newly inflated layout.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivAbout | v.getId() == R.id.ivAboutTop) {
            unselect();
            // Only the About branch shows the floating button, because unselect hides it for every
            // tab.
            rfaButton.setVisibility(View.VISIBLE);
            ivAbout.setImageResource(R.drawable.about_selected);
            ivAboutTop.setImageResource(R.drawable.about_selected);
            tvHeading.setText(R.string.personal_info);

            lay_option_container.removeAllViews();
            View layout = getLayoutInflater().inflate(R.layout.profile_about, null);
            lay_option_container.addView(layout);
        }

        if (v.getId() == R.id.ivHelp | v.getId() == R.id.ivHelpTop) {
            unselect();
            ivHelp.setImageResource(R.drawable.category_selected);
            ivHelpTop.setImageResource(R.drawable.category_selected);

            tvHeading.setText(R.string.helping_category);
            lay_option_container.removeAllViews();
            View layout = getLayoutInflater().inflate(R.layout.helping_layout, null);
            // Stored in the field, so the field always points to the grid from the latest Help
            // tap.
            helpingGridView = (GridView) layout.findViewById(R.id.grid_view);
            //adding data in grid view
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

            HelpingGridAdapter helpingGridAdapter = new HelpingGridAdapter(this, helpingModels);
            helpingGridView.setAdapter(helpingGridAdapter);

            AppUtils.getGridViewHeight(helpingGridView);

            lay_option_container.addView(layout);
        }

        if (v.getId() == R.id.ivReward | v.getId() == R.id.ivRewardTop) {
            unselect();
            ivReward.setImageResource(R.drawable.rewards_selected);
            ivRewardTop.setImageResource(R.drawable.rewards_selected);

            tvHeading.setText(R.string.rewards);
            lay_option_container.removeAllViews();
            View layout = getLayoutInflater().inflate(R.layout.rewards_layout, null);
            ListView listView = (ListView) layout.findViewById(R.id.rewardListView);

            // Four fixed rewards, three with category 0 and one with category 1.
            ArrayList<RewardsModel> rewward = new ArrayList<>();
            rewward.add(new RewardsModel("HONORARY", "dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b", "sdg", 0));
            rewward.add(new RewardsModel("HONORARY", "dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b", "sdg", 0));
            rewward.add(new RewardsModel("HONORARY", "dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b", "sdg", 1));
            rewward.add(new RewardsModel("HONORARY", "dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b", "sdg", 0));

            // Sorted before the adapter is built, so the adapter receives the list in category
            // order: 0, 0, 1, 0 becomes 0, 0, 0, 1.
            Collections.sort(rewward, new RewardListComparator());

            listView.setAdapter(new RewardsListAdapter(this, rewward));
            AppUtils.getListViewSize(listView);
            lay_option_container.addView(layout);
        }

        if (v.getId() == R.id.ivReview | v.getId() == R.id.ivReviewTop) {
            unselect();
            ivReview.setImageResource(R.drawable.reviews_selected);
            ivReviewTop.setImageResource(R.drawable.reviews_selected);
            tvHeading.setText(R.string.reviews);
            // Only the reviews branch makes tvReviews visible; unselect hides it for the others.
            tvReviews.setVisibility(View.VISIBLE);
            lay_option_container.removeAllViews();
            View layout = getLayoutInflater().inflate(R.layout.reviews_layout, null);
            ListView listView = (ListView) layout.findViewById(R.id.reviewsListView);

            // Six fixed reviews that share the same text and time string.
            ArrayList<ReviewsModel> reviews = new ArrayList<>();
            reviews.add(new ReviewsModel("Sachin", "dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b ", "sdg", "12:02"));
            reviews.add(new ReviewsModel("Raj", "dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b ", "sdg", "12:02"));
            reviews.add(new ReviewsModel("Yuvraj", "dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b ", "sdg", "12:02"));
            reviews.add(new ReviewsModel("Akshay", "dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b ", "sdg", "12:02"));
            reviews.add(new ReviewsModel("Narendra", "dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b ", "sdg", "12:02"));
            reviews.add(new ReviewsModel("Shive", "dhjvbahjdfsbcgf bsfdjgbv fhjsbg dfb shjbdfhjvgsd ghjbfscv bsf vbsdhjfcbv bdfsvhjb b ", "sdg", "12:02"));

            listView.setAdapter(new ReviewsListAdapter(this, reviews));
            AppUtils.getListViewSize(listView);
            lay_option_container.addView(layout);
        }

        // Extra1 and Extra2 show the same profile_about content and heading as About, but the
        // floating button stays hidden.
        if (v.getId() == R.id.ivExtra1 | v.getId() == R.id.ivExtra1Top) {
            unselect();
            ivExtra1.setImageResource(R.drawable.help_need_selected);
            ivExtra1Top.setImageResource(R.drawable.help_need_selected);

            tvHeading.setText(R.string.personal_info);
            lay_option_container.removeAllViews();
            View layout = getLayoutInflater().inflate(R.layout.profile_about, null);
            lay_option_container.addView(layout);
        }
        if (v.getId() == R.id.ivExtra2 | v.getId() == R.id.ivExtra2Top) {
            unselect();
            ivExtra2.setImageResource(R.drawable.help_offer_selected);
            ivExtra2Top.setImageResource(R.drawable.help_offer_selected);

            tvHeading.setText(R.string.personal_info);
            lay_option_container.removeAllViews();
            View layout = getLayoutInflater().inflate(R.layout.profile_about, null);
            lay_option_container.addView(layout);
        }

    }

    /**
     * Shows every tab icon of both strips unselected and hides the reviews label and the floating
     * button; the tapped tab then marks its own icons.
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

    /**
     * Grid of the Help tab, replaced with the newly inflated grid on each Help tap.
     */
    private GridView helpingGridView;
    private ArrayList<HelpingModel> helpingModels = new ArrayList<>();


    /**
     * Icons of the base tab strip, paired with the fields ending in Top that hold the pinned
     * strip's icons.
     */
    private ImageView ivReview, ivReward, ivAbout, ivHelp, ivExtra1, ivExtra2;
    /**
     * Set at construction to the activity itself; both Picasso loads use it.
     */
    Context mContext = this;


    /**
     * The home (up) button closes the activity.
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
        // Returns true for every item, so the event counts as handled even for ids other than
        // home.
        return true;
    }

    /**
     * Orders rewards by getCategory, lowest first.
     */
    public class RewardListComparator implements Comparator<RewardsModel> {
        @Override
        public int compare(RewardsModel emp1, RewardsModel emp2) {

            // A higher category in the first argument returns 1, which places it after the second.
            if (emp1.getCategory() > emp2.getCategory()) {
                return 1;
            } else {
                return -1;
            }
        }
    }

}
