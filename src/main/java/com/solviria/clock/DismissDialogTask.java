package com.solviria.clock;

import com.solviria.clock.utils.AdHelper;

/*
 * Dismisses the settings screen's progress dialog and shows the interstitial
 * ad.
 */
class DismissDialogTask implements Runnable {
	final SettingActivity activity;

	DismissDialogTask(SettingActivity parent) {
		activity = parent;
	}

	@Override
	public void run() {
		// The dialog is dismissed before the ad is shown. interstitialAd must be non-null by then.
		activity.loadingDialog.dismiss();
		AdHelper.interstitialAd.show();
	}
}
