package com.solviria.clock;

import views.material.Slider;
import views.material.OnPositionChangeListener;

import com.solviria.clock.utils.PrefsHelper;

/*
 * Stores the clock size chosen on the settings slider.
 */
class SliderListener implements OnPositionChangeListener {
	final SettingActivity activity;

	SliderListener(SettingActivity parent) {
		activity = parent;
	}

	/**
	 * Saves only newValue, under the same key the clock screens read with a default of 550.
	 */
	@Override
	public void onPositionChanged(Slider view, float oldPosition, float newPosition, int oldValue,
			int newValue) {
		PrefsHelper.putInt(activity.getActivity(), "Christmas Clock: PREF_TextSize", newValue);
	}
}
