/*
 * Gathers the values that several parts read: the preference keys, parallel lists of asset paths,
 * the offline page limit and a mutable ad counter. The stored dial and background choices are
 * indices into these lists; ChooserTest stores 3 under prefDial and expects dialImages[3]. With
 * freePageLimit at 3, an offline chooser reaches page 4 after four Next clicks and refuses a
 * fifth.
 */
package com.solviria.clock.utils;

/**
 * Preference keys, asset paths and the ad counter shared by the screens and the wallpaper.
 */
public class AppConstants {

	/**
	 * Keys into the default shared preferences, read and written through PrefsHelper.
	 */
	public static final String prefDial = "Christmas Clock: PREF_Dial";
	public static final String prefBackground = "Christmas Clock: PREF_Background";
	public static final String prefSecondHand = "Christmas Clock: PREF_SecondHand";
	public static final String prefAnimation = "Christmas Clock: PREF_Animation";

	/**
	 * One dial and its own hour, minute and second hand per index, so the four lists have one
	 * length.
	 */
	public static final String[] dialImages = { "dials/dial_1.png", "dials/dial_2.png", "dials/dial_3.png",
			"dials/dial_4.png", "dials/dial_5.png", "dials/dial_6.png", "dials/dial_7.png", "dials/dial_8.png",
			"dials/dial_9.png", "dials/dial_10.png", "dials/dial_11.png", "dials/dial_12.png" };
	/**
	 * Hand lists follow the dial list: index i here belongs to dialImages[i], so adding a dial
	 * means adding an entry to all four.
	 */
	public static final String[] hourImages = { "hands/hour_1.png", "hands/hour_2.png", "hands/hour_3.png",
			"hands/hour_4.png", "hands/hour_5.png", "hands/hour_6.png", "hands/hour_7.png", "hands/hour_8.png",
			"hands/hour_9.png", "hands/hour_10.png", "hands/hour_11.png", "hands/hour_12.png" };
	public static final String[] minuteImages = { "hands/minute_1.png", "hands/minute_2.png", "hands/minute_3.png",
			"hands/minute_4.png", "hands/minute_5.png", "hands/minute_6.png", "hands/minute_7.png",
			"hands/minute_8.png", "hands/minute_9.png", "hands/minute_10.png", "hands/minute_11.png",
			"hands/minute_12.png" };
	public static final String[] secondImages = { "hands/second_1.png", "hands/second_2.png", "hands/second_3.png",
			"hands/second_4.png", "hands/second_5.png", "hands/second_6.png", "hands/second_7.png",
			"hands/second_8.png", "hands/second_9.png", "hands/second_10.png", "hands/second_11.png",
			"hands/second_12.png" };
	/**
	 * Backgrounds are chosen apart from dials, with their own eight entries and their own index.
	 */
	public static final String[] backgroundImages = { "backgrounds/bg_1.png", "backgrounds/bg_2.png",
			"backgrounds/bg_3.png", "backgrounds/bg_4.png", "backgrounds/bg_5.png", "backgrounds/bg_6.png",
			"backgrounds/bg_7.png", "backgrounds/bg_8.png" };

	/** Offline, the choosers' Next arrow stops once the page shown is past this one. */
	public static final int freePageLimit = 3;

	/** Counted changes on every screen; every fifth shows the interstitial. */
	public static int pageSwitchCount = 0;
}
