/*
 * Shows the settings screen's banner row once an ad arrives. The error, open and close callbacks
 * are overridden with empty bodies, so a failed load leaves the row in whatever state the screen
 * gave it.
 */
package com.solviria.clock;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/*
 * Banner ad listener that makes the banner layout visible.
 */
class SettingBannerAdListener extends AdListener {
	final SettingActivity activity;
	final LinearLayout layout;

	SettingBannerAdListener(SettingActivity parent, LinearLayout layout) {
		this.activity = parent;
		this.layout = layout;
	}

	/**
	 * Only onAdLoaded acts. It shows the banner layout, and no callback here hides it again.
	 */
	@Override
	public void onAdLoaded() {
		layout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onAdClosed() {

	}

	@Override
	public void onAdOpened() {
	}
}
