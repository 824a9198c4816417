/*
 * Settings screen for the wallpaper: previews of the chosen dial and background, a second-hand
 * switch, an animation switch and a text-size slider, all backed by PrefsHelper keys the wallpaper
 * engine rereads each frame. onCreate builds the views, sets up a banner and an interstitial,
 * loads saved values into the widgets and only then attaches the change listeners. Changes call
 * showInterstitial, which counts them and shows the loading dialog on every fifth one while an
 * interstitial is loaded.
 */
package com.solviria.clock;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solviria.clock.utils.AdHelper;
import com.solviria.clock.utils.AppConstants;
import com.solviria.clock.utils.ClockUtils;
import com.solviria.clock.utils.PrefsHelper;
import com.clock.year.free.christmas.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import views.material.Slider;
import views.material.Switch;

public class SettingActivity extends BaseActivity {

	private Slider textSizeSlider;
	LinearLayout resetButton;
	/**
	 * Last values read from preferences; the two indices select entries of the AppConstants image
	 * arrays, and textSizeCache is the slider position.
	 */
	private int dialIndexCache = 0, backgroundIndexCache = 0, textSizeCache = 0;
	private ImageView dialImage, backgroundImage;
	
	LinearLayout setWallpaperButton, clockLayout, backgroundLayout;
	
	private AdView adView;
	private Switch secondSwitch, animationSwitch;

	/**
	 * One listener for the seven clickable views set up in initViews.
	 */
	View.OnClickListener clickListener = new SettingClickListener(this);
	
	LinearLayout rateButton,shareButton, moreAppButton;
	ProgressDialog loadingDialog;

	private void loadSettings() {

		// Missing keys give index 0, the first dial and background.
		dialIndexCache = PrefsHelper.getInt(getActivity(),AppConstants.prefDial,0);
		backgroundIndexCache = PrefsHelper.getInt(getActivity(),AppConstants.prefBackground,0);
		dialImage.setImageBitmap(ClockUtils.getBitmapFromAsset(getActivity(), AppConstants.dialImages[dialIndexCache]));
		backgroundImage.setImageBitmap(ClockUtils.getBitmapFromAsset(getActivity(), AppConstants.backgroundImages[backgroundIndexCache]));

		// for Text size Settings
		textSizeCache = PrefsHelper.getInt(getActivity(),"Christmas Clock: PREF_TextSize",550);
		
		// Defaults true and false match those ClockWallpaperEngine uses, so widgets and wallpaper
		// agree before anything is saved.
		secondSwitch.setChecked(PrefsHelper.getBoolean(getActivity(),AppConstants.prefSecondHand,true));
		animationSwitch.setChecked(PrefsHelper.getBoolean(getActivity(),AppConstants.prefAnimation,false));
		textSizeSlider.setPosition(textSizeCache, true);
		
	}

	private void initViews() {
		loadingDialog = new ProgressDialog(getActivity());
		loadingDialog.setMessage("Please wait while loading Ads...");
		/**
		 * From layout XML
		 */
		textSizeSlider = (Slider) findViewById(R.id.slider_text_size);
		resetButton = (LinearLayout) findViewById(R.id.txt_reset);
		clockLayout = (LinearLayout) findViewById(R.id.lay_clock);
		backgroundLayout = (LinearLayout) findViewById(R.id.lay_background);
		secondSwitch = (Switch) findViewById(R.id.switch_second);
		animationSwitch = (Switch) findViewById(R.id.switch_animation);
		dialImage = (ImageView) findViewById(R.id.img_dial);
		backgroundImage = (ImageView) findViewById(R.id.img_bg);
		rateButton = (LinearLayout) findViewById(R.id.txt_Rate);
		shareButton = (LinearLayout) findViewById(R.id.txt_share);
		moreAppButton = (LinearLayout) findViewById(R.id.txt_moreApp);
		setWallpaperButton = (LinearLayout) findViewById(R.id.lin_lay_setWalllpaper);
		rateButton.setOnClickListener(clickListener);
		shareButton.setOnClickListener(clickListener);
		moreAppButton.setOnClickListener(clickListener);
		setWallpaperButton.setOnClickListener(clickListener);
		resetButton.setOnClickListener(clickListener);
		clockLayout.setOnClickListener(clickListener);
		backgroundLayout.setOnClickListener(clickListener);
	}

	final void initSettings() {
		// Removing the five keys makes loadSettings fall back to every default: dial 0, background
		// 0, second hand on, animation off, size 550. The reset then counts toward the
		// interstitial like any other change.
		PrefsHelper.remove(getActivity(),AppConstants.prefDial);
		PrefsHelper.remove(getActivity(),AppConstants.prefBackground);
		PrefsHelper.remove(getActivity(),AppConstants.prefSecondHand);
		PrefsHelper.remove(getActivity(),AppConstants.prefAnimation);
		PrefsHelper.remove(getActivity(),"Christmas Clock: PREF_TextSize");
		loadSettings();
		showInterstitial();
	}

	private void setupAds() {
		
		try {
			AdHelper.initInterstitial(getActivity());
			AdHelper.initAdRequest(getActivity());
		
			LinearLayout layout = (LinearLayout) findViewById(R.id.layout);
			adView = new AdView(this);
			adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
			
			// Unlike the dashboard, the request is sent even offline; offline only hides the
			// layout holding the banner.
			adView.setAdSize(AdSize.BANNER);
			adView.loadAd(AdHelper.adRequest);
			layout.addView(adView);
		
			if(!ClockUtils.isOnline(getActivity()))
			layout.setVisibility(View.GONE);
			
			adView.setAdListener(new SettingBannerAdListener(this, layout));
			
			// interstitialAd is a static AdHelper field, so this listener replaces whatever
			// listener was set on it before.
			AdHelper.interstitialAd.setAdListener(new InterstitialAdListener(this));
			
			loadInterstitial();
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
	}
	final void showInterstitial()
	{
		try {
			
			// AppConstants.pageSwitchCount is static and outlives this activity. With an ad
			// loaded, calls raising it to 5, 10, 15 show the loading dialog and post
			// DismissDialogTask 500 ms later; other counts do nothing. With no ad loaded the count
			// stays put and a load is requested instead.
			if (AdHelper.interstitialAd != null && AdHelper.interstitialAd.isLoaded()) {
					AppConstants.pageSwitchCount++;
					if (AppConstants.pageSwitchCount % 5 == 0) {
						loadingDialog.show();
						new Handler().postDelayed(new DismissDialogTask(this), 500);
					}
				} else {
					loadInterstitial();
				}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	final void loadInterstitial()
	{
		try {
			
			AdHelper.initInterstitial(getActivity());
			// Skipping while a request is in flight or an ad is ready avoids duplicate loads.
			if(!AdHelper.interstitialAd.isLoading() && !AdHelper.interstitialAd.isLoaded())
			AdHelper.interstitialAd.loadAd(AdHelper.adRequest);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
@Override
	protected void onCreate(Bundle savedInstanceState) {
		/**
		 * Initializing View
		 */
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		// initViews comes first because loadSettings and the listener setup below use the widgets
		// it looks up.
		initViews();

		setupAds();

		loadSettings();

		// Listeners are attached after loadSettings, so filling the switches and slider from
		// preferences neither writes them back nor calls showInterstitial.
		textSizeSlider.setOnTouchListener(new SliderTouchListener(this));

		secondSwitch.setOnCheckedChangeListener(new SecondSwitchListener(this));

		animationSwitch.setOnCheckedChangeListener(new AnimationSwitchListener(this));

		textSizeSlider.setOnPositionChangeListener(new SliderListener(this));
	}

	@Override
	public void onDestroy() {
		try {
			if (adView != null) {
				adView.destroy();
			}
		}
		catch (Exception e) {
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
		}
		catch (Exception e) {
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
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		// Re-reads dial and background so choices saved while this screen was hidden show in the
		// previews.
		try {
			dialIndexCache = PrefsHelper.getInt(getActivity(),AppConstants.prefDial,0);
			dialImage.setImageBitmap(ClockUtils.getBitmapFromAsset(getActivity(), AppConstants.dialImages[dialIndexCache]));
			backgroundIndexCache = PrefsHelper.getInt(getActivity(),AppConstants.prefBackground,0);
			backgroundImage.setImageBitmap(ClockUtils.getBitmapFromAsset(getActivity(), AppConstants.backgroundImages[backgroundIndexCache]));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

}
