/*
 * Reacts to each page selection on the background pager by saving the index, refreshing the arrows
 * and possibly showing an interstitial.
 */
package com.solviria.clock.SettingView;

import android.support.v4.view.ViewPager;

import com.solviria.clock.utils.AppConstants;
import com.solviria.clock.utils.PrefsHelper;

/*
 * Saves the selected background when the background pager changes page.
 */
class BGPageListener implements ViewPager.OnPageChangeListener {

	final BGActivity activity;

	BGPageListener(BGActivity parent) {
		activity = parent;
	}

	@Override
	public void onPageSelected(int position) {
		// Stores getCurrentItem(), not position, under prefBackground, the key that ClockActivity
		// and BGActivity read back at start. The arrow update and ad check run after the save.
		PrefsHelper.putInt(activity.getApplicationContext(),
				AppConstants.prefBackground, activity.viewPager.getCurrentItem());
		activity.updateArrows();
		activity.showAdIfDue();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int scrollState) {
	}
}
