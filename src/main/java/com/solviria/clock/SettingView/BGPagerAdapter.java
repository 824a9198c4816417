package com.solviria.clock.SettingView;

import android.support.v4.a.av;
import android.support.v4.a.k;
import android.support.v4.a.z;

/**
 * Pager adapter that pages through the backgrounds.
 * 
 */
public class BGPagerAdapter extends av {
	final BGActivity activity;

	public BGPagerAdapter(BGActivity parent, z fm) {
		super(fm);
		activity = parent;
	}

	@Override
	public k a(int position) {
		return new BGFragment().newInstance(position);
	}

	@Override
	public int b() {
		return activity.pageNames.length;
	}
}
