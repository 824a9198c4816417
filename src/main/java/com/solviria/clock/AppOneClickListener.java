/*
 * Handles taps on the dashboard's first app tile by passing the package name from string resource
 * dash_app_package_1 to ClockUtils.openAppPage, with the dashboard as context.
 */
package com.solviria.clock;

import android.view.View;

import com.solviria.clock.utils.ClockUtils;
import com.clock.year.free.christmas.R;

class AppOneClickListener implements View.OnClickListener {

    final DashboardActivity activity;

    AppOneClickListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public void onClick(View view) {
    	ClockUtils.openAppPage(this.activity.getActivity(), this.activity.getResources().getString(R.string.dash_app_package_1));

    }
}
