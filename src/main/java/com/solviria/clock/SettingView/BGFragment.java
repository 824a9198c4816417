package com.solviria.clock.SettingView;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solviria.clock.utils.ClockUtils;
import com.clock.year.free.christmas.R;

/**
 * This class shows one background image of the background pager.
 * 
 */
public class BGFragment extends Fragment {
	private String TAG = this.getClass().getSimpleName();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.item_full_mage_view, null);
		ImageView img_full_photo = (ImageView) view
				.findViewById(R.id.img_full_photo);
		// The result of getActivity() is cast to BGActivity, so this fragment works only in that
		// screen. The "position" key must match the one newInstance stores.
		img_full_photo.setImageBitmap(ClockUtils.getBitmapFromAsset(
				getActivity(),
				 ((BGActivity) getActivity()).pageNames[getArguments()
								.getInt("position")]));
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Method used to create a fragment for the given page position.
	 */
	public BGFragment newInstance(int position) {
		// This returns a new fragment rather than configuring this one, with the page index in its
		// arguments.
		BGFragment bgFragment = new BGFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("position", position);
		bgFragment.setArguments(bundle);
		return bgFragment;
	}
}
