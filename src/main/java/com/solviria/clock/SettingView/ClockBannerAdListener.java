/*
 * Makes the dial chooser's banner row visible when its ad loads; AdsTest expects that row hidden
 * while offline and visible once the connection returns.
 */
package com.solviria.clock.SettingView;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/*
 * Banner ad listener that makes the banner layout visible.
 */
class ClockBannerAdListener extends AdListener {
	final ClockActivity activity;
	final LinearLayout layout;

	ClockBannerAdListener(ClockActivity parent, LinearLayout layout) {
		this.activity = parent;
		this.layout = layout;
	}

	@Override
	public void onAdLoaded() {
		layout.setVisibility(View.VISIBLE);
	}
}
