package com.solviria.clock;

import views.material.OnCheckedChangeListener;
import views.material.Switch;

import com.solviria.clock.utils.AppConstants;
import com.solviria.clock.utils.PrefsHelper;

/**
 * Saves the second-hand setting. The engine reads it every frame, so the change shows right away,
 * and it counts toward the interstitial.
 */
class SecondSwitchListener implements OnCheckedChangeListener {

    final SettingActivity activity;

    SecondSwitchListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onCheckedChanged(Switch switchView, boolean checked) {
        PrefsHelper.putBoolean(this.activity.getActivity(), AppConstants.prefSecondHand, checked);
        this.activity.showInterstitial();
    }
}
