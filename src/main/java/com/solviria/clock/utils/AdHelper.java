/*
 * Lazily creates the single interstitial and ad request that every screen reuses; the null checks
 * mean only the first call builds each, and later calls keep it.
 */
package com.solviria.clock.utils;

import android.content.Context;

import com.clock.year.free.christmas.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * One interstitial and one ad request, kept across screens.
 */
public class AdHelper {

	public static InterstitialAd interstitialAd;
	public static AdRequest adRequest;

	public static void initInterstitial(Context context) {
		if (interstitialAd == null) {
			// Built on the application context, so the static ad keeps no screen alive.
			interstitialAd = new InterstitialAd(context.getApplicationContext());
			interstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));
		}
	}

	public static void initAdRequest(Context context) {
		if (adRequest == null) {
			adRequest = new AdRequest();
		}
	}
}
