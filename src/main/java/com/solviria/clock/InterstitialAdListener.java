package com.solviria.clock;

import com.google.android.gms.ads.a_2;

/*
 * Interstitial ad listener that lets the settings screen load the next
 * interstitial.
 */
class InterstitialAdListener extends a_2 {
	final SettingActivity activity;

	InterstitialAdListener(SettingActivity parent) {
		this.activity = parent;
	}

	/**
	 * On b(), the settings screen requests the next interstitial.
	 */
	@Override
	public void b() {
		activity.loadInterstitial();
	}
}
