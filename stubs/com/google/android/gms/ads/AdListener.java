// Stand-in for the ad service's AdListener: loaded, failed, closed and opened callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}

	public void onAdOpened() {
	}

	void answer(boolean loaded) {
		if (loaded) {
			onAdLoaded();
		} else {
			onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
		}
	}
}
