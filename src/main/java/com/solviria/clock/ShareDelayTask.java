/*
 * Runs 200 ms after a share tap on the dashboard: dismisses the wait dialog that tap showed, then
 * calls ClockUtils.shareApp with the dashboard.
 */
package com.solviria.clock;

import com.solviria.clock.utils.ClockUtils;

class ShareDelayTask implements Runnable {

    final DashboardClickListener listener;

    ShareDelayTask(DashboardClickListener dashboardClickListener) {
        this.listener = dashboardClickListener;
    }

    @Override
    public void run() {
        this.listener.activity.waitDialog.dismiss();
        ClockUtils.shareApp(this.listener.activity.getActivity());
    }
}
