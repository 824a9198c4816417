/*
 * Builds one clock dial page from four stacked image layers: the dial and the hour, minute and
 * second hands. Each layer is loaded from assets by the page index in the fragment's arguments and
 * scaled to the saved clock size. The index picks the same entry in four parallel AppConstants
 * arrays, so those arrays must share length and order. ClockPagerAdapter creates each page through
 * newInstance.
 */
package com.solviria.clock.SettingView;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solviria.clock.utils.AppConstants;
import com.solviria.clock.utils.ClockUtils;
import com.solviria.clock.utils.PrefsHelper;
import com.clock.year.free.christmas.R;

/**
 * This class shows one clock dial with its hands, scaled to the chosen clock
 * size.
 * 
 */
public class ClockFragment extends Fragment {
	private String TAG = this.getClass().getSimpleName();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.clock_view, null);
		ImageView img_clock = (ImageView) view.findViewById(R.id.image_clock);
		ImageView img_hour = (ImageView) view.findViewById(R.id.image_hour);
		ImageView img_min = (ImageView) view.findViewById(R.id.image_min);
		ImageView img_sec = (ImageView) view.findViewById(R.id.image_sec);
		// SliderListener writes this key and BGActivity reads it. Until a size is saved, 550 is
		// used, which gives 550 by 550 bitmaps.
		int size=PrefsHelper.getInt(getActivity(), "Christmas Clock: PREF_TextSize", 550);
		// Every layer is scaled to the same square, so the hands line up over the dial.
		img_clock.setImageBitmap(ClockUtils.scaleBitmap(ClockUtils.getBitmapFromAsset(getActivity(),
				AppConstants.dialImages[getArguments()
						.getInt("position")]),size,size));
		img_hour.setImageBitmap(ClockUtils.scaleBitmap(ClockUtils.getBitmapFromAsset(getActivity(),
				AppConstants.hourImages[getArguments()
						.getInt("position")]),size,size));
		img_min.setImageBitmap(ClockUtils.scaleBitmap(ClockUtils.getBitmapFromAsset(getActivity(),
				AppConstants.minuteImages[getArguments()
						.getInt("position")]),size,size));
		img_sec.setImageBitmap(ClockUtils.scaleBitmap(ClockUtils.getBitmapFromAsset(getActivity(),
				AppConstants.secondImages[getArguments()
						.getInt("position")]),size,size));
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Method used to create a fragment for the given page position.
	 */
	public ClockFragment newInstance(int position) {
		// Builds and returns a separate fragment and leaves the instance it is called on
		// unchanged. The "position" key must match the one onCreateView reads.
		ClockFragment clockFragment = new ClockFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("position", position);
		clockFragment.setArguments(bundle);
		return clockFragment;
	}
}
