package com.solviria.clock;

import com.google.android.gms.ads.AdListener;

/*
 * Interstitial ad listener that lets the settings screen load the next
 * interstitial.
 */
class InterstitialAdListener extends AdListener {
	final SettingActivity activity;

	InterstitialAdListener(SettingActivity parent) {
		this.activity = parent;
	}

	/**
	 * When the ad closes, the settings screen requests the next interstitial.
	 */
	@Override
	public void onAdClosed() {
		activity.loadInterstitial();
	}
}
