/*
 * Feeds the backgrounds pager one fragment per entry of the screen's pageNames, each built by
 * BGFragment.newInstance from its position. Being a state adapter, it may drop and rebuild
 * off-screen pages.
 */
package com.solviria.clock.SettingView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Pager adapter that pages through the backgrounds.
 * 
 */
public class BGPagerAdapter extends FragmentStatePagerAdapter {
	final BGActivity activity;

	public BGPagerAdapter(BGActivity parent, FragmentManager fm) {
		super(fm);
		activity = parent;
	}

	@Override
	public Fragment getItem(int position) {
		return new BGFragment().newInstance(position);
	}

	@Override
	public int getCount() {
		return activity.pageNames.length;
	}
}
