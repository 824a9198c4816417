/*
 * A Runnable for the backgrounds screen: it closes that screen's loadingDialog first, then shows
 * the interstitial shared through AdHelper.
 */
package com.solviria.clock.SettingView;

import com.solviria.clock.utils.AdHelper;

/*
 * Dismisses the screen's loading dialog and shows the interstitial ad.
 */
class BGDismissDialogTask implements Runnable {
	final BGActivity activity;

	BGDismissDialogTask(BGActivity parent) {
		activity = parent;
	}

	@Override
	public void run() {
		activity.loadingDialog.dismiss();
		AdHelper.interstitialAd.show();
	}
}
