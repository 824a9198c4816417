package com.solviria.clock.SettingView;

import android.support.v4.a.av;
import android.support.v4.a.k;
import android.support.v4.a.z;

import com.solviria.clock.utils.AppConstants;

/**
 * Pager adapter that pages through the clock dials.
 * 
 */
public class ClockPagerAdapter extends av {
	final ClockActivity activity;

	public ClockPagerAdapter(ClockActivity parent, z fm) {
		super(fm);
		activity = parent;
	}

	@Override
	public k a(int position) {
		return new ClockFragment().newInstance(position);
	}

	@Override
	public int b() {
		// The page count comes from dialImages alone, yet each page also indexes the hour, minute
		// and second arrays.
		return AppConstants.dialImages.length;
	}
}
