// Stand-in for the ad service's AdListener: the same listener as a_2, its load callbacks under their full names.
package com.google.android.gms.ads;

public abstract class AdListener extends a_2 {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	@Override
	public final void a() {
		onAdLoaded();
	}

	@Override
	public final void a(int errorCode) {
		onAdFailedToLoad(errorCode);
	}
}
