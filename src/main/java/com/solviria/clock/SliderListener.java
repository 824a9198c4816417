package com.solviria.clock;

import views.material.Slider;
import views.material.b;

import com.solviria.clock.utils.PrefsHelper;

/*
 * Stores the clock size chosen on the settings slider.
 */
class SliderListener implements b {
	final SettingActivity activity;

	SliderListener(SettingActivity parent) {
		activity = parent;
	}

	/**
	 * Saves only value, under the same key the clock screens read with a default of 550.
	 */
	@Override
	public void a(Slider view, float ratio, float fromPosition, int current,
			int value) {
		PrefsHelper.putInt(activity.getActivity(), "Christmas Clock: PREF_TextSize", value);
	}
}
