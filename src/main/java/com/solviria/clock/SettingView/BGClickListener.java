/*
 * Moves the background pager one page per arrow tap. Online, next always advances. Offline, it
 * advances only while the current index is at most AppConstants.freePageLimit, and otherwise it
 * shows a connection-required message.
 */
package com.solviria.clock.SettingView;

import android.view.View;

import com.solviria.clock.utils.AppConstants;
import com.solviria.clock.utils.ClockUtils;
import com.clock.year.free.christmas.R;

/*
 * Handles the previous and next arrows of the background screen.
 */
class BGClickListener implements View.OnClickListener {

	final BGActivity activity;

	BGClickListener(BGActivity parent) {
		activity = parent;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_next:
			try {
				if (ClockUtils.isOnline(activity
						.getActivity())) {
					activity.viewPager.setCurrentItem(activity.viewPager
							.getCurrentItem() + 1);
				} else {
					// With a limit of 3, index 3 moves to 4, and at 4 the message appears, so
					// index limit+1 is the last page reachable offline.
					if (activity.viewPager.getCurrentItem() > AppConstants.freePageLimit) {
						ClockUtils.showMessage(
								activity.getActivity(),
								activity.getString(R.string.connection_required_for_more));
					} else {
						activity.viewPager.setCurrentItem(activity.viewPager
								.getCurrentItem() + 1);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		// updateArrows hides this arrow at index 0, so it normally runs from index 1 or above.
		case R.id.img_pre:
			try {
				activity.viewPager.setCurrentItem(activity.viewPager
						.getCurrentItem() - 1);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}
}
