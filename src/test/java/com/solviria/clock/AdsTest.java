/*
 * Robolectric tests for the ad flow: the dashboard's offline promo, banner rows that appear once a
 * connection returns, and the interstitial that follows every fifth counted change. Each test
 * starts from Screens.reset, since the ad and counter are statics.
 */
package com.solviria.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.clock.year.free.christmas.R;
import com.google.android.gms.ads.InterstitialAd;
import com.solviria.clock.SettingView.BGActivity;
import com.solviria.clock.SettingView.ClockActivity;
import com.solviria.clock.utils.AdHelper;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Before
	public void setUp() {
		Screens.reset();
	}

	@Test
	public void offlineTheDashboardShowsThePromoInsteadOfTheBanner() {
		Screens.offline();
		// Offline, no AdView joins the placeholder; a background drawable is what stays to show.
		FrameLayout placeholder = DashboardTest.launch().findViewById(R.id.fl_adplaceholder);
		assertEquals(0, placeholder.getChildCount());
		assertNotNull(placeholder.getBackground());
	}

	@Test
	public void bannerRowsHideOfflineAndShowWhenAnAdLoads() {
		ConnectivityManager connectivity = (ConnectivityManager) Screens.context()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The default network is saved before going offline so each screen can have it back.
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		for (Class<? extends Activity> type : List.of(SettingActivity.class, ClockActivity.class, BGActivity.class)) {
			Screens.offline();
			// Only create runs, and the row starts hidden while there is no connection.
			View row = Robolectric.buildActivity(type).create().get().findViewById(R.id.layout);
			assertEquals(View.GONE, row.getVisibility());
			shadowOf(connectivity).setActiveNetworkInfo(network);
			// Restoring the network and draining the main looper lets the banner load, and the
			// screen's banner listener then shows the row.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(View.VISIBLE, row.getVisibility());
		}
	}

	@Test
	public void everyFifthCountedChangeShowsTheInterstitialThenTheNextIsRequested() {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		// Kept to prove that opening the dial chooser reuses this ad rather than creating another.
		InterstitialAd interstitial = AdHelper.interstitialAd;
		assertTrue(interstitial.isLoaded());
		// Two counted switch changes; with the three Next clicks below they make the fifth.
		settings.findViewById(R.id.switch_second).performClick();
		settings.findViewById(R.id.switch_animation).performClick();
		settings.findViewById(R.id.lay_clock).performClick();
		ClockActivity dials = Screens.open(settings, ClockActivity.class);
		assertSame(interstitial, AdHelper.interstitialAd);
		dials.findViewById(R.id.img_next).performClick();
		dials.findViewById(R.id.img_next).performClick();
		// Four changes so far, so no dialog is up yet.
		assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));

		dials.findViewById(R.id.img_next).performClick();
		Dialog wait = ShadowDialog.getLatestDialog();
		assertTrue(wait.isShowing());
		// At 499 ms the wait dialog is still up; the next main-looper task closes it and shows the
		// interstitial.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
		assertTrue(wait.isShowing());
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertFalse(wait.isShowing());
		// Shown and closed, so the next one is being requested.
		assertTrue(interstitial.isLoading());
		// Draining the looper lets the new request finish loading.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(interstitial.isLoaded());
	}
}
