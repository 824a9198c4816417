/*
 * Wraps reads and writes of the app's default shared preferences, fetched afresh from the context
 * on each call.
 */
package com.solviria.clock.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default shared preferences, which the screens and the wallpaper service all read.
 */
public class PrefsHelper {

	private static SharedPreferences prefs(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static int getInt(Context context, String key, int defaultValue) {
		return prefs(context).getInt(key, defaultValue);
	}

	public static void putInt(Context context, String key, int value) {
		// apply updates the in-memory values at once and saves to disk in the background, so a get
		// straight after a put sees the new value.
		prefs(context).edit().putInt(key, value).apply();
	}

	public static boolean getBoolean(Context context, String key, boolean defaultValue) {
		return prefs(context).getBoolean(key, defaultValue);
	}

	public static void putBoolean(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).apply();
	}

	public static void remove(Context context, String key) {
		// Removing a key makes later gets return their default.
		prefs(context).edit().remove(key).apply();
	}
}
