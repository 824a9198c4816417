/*
 * Single click handler for the dashboard's five buttons, matched by identity against the
 * activity's fields. Start opens the system live-wallpaper picker with MyWallpaperService
 * preselected; disclaimer shows an info dialog; settings opens SettingActivity. Share and
 * more-apps show waitDialog and post a task that dismisses it and does the work 200 ms later.
 */
package com.solviria.clock;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.clock.year.free.christmas.R;

class DashboardClickListener implements View.OnClickListener {

    final DashboardActivity activity;

    DashboardClickListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public void onClick(View view) {
        if (view == this.activity.startButton) {
            try {
                Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this.activity.getActivity(), MyWallpaperService.class));
                this.activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (view == this.activity.disclaimerButton) {
            this.activity.rateDialogHelper.showInfoDialog(this.activity.getActivity(), this.activity.getString(R.string.Disclaimer), this.activity.getString(R.string.Disclaimer_msg));
        }
        if (view == this.activity.settingButton) {
            this.activity.startActivity(new Intent(this.activity.getActivity(), SettingActivity.class));
        }
        if (view == this.activity.shareButton) {
            this.activity.trackScreen("Christmas Clock: Share");
            this.activity.waitDialog.show();
            // Posted on a new Handler for the current thread; the wait dialog stays up until
            // ShareDelayTask runs 200 ms later.
            new Handler().postDelayed(new ShareDelayTask(this), 200);
        }
        if (view == this.activity.moreAppButton) {
            this.activity.trackScreen("Christmas Clock: MoreApp");
            this.activity.waitDialog.show();
            new Handler().postDelayed(new MoreAppsDelayTask(this), 200);
        }
    }
}
