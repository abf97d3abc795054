/*
 * Runs a three-tab screen in which a TabHost and a ViewPager drive each other. onCreate builds the
 * tab indicators from layouts and then attaches a TabsPagerAdapter to the pager. Choosing a tab
 * moves the pager, swaps the tab icons and notifies the fragment that registered for that tab
 * through setMtablistner. Scrolling the pager sets the tab back to match. Fragments reach the
 * activity through the static getInstance, which is set in onCreate and cleared in onDestroy.
 * initialiseTabHost must run before any tab change, because onTabChanged restyles the indicator
 * views that it stores.
 */
package com.exam.exampractice.quora;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.exam.exampractice.quora.fragments.QuoraHomeFragemnt;
import com.exam.exampractice.quora.fragments.UserProfileViewFragment;
import com.exam.exampractice.quora.fragments.ViewAllQuestionFragemnt;
import com.exam.exampractice.quora.listners.tablistner;
import com.ve.croassahead.views.CustomTextView;

public class QuoraActivity extends ActionBarActivity implements
TabHost.OnTabChangeListener,ViewPager.OnPageChangeListener,View.OnTouchListener{

	private TabHost mTabHost;
	/**
	 * These three fields are filled only through setMtablistner, one per slot. onTabChanged calls
	 * currentTab on the one that matches the selected tab.
	 */
	private QuoraHomeFragemnt mtablistner1;
	private ViewAllQuestionFragemnt mtablistner2;
	private UserProfileViewFragment mtablistner3;


	
	private ViewPager  mViewPager;
	/**
	 * Holds the most recently created instance. getInstance returns null until onCreate has run,
	 * and again once that instance has been destroyed.
	 */
	private static QuoraActivity mQuoraActivity;
	private TabsPagerAdapter pagerAdapter;

	int currentTabOpened=0;
	/**
	 * Each tab's content view comes from a MyTabFactory. The visible page is switched separately,
	 * by moving mViewPager in onTabChanged.
	 */
	private static void AddTab(QuoraActivity activity, TabHost tabHost, TabHost.TabSpec tabSpec) {
		tabSpec.setContent(new MyTabFactory(activity));
		tabHost.addTab(tabSpec);
	}
	public static QuoraActivity getInstance(){
		return QuoraActivity.mQuoraActivity;
	}
	/**
	 * initialiseTabHost fills view1, view2 and view3, and onTabChanged reads them to find each
	 * tab's logo and label.
	 */
	View view1,viewservice,view3,view2;

	/**
	 * Inflates the layout with a null parent, because the tab host attaches the view when the tab
	 * is added.
	 */
	private View getTabIndicatorfirst(Context context, int pos) {

		view1 = LayoutInflater.from(context).inflate(R.layout.quora_tab_a, null);
		return view1;
	}
	private View getTabIndicatorsecond(Context context, int pos) {

		view2 = LayoutInflater.from(context).inflate(R.layout.quora_tab_b, null);
		return view2;
	}

	private View getTabIndicatorservice(Context context, int pos) {

		viewservice = LayoutInflater.from(context).inflate(R.layout.quora_tab_service, null);
		return viewservice;
	}
	private View getTabIndicatorthird(Context context, int pos) {

		view3 = LayoutInflater.from(context).inflate(R.layout.quora_tab_c, null);
		return view3;
	}

	/**
	 * The order in which tabs are added fixes their indices: TABS1 is 0, TABS2 is 1 and TABS3 is
	 * 2. These match the pager positions and the cases in onTabChanged. The listener is attached
	 * after the tabs are added, so adding them does not call onTabChanged.
	 */
	private void initialiseTabHost() {
		mTabHost = (TabHost) findViewById(android.R.id.tabhost);
		mTabHost.setup();
		QuoraActivity.AddTab(this, mTabHost,mTabHost.newTabSpec("TABS1").setIndicator(getTabIndicatorfirst(mTabHost.getContext(), 0)));
		QuoraActivity.AddTab(this, mTabHost,mTabHost.newTabSpec("TABS2").setIndicator(getTabIndicatorsecond(mTabHost.getContext(), 1)));
		QuoraActivity.AddTab(this, mTabHost,mTabHost.newTabSpec("TABS3").setIndicator(getTabIndicatorthird(mTabHost.getContext(), 2)));

		mTabHost.setOnTabChangedListener(this);
	}




	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.quorahomescreen);

		// From here on, until onDestroy, getInstance returns this activity.
		mQuoraActivity = QuoraActivity.this;

		this.mViewPager = (ViewPager) findViewById(R.id.viewpager);

		// The tabs and their indicator views exist before the adapter is set, so any page callback
		// that reaches the tab host finds them ready.
		initialiseTabHost();
		this.pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager());
		this.mViewPager.setAdapter(this.pagerAdapter);
		this.mViewPager.setOnPageChangeListener(this);

	}

	@Override
	public void onDestroy(){
		super.onDestroy();
		Toast.makeText(QuoraActivity.this, "OnDestroy", Toast.LENGTH_SHORT).show();
		// The shared reference is cleared only if it still points at this instance. A newer
		// instance created before this one is destroyed stays reachable.
		if (mQuoraActivity == this) {
			mQuoraActivity = null;
		}

	}


	@Override
	public void onPageScrollStateChanged(int arg0) {

	}
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

		// keep the selected tab in sync with the pager
		int selectedItem = this.mViewPager.getCurrentItem();
			// The tab follows the pager's current item, not the scroll arguments. TabHost ignores
			// a request to select the tab that is already current, so this call and onTabChanged
			// do not keep calling each other.
			this.mTabHost.setCurrentTab(selectedItem);

	}


	@Override
	public void onPageSelected(int position) {

	}


	@Override
	public void onTabChanged(String tag) {

		// Example: tapping the second tab gives 1. The pager moves to page 1, only the middle logo
		// gets its enabled drawable, and mtablistner2 is told that tab 1 is current.
		int currentTab =mTabHost.getCurrentTab();

		// Every indicator layout uses the same logo and textViewTabName ids, so each lookup is
		// made inside its own stored view.
		ImageView img_a=(ImageView) view1.findViewById(R.id.logo);
		ImageView img_b=(ImageView) view2.findViewById(R.id.logo);
		ImageView img_c=(ImageView) view3.findViewById(R.id.logo);

		
		CustomTextView text_a=(CustomTextView)view1.findViewById(R.id.textViewTabName);
		CustomTextView text_b=(CustomTextView)view2.findViewById(R.id.textViewTabName);
		CustomTextView text_c=(CustomTextView)view3.findViewById(R.id.textViewTabName);

		Log.d("TAG", "pos"+currentTab);
		
		// Recorded before the pager moves. Moving it makes the page, whose fragment registers.
		currentTabOpened=currentTab;
		mViewPager.setCurrentItem(currentTab);
		switch (currentTab) {

		case 0:
			img_a.setImageDrawable(getResources().getDrawable(
					R.drawable.hometab_enable));
			img_b.setImageDrawable(getResources().getDrawable(
					R.drawable.skillsettab_disable));
			img_c.setImageDrawable(getResources().getDrawable(
					R.drawable.profiletab_disable));
			// The page shown above has registered with setMtablistner(..., 1); likewise tabs 1
			// and 2 with positions 2 and 3.
			mtablistner1.currentTab(0);

			break;

		case 1:
			img_a.setImageDrawable(getResources().getDrawable(
					R.drawable.hometab_disable));
			img_b.setImageDrawable(getResources().getDrawable(
					R.drawable.skillsettab_enable));
			img_c.setImageDrawable(getResources().getDrawable(
					R.drawable.profiletab_disable));
			mtablistner2.currentTab(1);

			break;
		case 2:
			img_a.setImageDrawable(getResources().getDrawable(
					R.drawable.hometab_disable));
			img_b.setImageDrawable(getResources().getDrawable(
					R.drawable.skillsettab_disable));
			img_c.setImageDrawable(getResources().getDrawable(
					R.drawable.profiletab_enable));
			
			mtablistner3.currentTab(2);
			break;
		case 3:
			img_a.setImageDrawable(getResources().getDrawable(
					R.drawable.hometab_disable));
			img_b.setImageDrawable(getResources().getDrawable(
					R.drawable.skillsettab_disable));
			img_c.setImageDrawable(getResources().getDrawable(
					R.drawable.profiletab_enable));
			break;

		case 10:

			img_a.setImageDrawable(getResources().getDrawable(
					R.drawable.hometab_disable));
			img_b.setImageDrawable(getResources().getDrawable(
					R.drawable.skillsettab_disable));
			img_c.setImageDrawable(getResources().getDrawable(
					R.drawable.profiletab_disable));
			
			text_c.setTextColor(Color.parseColor("#ffc600"));
			text_a.setTextColor(Color.parseColor("#3d454c"));
			text_b.setTextColor(Color.parseColor("#3d454c"));
			
			
			
			break;
		}

	}

	
	/**
	 * tabPos counts from 1, so positions 1 to 3 serve tabs 0 to 2. The listener is cast to the
	 * fragment type for its slot, so a different type at a position throws ClassCastException.
	 * Other positions are ignored, and a later call for the same position replaces the earlier
	 * listener.
	 */
	public void setMtablistner(tablistner listner,int tabPos){
		switch(tabPos){
		
		case 1:
			mtablistner1 = (QuoraHomeFragemnt) listner;
			break;
			
		case 2:
			mtablistner2 = (ViewAllQuestionFragemnt) listner;

			break;
		case 3:
			mtablistner3 = (UserProfileViewFragment) listner;
			break;
		}
	}
	

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(event.getAction()==MotionEvent.ACTION_DOWN)
		{
			v.getId();
		}
		return false;
	}
}
