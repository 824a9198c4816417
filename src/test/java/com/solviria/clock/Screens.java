/*
 * Helpers the tests share for resetting statics, cutting the connection, opening the screen a
 * click started and reading images. Images come straight from the assets so tests can compare them
 * with what a view shows.
 */
package com.solviria.clock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import com.solviria.clock.utils.AdHelper;
import com.solviria.clock.utils.AppConstants;

import java.io.IOException;
import java.io.InputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: a fresh start, the connection, the screen a button opens, the images shown. */
final class Screens {

	/** The ad and its counter live across screens, and so across tests in one JVM. */
	static void reset() {
		// With the fields null, the next AdHelper init builds a fresh ad and request; the counter
		// restarts so the fifth-change rule counts from zero.
		AdHelper.interstitialAd = null;
		AdHelper.adRequest = null;
		AppConstants.pageSwitchCount = 0;
	}

	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	static void offline() {
		// A null active network is what ClockUtils.isOnline reads as offline.
		shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/** The intent the screen started last, which must exist. */
	static Intent started(Activity from) {
		// getNextStartedActivity removes the intent it returns, so each started intent can be read
		// only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null) {
			throw new AssertionError("nothing was started");
		}
		return intent;
	}

	/** Opens the screen that the last click on from started, as the system would. */
	static <T extends Activity> T open(Activity from, Class<T> type) {
		Intent intent = started(from);
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// Builds the screen with that intent and runs it through setup, as a real launch would.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static Bitmap asset(String path) throws IOException {
		try (InputStream in = context().getAssets().open(path)) {
			return BitmapFactory.decodeStream(in);
		}
	}

	static Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	/** The colour at the middle of an image: a dial's disc or a background's fill. */
	static int middle(Bitmap bitmap) {
		// For a 100 by 80 image this reads pixel (50, 40), so scaled copies of one image usually
		// agree there.
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}
}
