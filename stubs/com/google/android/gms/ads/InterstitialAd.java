// Stand-in for the ad service's InterstitialAd: a() loaded, b() loading, c() show, a(AdRequest) load, a(a_2) listener.
// Loads are answered as AdRequest says; showing consumes the ad and reports it opened, then closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private final Context context;
	private a_2 listener;
	private boolean loading, loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	public void a(AdRequest request) {
		loading = true;
		request.send(context, answer -> {
			loading = false;
			loaded = answer;
			if (listener != null) {
				listener.answer(answer);
			}
		});
	}

	public boolean a() {
		return loaded;
	}

	public boolean b() {
		return loading;
	}

	public void c() {
		if (loaded) {
			loaded = false;
			if (listener != null) {
				listener.c();
				listener.b();
			}
		}
	}
}
