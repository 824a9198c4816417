/*
 * Used on the settings text-size slider so a drag stays with the slider while every event still
 * reaches the slider's own handling.
 */
package com.solviria.clock;

import android.view.MotionEvent;
import android.view.View;

class SliderTouchListener implements View.OnTouchListener {

    final SettingActivity activity;

    SliderTouchListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // Parent interception is blocked on press and restored on release.
            case MotionEvent.ACTION_DOWN:
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // The slider gets the event only through this call: returning true stops the framework
        // from calling onTouchEvent itself.
        view.onTouchEvent(motionEvent);
        return true;
    }
}
