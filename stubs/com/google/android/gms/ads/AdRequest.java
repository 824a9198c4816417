// Stand-in for the ad service's AdRequest. No network is contacted: a load is answered later on the main
// looper, loaded when the device reports a connection, else failed.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class AdRequest {
	static final int ERROR_CODE_NETWORK_ERROR = 2;

	interface Answer {
		void answer(boolean loaded);
	}

	void send(Context context, Answer answer) {
		new Handler(Looper.getMainLooper()).post(() -> {
			NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
					.getActiveNetworkInfo();
			// Connected always loads here; the real service may still report no fill.
			answer.answer(network != null && network.isConnected());
		});
	}
}
