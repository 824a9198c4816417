package com.solviria.clock;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stops a scrolling parent from taking over the slider's drag.
 */
class SliderTouchListener implements View.OnTouchListener {

    final SettingActivity activity;

    SliderTouchListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Parent interception is blocked on press
            // and restored on release.
            case 0:
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case 1:
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        view.onTouchEvent(motionEvent);
        // The event is passed to the slider itself, then consumed.
        return true;
    }
}
