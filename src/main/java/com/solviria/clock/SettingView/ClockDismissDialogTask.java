/*
 * Closes the dial chooser's loadingDialog, then shows the shared interstitial; AdsTest sees this
 * happen once the dialog has been up 500 ms.
 */
package com.solviria.clock.SettingView;

import com.solviria.clock.utils.AdHelper;

/*
 * Dismisses the screen's loading dialog and shows the interstitial ad.
 */
class ClockDismissDialogTask implements Runnable {
	final ClockActivity activity;

	ClockDismissDialogTask(ClockActivity parent) {
		activity = parent;
	}

	@Override
	public void run() {
		activity.loadingDialog.dismiss();
		AdHelper.interstitialAd.show();
	}
}
