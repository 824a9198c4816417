/*
 * Dashboard screen: onCreate inflates the layout, wires five buttons to one shared
 * DashboardClickListener, sets up a banner ad and three app tiles, and the lifecycle methods
 * pause, resume and destroy the banner along with the activity. The banner is requested only when
 * online; otherwise its placeholder shows the promo_banner drawable. Back shows a rate dialog
 * instead of closing directly.
 */
package com.solviria.clock;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solviria.clock.utils.AdHelper;
import com.solviria.clock.utils.ClockUtils;
import com.solviria.clock.utils.DialogHelper;
import com.clock.year.free.christmas.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class DashboardActivity extends BaseActivity {

	private final String tag = "DashboardActivity";

	LinearLayout startButton, settingButton, shareButton;
	ImageView disclaimerButton, moreAppButton;

	/**
	 * Shown by the share and more-apps clicks and dismissed by the delayed tasks they post.
	 */
	ProgressDialog waitDialog;

	AdView adView;
	/**
	 * Shared by every button; it tells them apart by comparing the clicked view with the button
	 * fields.
	 */
	public View.OnClickListener clickListener = new DashboardClickListener(this);
	/**
	 * Also used by the click listener for the disclaimer dialog.
	 */
	DialogHelper rateDialogHelper = new DialogHelper();

	private void setupAppLinks() {
		LinearLayout appLayout1, appLayout2, appLayout3;
		appLayout1 = (LinearLayout) findViewById(R.id.lin_app1);
		appLayout2 = (LinearLayout) findViewById(R.id.lin_app2);
		appLayout3 = (LinearLayout) findViewById(R.id.lin_app3);

		appLayout1.setOnClickListener(new AppOneClickListener(this));
		appLayout2.setOnClickListener(new AppTwoClickListener(this));
		appLayout3.setOnClickListener(new AppThreeClickListener(this));
	}

	private void setupButtons() {

		waitDialog = new ProgressDialog(getActivity());
		waitDialog.setMessage("Please wait...");
		/**
		 * Creating Button
		 */
		settingButton = (LinearLayout) findViewById(R.id.txt_setting);
		startButton = (LinearLayout) findViewById(R.id.txt_Start);
		shareButton = (LinearLayout) findViewById(R.id.txt_share);
		disclaimerButton = (ImageView) findViewById(R.id.txt_Disclaimer);
		moreAppButton = (ImageView) findViewById(R.id.txt_more_app);
		/**
		 * setting listener to button
		 */

		settingButton.setOnClickListener(clickListener);
		startButton.setOnClickListener(clickListener);
		shareButton.setOnClickListener(clickListener);
		disclaimerButton.setOnClickListener(clickListener);
		moreAppButton.setOnClickListener(clickListener);

	}

	private void setupAds() {
		try {
			AdHelper.initInterstitial(getActivity());
			AdHelper.initAdRequest(getActivity());
			FrameLayout adLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
			adView = new AdView(this);
			adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
			// AdSize.FULL_WIDTH takes the container's width; the height is fixed at 250 dp.
			AdSize adSize = new AdSize(AdSize.FULL_WIDTH, 250);
			adView.setAdSize(adSize);
			// Online, adView is not yet added to the layout; BannerAdListener inserts it when
			// loading succeeds. Offline, no request is made.
			if (ClockUtils.isOnline(getActivity())) {
				adView.loadAd(AdHelper.adRequest);
			} else {
				adLayout.setBackgroundResource(R.drawable.promo_banner);
			}
			adView.setAdListener(new BannerAdListener(this, adLayout));

		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so whether the activity closes is left to
		// DialogHelper.showRateDialog.
		rateDialogHelper.showRateDialog(getActivity(), "Rate", "Would you like to give rate this app before exit?", true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dash_selection);
		setupButtons();
		setupAds();
		// BaseActivity.trackScreen does nothing, so this call has no effect.
		trackScreen("Christmas Clock: ImageSelection");
		setupAppLinks();
	}

	@Override
	public void onDestroy() {
		try {
			// adView stays null if setupAds threw before creating it, hence this check and the
			// same one in pause and resume.
			if (adView != null) {
				adView.destroy();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		try {
			if (adView != null) {
				adView.pause();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			if (adView != null) {
				adView.resume();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
