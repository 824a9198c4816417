/*
 * Builds and shows AlertDialogs on the given activity and returns nothing; any follow-up happens
 * in the button listeners.
 */
package com.solviria.clock.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * The dashboard's dialogs.
 */
public class DialogHelper {

	public void showInfoDialog(Activity activity, String title, String message) {
		// A null listener means OK only dismisses the dialog.
		new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
	}

	/**
	 * Rate opens this app's store page; with exit, either answer then leaves.
	 */
	public void showRateDialog(final Activity activity, String title, String message, final boolean exit) {
		// With exit false the buttons read Rate and Later and nothing finishes; with exit true, as
		// on the dashboard's back press, Exit finishes without opening the store.
		new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
				.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						ClockUtils.rateApp(activity);
						if (exit) {
							activity.finish();
						}
					}
				}).setNegativeButton(exit ? "Exit" : "Later", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (exit) {
							activity.finish();
						}
					}
				}).show();
	}
}
