/*
 * Once the shared interstitial closes, it has the dial chooser load a fresh one; AdsTest sees the
 * ad loading right after the wait ends.
 */
package com.solviria.clock.SettingView;

import com.google.android.gms.ads.AdListener;

/*
 * Interstitial ad listener that lets the screen load the next interstitial.
 */
class ClockInterstitialListener extends AdListener {
	final ClockActivity activity;

	ClockInterstitialListener(ClockActivity parent) {
		this.activity = parent;
	}

	@Override
	public void onAdClosed() {
		activity.loadInterstitial();
	}
}
