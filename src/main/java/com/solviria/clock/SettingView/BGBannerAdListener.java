package com.solviria.clock.SettingView;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.a_2;

/*
 * Banner ad listener that makes the banner layout visible.
 */
class BGBannerAdListener extends a_2 {
	final BGActivity activity;
	final LinearLayout layout;

	BGBannerAdListener(BGActivity parent, LinearLayout layout) {
		this.activity = parent;
		this.layout = layout;
	}

	@Override
	public void a() {
		layout.setVisibility(View.VISIBLE);
	}
}
