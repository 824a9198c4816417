/*
 * Base for DashboardActivity and SettingActivity: onCreate hides the title bar and builds a
 * ProgressDialog, and getActivity returns the activity itself so listeners can pass it wherever a
 * Context is needed.
 */
package com.solviria.clock;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

public class BaseActivity extends FragmentActivity {

	public void trackScreen(String screenName) {
		// No screen tracking is performed.
	}

	public Activity getActivity() {
		return this;
	}

	public ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		progressDialog = new ProgressDialog(getActivity());
	}

}
