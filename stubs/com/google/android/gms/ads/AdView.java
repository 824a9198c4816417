// Stand-in for the ad service's banner view: a loaded banner is a plain "Ad" box; loads are answered as AdRequest says.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	private AdListener listener;

	public AdView(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
	}

	/**
	 * The id is ignored here; the real view needs one set before loadAd and throws without it.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
		float density = getResources().getDisplayMetrics().density;
		setMinWidth(Math.round(adSize.width * density));
		setMinHeight(Math.round(adSize.height * density));
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		request.send(getContext(), loaded -> {
			if (loaded) {
				setText("Ad");
				setBackgroundColor(Color.LTGRAY);
				setTextColor(Color.BLACK);
			}
			if (listener != null) {
				listener.answer(loaded);
			}
		});
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
