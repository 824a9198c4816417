/*
 * Saves the animation switch's state under AppConstants.prefAnimation on every flip, then calls
 * showInterstitial so the change counts toward its ad pacing. The wallpaper engine rereads this
 * flag each frame.
 */
package com.solviria.clock;

import views.material.OnCheckedChangeListener;
import views.material.Switch;

import com.solviria.clock.utils.AppConstants;
import com.solviria.clock.utils.PrefsHelper;

class AnimationSwitchListener implements OnCheckedChangeListener {

    final SettingActivity activity;

    AnimationSwitchListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onCheckedChanged(Switch switchView, boolean checked) {
        PrefsHelper.putBoolean(this.activity.getActivity(), AppConstants.prefAnimation, checked);
        this.activity.showInterstitial();
    }
}
