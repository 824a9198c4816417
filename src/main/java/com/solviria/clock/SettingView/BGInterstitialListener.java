package com.solviria.clock.SettingView;

import com.google.android.gms.ads.a_2;

/*
 * Interstitial ad listener that lets the screen load the next interstitial.
 */
class BGInterstitialListener extends a_2 {
	final BGActivity activity;

	BGInterstitialListener(BGActivity parent) {
		this.activity = parent;
	}

	@Override
	public void b() {
		activity.loadInterstitial();
	}
}
