/*
 * Handles page selection on the clock pager. It saves the dial index under prefDial, then
 * refreshes the arrows and runs the interstitial check.
 */
package com.solviria.clock.SettingView;

import android.support.v4.view.ViewPager;

import com.solviria.clock.utils.AppConstants;
import com.solviria.clock.utils.DebugLog;
import com.solviria.clock.utils.PrefsHelper;

/*
 * Saves the selected clock dial when the clock pager changes page.
 */
class ClockPageListener implements ViewPager.OnPageChangeListener {

	final ClockActivity activity;

	ClockPageListener(ClockActivity parent) {
		activity = parent;
	}

	@Override
	public void onPageSelected(int position) {
		DebugLog.log("position", "=" + position);
		// Saves only an index no higher than the last dial index. Otherwise the position is only
		// logged, and the arrow update and ad check still run.
		if (activity.viewPager.getCurrentItem() <= (AppConstants.dialImages.length - 1)) {
			PrefsHelper.putInt(activity.getApplicationContext(),
					AppConstants.prefDial, activity.viewPager.getCurrentItem());
		} else {
			DebugLog.log("position else", "=" + position);
		}
		activity.updateArrows();
		activity.showAdIfDue();
	}

	/**
	 * Both scroll callbacks are required by the interface and do nothing here.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int scrollState) {
	}
}
