/*
 * Hosts three tab pages in one TabActivity, each page being its own activity launched from an
 * Intent through the local activity manager. onCreate finds the TabHost and calls setup with that
 * manager, and initialiseTabHost then adds the three tabs in order, inflating a custom indicator
 * for each and keeping it in a field. onTabChanged later uses those kept indicators to switch each
 * tab's logo between its enabled and disabled drawable. QuoraUserProfile reaches CallLoginFromTop
 * through getParent to leave the tab screen for the login activity.
 */
package com.exam.exampractice.quora.newhomescreen;

import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.exam.exampractice.quora.AskQuestion;
import com.ve.croassahead.views.CustomTextView;

/**
 * Acts as its own tab change listener, which initialiseTabHost registers.
 */
public class QuoraTab extends TabActivity implements TabHost.OnTabChangeListener {
    /**
     * Set to this activity in onCreate and used as the context for intents and toasts, so it is
     * null until onCreate has run.
     */
    Context mContext;
    private TabHost mTabHost;
    CurrentActivityEnum mCurrentActivity;
    /**
     * Indicator roots for tabs 0, 1 and 2, assigned by the getTabIndicator methods while the tabs
     * are added and read again in onTabChanged.
     */
    View firstTabView, secondTabView, thirdTabView;

    /**
     * Maps a tab index to the activity shown as its content: 0 is QuoraHome, 1 is QuoraAllQuestion
     * and 2 is QuoraUserProfile, while any other index adds no tab. The spec must already carry an
     * indicator, because TabHost.addTab rejects a spec without one.
     */
    private static void AddTab(QuoraTab activity, TabHost tabHost, TabHost.TabSpec tabSpec,
                               int i) {
        switch (i) {

            case 0:
                tabSpec.setContent(new Intent(activity, QuoraHome.class));
                tabHost.addTab(tabSpec);
                break;
            case 1:
                tabSpec.setContent(new Intent(activity, QuoraAllQuestion.class));
                tabHost.addTab(tabSpec);
                break;
            case 2:
                tabSpec.setContent(new Intent(activity, QuoraUserProfile.class));
                tabHost.addTab(tabSpec);
                break;

            default:
                break;
        }
    }


    public void setmCurrentActivity(CurrentActivityEnum currentActivity) {

    }

    /**
     * Opens the login screen and then finishes the whole tab screen, so pressing Back from login
     * does not return here.
     */
    public void CallLoginFromTop() {

        Intent intent = new Intent(mContext, QuoraLogin.class);
        startActivity(intent);

        finish();
    }

    /**
     * Same pattern as CallLoginFromTop, but the target is AskQuestion.
     */
    public void CallAskQuestionFromTop() {

        Intent intent = new Intent(mContext, AskQuestion.class);
        startActivity(intent);

        finish();
    }


    /**
     * Inflates the first tab's indicator with no parent so that TabHost can attach it, and keeps
     * it in firstTabView for onTabChanged.
     */
    private View getTabIndicatorfirst(Context context, int pos) {
        firstTabView = LayoutInflater.from(context).inflate(R.layout.quora_tab_a, null);
        return firstTabView;
    }


    /**
     * Same as getTabIndicatorfirst for the second tab, kept in secondTabView.
     */
    private View getTabIndicatorsecond(Context context, int pos) {
        secondTabView = LayoutInflater.from(context).inflate(R.layout.quora_tab_b, null);
        return secondTabView;
    }


    /**
     * Same as getTabIndicatorfirst for the third tab, kept in thirdTabView.
     */
    private View getTabIndicatorthird(Context context, int pos) {
        thirdTabView = LayoutInflater.from(context).inflate(R.layout.quora_tab_c, null);
        return thirdTabView;
    }


    /**
     * The tags TABS1 to TABS3 name the tabs, but onTabChanged works from the index, so the order
     * of these three calls decides which page has which index and which logo it owns.
     */
    private void initialiseTabHost() {
        AddTab(QuoraTab.this, mTabHost, mTabHost.newTabSpec("TABS1").setIndicator(getTabIndicatorfirst(
                mTabHost.getContext(), 0)), 0);
        AddTab(QuoraTab.this, mTabHost, mTabHost.newTabSpec("TABS2").setIndicator(getTabIndicatorsecond(
                mTabHost.getContext(), 1)), 1);
        AddTab(QuoraTab.this, mTabHost, mTabHost.newTabSpec("TABS3").setIndicator(getTabIndicatorthird(
                mTabHost.getContext(), 2)), 2);
        // Registered only after all three tabs exist, because onTabChanged dereferences all three
        // indicator fields and the calls above are what assign them.
        mTabHost.setOnTabChangedListener(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a TabHost with the id android.R.id.tabhost, because the lookup
        // below expects it and mTabHost is otherwise null.
        setContentView(R.layout.quoratab);
        mContext = this;
        mTabHost = (TabHost) findViewById(android.R.id.tabhost);

        // Tabs whose content is an Intent need a LocalActivityManager. The one owned by this
        // activity already received the saved state and follows its lifecycle, so child
        // activities are restored, resumed, paused and destroyed along with it.
        LocalActivityManager mLocalActivityManager = getLocalActivityManager();

        mTabHost.setup(mLocalActivityManager);
        mTabHost.setup();

        // Must come after setup, because addTab relies on the tab widget and content frame that
        // setup looks up.
        initialiseTabHost();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 5 is handled; any other result code shows nothing.
        if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(mContext, "Successful QuoraTab return", Toast.LENGTH_SHORT).show();
            }
            if (resultCode == RESULT_CANCELED) {

                Toast.makeText(mContext, "Failed QuoraTab return", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        // Uses the current index rather than the tabId argument. For example, moving to the second
        // tab gives pos 1, which enables the skill set logo and disables the home and profile
        // logos.
        int pos = mTabHost.getCurrentTab();
        // All three indicators use the same ids, so each lookup runs inside its own stored view to
        // reach that tab's logo and title.
        ImageView firsttabimage = (ImageView) firstTabView.findViewById(R.id.logo);
        ImageView secondtabimage = (ImageView) secondTabView.findViewById(R.id.logo);
        ImageView thirdtabimage = (ImageView) thirdTabView.findViewById(R.id.logo);
        CustomTextView firsttabtitle = (CustomTextView) firstTabView.findViewById(R.id.textViewTabName);
        CustomTextView secondtabtitle = (CustomTextView) secondTabView.findViewById(R.id.textViewTabName);
        CustomTextView thirdtabtitle = (CustomTextView) thirdTabView.findViewById(R.id.textViewTabName);

        Log.d("TAG", "pos" + pos);
        switch (pos) {
            case 0:

                firsttabimage.setImageDrawable(getResources().getDrawable(R.drawable.hometab_enable));
                secondtabimage.setImageDrawable(getResources().getDrawable(R.drawable.skillsettab_disable));
                thirdtabimage.setImageDrawable(getResources().getDrawable(R.drawable.profiletab_disable));

                break;
            case 1:

                firsttabimage.setImageDrawable(getResources().getDrawable(R.drawable.hometab_disable));
                secondtabimage.setImageDrawable(getResources().getDrawable(R.drawable.skillsettab_enable));
                thirdtabimage.setImageDrawable(getResources().getDrawable(R.drawable.profiletab_disable));

                break;
            case 2:


                firsttabimage.setImageDrawable(getResources().getDrawable(R.drawable.hometab_disable));
                secondtabimage.setImageDrawable(getResources().getDrawable(R.drawable.skillsettab_disable));
                thirdtabimage.setImageDrawable(getResources().getDrawable(R.drawable.profiletab_enable));


                break;

            case 3:


                firsttabimage.setImageDrawable(getResources().getDrawable(R.drawable.hometab_disable));
                secondtabimage.setImageDrawable(getResources().getDrawable(R.drawable.skillsettab_disable));
                thirdtabimage.setImageDrawable(getResources().getDrawable(R.drawable.profiletab_enable));


                break;

            case 10:

                firsttabimage.setImageDrawable(getResources().getDrawable(R.drawable.hometab_disable));
                secondtabimage.setImageDrawable(getResources().getDrawable(R.drawable.skillsettab_disable));
                thirdtabimage.setImageDrawable(getResources().getDrawable(R.drawable.profiletab_disable));
                thirdtabtitle.setTextColor(Color.parseColor("#ffc600"));
                firsttabtitle.setTextColor(Color.parseColor("#3d454c"));
                secondtabtitle.setTextColor(Color.parseColor("#3d454c"));


                break;
        }
    }
}
