package com.solviria.clock;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.a_2;

/*
 * Banner ad listener that makes the banner layout visible.
 */
class BannerAdListener2 extends a_2 {
	final SettingActivity activity;
	final LinearLayout layout;

	BannerAdListener2(SettingActivity parent, LinearLayout layout) {
		this.activity = parent;
		this.layout = layout;
	}

	/**
	 * Only a() acts. It shows the banner layout, and no callback here hides it again.
	 */
	@Override
	public void a() {
		layout.setVisibility(View.VISIBLE);
	}

	@Override
	public void a(int i) {
	}

	@Override
	public void b() {

	}

	@Override
	public void c() {
	}
}
