/*
 * Runs 200 ms after a more-apps tap on the dashboard: dismisses the wait dialog that tap showed,
 * then calls ClockUtils.moreApps with the dashboard.
 */
package com.solviria.clock;

import com.solviria.clock.utils.ClockUtils;

class MoreAppsDelayTask implements Runnable {

    final DashboardClickListener listener;

    MoreAppsDelayTask(DashboardClickListener dashboardClickListener) {
        this.listener = dashboardClickListener;
    }

    @Override
    public void run() {
        this.listener.activity.waitDialog.dismiss();
        ClockUtils.moreApps(this.listener.activity.getActivity());
    }
}
