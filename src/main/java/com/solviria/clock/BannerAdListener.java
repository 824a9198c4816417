/*
 * Puts the dashboard banner into its placeholder once an ad loads. The other callbacks do nothing,
 * so a failed load leaves the placeholder as setupAds left it.
 */
package com.solviria.clock;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener {

    final DashboardActivity activity;
    final FrameLayout layout;

    BannerAdListener(DashboardActivity dashboardActivity, FrameLayout frameLayout) {
        this.activity = dashboardActivity;
        this.layout = frameLayout;
    }

    @Override
    public void onAdLoaded() {
        try {
            // Clearing first detaches adView on a repeat load, because addView throws for a view
            // that already has a parent.
            this.layout.removeAllViews();
        } catch (Exception e) {
        }
        this.layout.addView(this.activity.adView);
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdOpened() {
    }
}
