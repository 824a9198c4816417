package com.solviria.clock.SettingView;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solviria.clock.BaseActivity;
import com.solviria.clock.utils.AdHelper;
import com.solviria.clock.utils.AppConstants;
import com.solviria.clock.utils.ClockUtils;
import com.solviria.clock.utils.PrefsHelper;
import com.clock.year.free.christmas.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * This class is responsible for showing pager view of all clock dials kept in
 * assets.
 * 
 */
public class ClockActivity extends BaseActivity {

	ProgressDialog loadingDialog;

	private AdView adView;

	ViewPager viewPager;
	int currentPosition = 0;

	private ImageView btnNext, btnPrevious;

	private View.OnClickListener clickListener = new ClockClickListener(this);

	private void initViews() {
		loadingDialog = new ProgressDialog(getActivity());
		loadingDialog.setMessage("Please wait while loading Ads...");
		btnNext = (ImageView) findViewById(R.id.img_next);
		btnPrevious = (ImageView) findViewById(R.id.img_pre);

		btnNext.setOnClickListener(clickListener);
		btnPrevious.setOnClickListener(clickListener);

		LinearLayout image_bg = (LinearLayout) findViewById(R.id.image_bg);
		// The saved background index must be within backgroundImages.
		int bg_pos = PrefsHelper.getInt(getActivity(), AppConstants.prefBackground, 0);
		image_bg.setBackgroundDrawable(new BitmapDrawable(ClockUtils
				.getBitmapFromAsset(getActivity(), AppConstants.backgroundImages[bg_pos])));

		currentPosition = PrefsHelper.getInt(getActivity(), AppConstants.prefDial, 0);
		ClockPagerAdapter adapter = new ClockPagerAdapter(this, getSupportFragmentManager());
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setAdapter(adapter);
		// The saved dial is set before the page listener is attached, so restoring it is not
		// counted as a switch.
		viewPager.setCurrentItem(currentPosition);
		viewPager.setOnPageChangeListener(new ClockPageListener(this));
		updateArrows();
	}

	/**
	 * Method used to update views e.g. previous and next arrow switching.
	 */
	final void updateArrows() {
		try {
			// The first page hides previous, index dialImages.length - 1 hides next, and pages in
			// between show both.
			if ((viewPager.getCurrentItem()) <= 0) {
				btnPrevious.setVisibility(View.GONE);
				btnNext.setVisibility(View.VISIBLE);
			} else if (viewPager.getCurrentItem() >= (AppConstants.dialImages.length - 1)) {
				btnPrevious.setVisibility(View.VISIBLE);
				btnNext.setVisibility(View.GONE);
			} else {
				btnPrevious.setVisibility(View.VISIBLE);
				btnNext.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void loadBanner() {
		try {
			// Both must exist before the banner request and the interstitial listener below use
			// them.
			AdHelper.initInterstitial(getActivity());
			AdHelper.initAdRequest(getActivity());
			LinearLayout layout = (LinearLayout) findViewById(R.id.layout);
			adView = new AdView(this);
			adView.setAdUnitId(getResources().getString(
					R.string.banner_ad_unit_id));
			adView.setAdSize(AdSize.BANNER);

			// Load the banner with the shared ad request.
			adView.loadAd(AdHelper.adRequest);
			layout.addView(adView);
			// When offline, the banner layout is hidden after the banner is added.
			if (!ClockUtils
					.isOnline(getActivity())) {
				layout.setVisibility(View.GONE);
			}
			adView.setAdListener(new ClockBannerAdListener(this,
					layout));

			// Set the interstitial ad's listener, then request it if needed.
			AdHelper.interstitialAd
					.setAdListener(new ClockInterstitialListener(
							this));
			loadInterstitial();
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Method used to show ad if wallpaper switch count is multiple of five.
	 */
	final void showAdIfDue() {
		try {
			if (AdHelper.interstitialAd != null
					&& AdHelper.interstitialAd.isLoaded()) {
				// This static counter is shared with the background screen and grows only when
				// isLoaded() is true, so counts 5, 10 and 15 show the dialog.
				AppConstants.pageSwitchCount++;
				if (AppConstants.pageSwitchCount % 5 == 0) {
					loadingDialog.show();

					// The task runs about 500 ms later, and the dialog stays up until then.
					new Handler().postDelayed(new ClockDismissDialogTask(this), 500);
				}
			} else {
				loadInterstitial();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Method used to load interstitial ad if not already requested from
	 * previous page.
	 */
	final void loadInterstitial() {
		try {
			AdHelper.initInterstitial(getActivity());
			// This is called on every page change. A request is made only while isLoading() and
			// isLoaded() are both false.
			if (!AdHelper.interstitialAd
					.isLoading()
					&& !AdHelper.interstitialAd
							.isLoaded()) {
				AdHelper.interstitialAd
						.loadAd(AdHelper.adRequest);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clock);
		initViews();
		loadBanner();
	}

	@Override
	public void onDestroy() {
		try {
			// adView stays null if loadBanner failed before creating it.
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
		// The ad view is paused before super.onPause and resumed after super.onResume.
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
