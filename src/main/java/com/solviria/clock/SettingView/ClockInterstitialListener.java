package com.solviria.clock.SettingView;

import com.google.android.gms.ads.a_2;

/*
 * Interstitial ad listener that lets the screen load the next interstitial.
 */
class ClockInterstitialListener extends a_2 {
	final ClockActivity activity;

	ClockInterstitialListener(ClockActivity parent) {
		this.activity = parent;
	}

	@Override
	public void b() {
		activity.loadInterstitial();
	}
}
