/*
 * Supplies ClockFragment pages to the clock pager, one per dial image.
 */
package com.solviria.clock.SettingView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.solviria.clock.utils.AppConstants;

/**
 * Pager adapter that pages through the clock dials.
 * 
 */
public class ClockPagerAdapter extends FragmentStatePagerAdapter {
	final ClockActivity activity;

	public ClockPagerAdapter(ClockActivity parent, FragmentManager fm) {
		super(fm);
		activity = parent;
	}

	@Override
	public Fragment getItem(int position) {
		// Each request yields a new fragment that carries its index. The throwaway instance serves
		// only to reach newInstance.
		return new ClockFragment().newInstance(position);
	}

	@Override
	public int getCount() {
		// Page count follows dialImages, the same bound that updateArrows uses.
		return AppConstants.dialImages.length;
	}
}
