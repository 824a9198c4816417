// Stand-in for the ad service's banner view under its shrunk names, as the chooser screens use it.
package com.google.android.gms.ads;

import android.content.Context;

public class g extends AdView {

	public g(Context context) {
		super(context);
	}

	/** loadAd */
	public void a(AdRequest request) {
		loadAd(request);
	}

	/** resume */
	public void a() {
		resume();
	}

	/** pause */
	public void b() {
		pause();
	}

	/** destroy */
	public void c() {
		destroy();
	}
}
