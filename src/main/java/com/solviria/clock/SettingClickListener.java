/*
 * Routes clicks on the settings screen's buttons to their actions by comparing the clicked view
 * against the view fields held by SettingActivity. The two layout rows open the clock dial and
 * background pickers, three buttons hand off to ClockUtils helpers, one opens the system live
 * wallpaper chooser for this app's service, and reset calls initSettings. Any exception is
 * printed, not thrown, and a view that matches no field does nothing.
 */
package com.solviria.clock;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.solviria.clock.SettingView.BGActivity;
import com.solviria.clock.SettingView.ClockActivity;
import com.solviria.clock.utils.ClockUtils;

/*
 * Handles clicks on the buttons of the settings screen.
 */
class SettingClickListener implements View.OnClickListener {
	final SettingActivity activity;

	SettingClickListener(SettingActivity parent) {
		activity = parent;
	}

	@Override
	public void onClick(View v) {
		try {
			// Matching is by object identity, so a field that is still null matches no view and
			// that click is ignored.
			if (v == activity.clockLayout) {
				Intent clockIntent = new Intent(activity.getActivity(),
						ClockActivity.class);
				activity.startActivity(clockIntent);
			} else if (v == activity.backgroundLayout) {
				Intent backgroundIntent = new Intent(activity.getActivity(),
						BGActivity.class);
				activity.startActivity(backgroundIntent);
			} else if (v == activity.rateButton) {
				ClockUtils.rateApp(activity.getActivity());
			} else if (v == activity.shareButton) {
				ClockUtils.shareApp(activity.getActivity());
			} else if (v == activity.moreAppButton) {
				ClockUtils.moreApps(activity.getActivity());
			} else if (v == activity.setWallpaperButton) {
				try {
					// Names MyWallpaperService as the component for the chooser to preview. The
					// inner catch keeps a failure here from reaching the outer handler.
					Intent wallpaperIntent = new Intent(
							WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
					wallpaperIntent
							.putExtra(
									WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
									new ComponentName(activity.getActivity(),
											MyWallpaperService.class));
					activity.startActivity(wallpaperIntent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (v == activity.resetButton) {
				activity.initSettings();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
