/*
 * Reveals the backgrounds screen's banner row when its ad loads. Only onAdLoaded is overridden, so
 * the other callbacks keep AdListener's empty defaults.
 */
package com.solviria.clock.SettingView;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/*
 * Banner ad listener that makes the banner layout visible.
 */
class BGBannerAdListener extends AdListener {
	final BGActivity activity;
	final LinearLayout layout;

	BGBannerAdListener(BGActivity parent, LinearLayout layout) {
		this.activity = parent;
		this.layout = layout;
	}

	@Override
	public void onAdLoaded() {
		layout.setVisibility(View.VISIBLE);
	}
}
