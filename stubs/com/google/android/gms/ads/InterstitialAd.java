// Stand-in for the ad service's InterstitialAd.
// Loads are answered as AdRequest says; showing consumes the ad and reports it opened, then closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private final Context context;
	private AdListener listener;
	private boolean loading, loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loading = true;
		request.send(context, answer -> {
			loading = false;
			loaded = answer;
			if (listener != null) {
				listener.answer(answer);
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public boolean isLoading() {
		return loading;
	}

	public void show() {
		if (loaded) {
			loaded = false;
			if (listener != null) {
				listener.onAdOpened();
				// Closed follows opened at once here; a real ad closes when the user dismisses it.
				listener.onAdClosed();
			}
		}
	}
}
