/*
 * Supplies the three pages of QuoraActivity's pager. FragmentPagerAdapter calls getItem only when
 * a page has no fragment yet, so each call here builds a fresh fragment rather than returning a
 * kept one.
 */
package com.exam.exampractice.quora;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.exam.exampractice.quora.fragments.QuoraHomeFragemnt;
import com.exam.exampractice.quora.fragments.UserProfileViewFragment;
import com.exam.exampractice.quora.fragments.ViewAllQuestionFragemnt;

/**
 * The three pages of QuoraActivity, in tab order: home, all questions, my profile.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {

	public TabsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
		case 0:
			return new QuoraHomeFragemnt();
		case 1:
			return new ViewAllQuestionFragemnt();
		// Any position other than 0 or 1 gives the profile page, so with getCount at 3 position 2
		// lands here.
		default:
			return new UserProfileViewFragment();
		}
	}

	@Override
	public int getCount() {
		return 3;
	}
}
