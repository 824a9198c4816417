/*
 * Gathers stateless helpers the screens call: decoding images from the assets, checking for a
 * connection, short toasts, and store links built from the package name or the publisher string
 * resource. Every store link goes through openPage as an ACTION_VIEW intent.
 */
package com.solviria.clock.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import com.clock.year.free.christmas.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Asset bitmaps, the connection check, messages and the store links.
 */
public class ClockUtils {

	/**
	 * The id query parameter gets the package or publisher appended; DashboardTest reads that
	 * parameter back.
	 */
	private static final String STORE_APP_PAGE = "https://play.google.com/store/apps/details?id=";
	private static final String STORE_PUBLISHER_PAGE = "https://play.google.com/store/apps/developer?id=";

	/**
	 * Decodes an image from the assets; null when it cannot be read.
	 */
	public static Bitmap getBitmapFromAsset(Context context, String path) {
		return getBitmapFromAsset(context, path, null);
	}

	/**
	 * Decodes an image from the assets with the given options; null when it cannot be read.
	 */
	public static Bitmap getBitmapFromAsset(Context context, String path, BitmapFactory.Options options) {
		// Try-with-resources closes the asset stream on every path. A missing asset lands in the
		// catch, and decodeStream itself returns null for data it cannot decode, so callers must
		// check for null.
		try (InputStream in = context.getAssets().open(path)) {
			return BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
		// Passing true turns on bitmap filtering during the scale.
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	public static boolean isOnline(Context context) {
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		// No active network gives null, as Screens.offline sets up; a network that is still
		// connecting also counts as offline.
		return network != null && network.isConnected();
	}

	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	private static void openPage(Context context, String url) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	/**
	 * Opens the store page of the given package.
	 */
	public static void openAppPage(Context context, String packageName) {
		openPage(context, STORE_APP_PAGE + packageName);
	}

	public static void rateApp(Context context) {
		openAppPage(context, context.getPackageName());
	}

	public static void moreApps(Context context) {
		openPage(context, STORE_PUBLISHER_PAGE + context.getString(R.string.more_apps_publisher));
	}

	public static void shareApp(Context context) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
		share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + ": " + STORE_APP_PAGE
				+ context.getPackageName());
		// The chooser wraps the send intent as its EXTRA_INTENT, letting the user pick the sharing
		// app.
		context.startActivity(Intent.createChooser(share, "Share via"));
	}
}
