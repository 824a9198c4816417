// Stand-in for the ad service's AdListener under its shrunk names: a() loaded, a(int) failed, b() closed, c() opened.
package com.google.android.gms.ads;

public abstract class a_2 {
	public void a() {
	}

	public void a(int errorCode) {
	}

	public void b() {
	}

	public void c() {
	}

	void answer(boolean loaded) {
		if (loaded) {
			a();
		} else {
			a(AdRequest.ERROR_CODE_NETWORK_ERROR);
		}
	}
}
