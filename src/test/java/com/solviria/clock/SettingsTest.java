/*
 * Checks the settings screen both ways. choose saves dial, background, both switches and size
 * through PrefsHelper before a screen is built, and assertShows reads them back from its widgets.
 * The other tests click and tap widgets, then read what was saved. Saved preferences are the only
 * state the tests and screens share, so a value must be written before setup() for the screen to
 * show it.
 */
package com.solviria.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.clock.year.free.christmas.R;
import com.solviria.clock.SettingView.ClockActivity;
import com.solviria.clock.utils.AppConstants;
import com.solviria.clock.utils.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * A literal key shared with WallpaperTest; the tests expect the slider to save its progress
	 * under it.
	 */
	static final String SIZE = "Christmas Clock: PREF_TextSize";

	private final Context context = Screens.context();

	@Before
	public void setUp() {
		Screens.reset();
	}

	private void choose(int dial, int background, boolean secondHand, boolean animation, int size) {
		PrefsHelper.putInt(context, AppConstants.prefDial, dial);
		PrefsHelper.putInt(context, AppConstants.prefBackground, background);
		PrefsHelper.putBoolean(context, AppConstants.prefSecondHand, secondHand);
		PrefsHelper.putBoolean(context, AppConstants.prefAnimation, animation);
		PrefsHelper.putInt(context, SIZE, size);
	}

	/** Asserts what the settings screen shows: the dial, background, switches and size. */
	static void assertShows(SettingActivity settings, int dial, int background, boolean secondHand, boolean animation,
			int size) throws Exception {
		// Compared with sameAs against the asset at the same index; an index past the end of
		// either array throws before any assertion runs.
		assertTrue(Screens.shown((ImageView) settings.findViewById(R.id.img_dial))
				.sameAs(Screens.asset(AppConstants.dialImages[dial])));
		assertTrue(Screens.shown((ImageView) settings.findViewById(R.id.img_bg))
				.sameAs(Screens.asset(AppConstants.backgroundImages[background])));
		assertEquals(secondHand, ((CompoundButton) settings.findViewById(R.id.switch_second)).isChecked());
		assertEquals(animation, ((CompoundButton) settings.findViewById(R.id.switch_animation)).isChecked());
		assertEquals(size, ((SeekBar) settings.findViewById(R.id.slider_text_size)).getProgress());
	}

	@Test
	public void settingsShowTheSavedChoicesAndANewChoiceOnResume() throws Exception {
		// Every value differs from the defaults that reset restores (0, 0, true, false, 550), so a
		// screen that ignored the preferences fails.
		choose(3, 2, false, true, 700);
		DashboardActivity dashboard = DashboardTest.launch();
		dashboard.findViewById(R.id.txt_setting).performClick();
		// The dial chooser's clock image must be as wide as the saved size.
		ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class,
				Screens.started(dashboard)).setup();
		assertShows(screen.get(), 3, 2, false, true, 700);

		// Dial and background change while paused; resume must reload them while the switches and
		// size stay as first shown.
		screen.pause();
		PrefsHelper.putInt(context, AppConstants.prefDial, 5);
		PrefsHelper.putInt(context, AppConstants.prefBackground, 6);
		screen.resume();
		assertShows(screen.get(), 5, 6, false, true, 700);
	}

	@Test
	public void switchesAndSliderAreSavedAndTheChooserUsesTheSize() throws Exception {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.switch_second).performClick();
		settings.findViewById(R.id.switch_animation).performClick();
		// The defaults passed here are the opposite of the expected values, so a click that saved
		// nothing fails instead of passing on the default.
		assertFalse(PrefsHelper.getBoolean(context, AppConstants.prefSecondHand, true));
		assertTrue(PrefsHelper.getBoolean(context, AppConstants.prefAnimation, false));

		SeekBar slider = settings.findViewById(R.id.slider_text_size);
		// A tap a quarter of the way across at mid-height, e.g. x = 100 on a 400-pixel slider;
		// down then up ten ms later moves the progress there.
		float x = slider.getWidth() / 4f, y = slider.getHeight() / 2f;
		slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		slider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
		int size = slider.getProgress();
		// 550 is the default size, so the tap must change it, and the saved value must match the
		// new progress.
		assertNotEquals(550, size);
		assertEquals(size, PrefsHelper.getInt(context, SIZE, 550));

		settings.findViewById(R.id.lay_clock).performClick();
		ClockActivity dials = Screens.open(settings, ClockActivity.class);
		assertEquals(size, Screens.shown((ImageView) dials.findViewById(R.id.image_clock)).getWidth());
	}

	@Test
	public void resetRestoresTheDefaults() throws Exception {
		choose(3, 2, false, true, 700);
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.txt_reset).performClick();
		assertShows(settings, 0, 0, true, false, 550);
		// Expected values equal the defaults passed in, so these pass whether reset writes the
		// defaults or removes the keys.
		assertEquals(0, PrefsHelper.getInt(context, AppConstants.prefDial, 0));
		assertEquals(0, PrefsHelper.getInt(context, AppConstants.prefBackground, 0));
		assertTrue(PrefsHelper.getBoolean(context, AppConstants.prefSecondHand, true));
		assertFalse(PrefsHelper.getBoolean(context, AppConstants.prefAnimation, false));
		assertEquals(550, PrefsHelper.getInt(context, SIZE, 550));
	}
}
