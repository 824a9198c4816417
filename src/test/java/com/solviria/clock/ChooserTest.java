/*
 * Robolectric tests for the dial and background choosers: paging with the arrows, the offline stop
 * after the free pages, and the saved choice reaching the settings screen and the wallpaper. The
 * helpers read the pager's current item, find the page view on screen and click the arrows; images
 * are compared by pixel where sizes can differ.
 */
package com.solviria.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.clock.year.free.christmas.R;
import com.solviria.clock.SettingView.BGActivity;
import com.solviria.clock.SettingView.ClockActivity;
import com.solviria.clock.utils.AppConstants;
import com.solviria.clock.utils.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChooserTest {

	@Before
	public void setUp() {
		Screens.reset();
	}

	static int page(Activity chooser) {
		return ((ViewPager) chooser.findViewById(R.id.viewpager)).getCurrentItem();
	}

	/** The view of the page shown: the pager lays its pages side by side, one pager width apart. */
	private static View shownPage(Activity chooser) {
		// Draining the looper first lets pending page fragments attach and lay out.
		shadowOf(Looper.getMainLooper()).idle();
		ViewPager pager = chooser.findViewById(R.id.viewpager);
		for (int i = 0; i < pager.getChildCount(); i++) {
			// With item 2 and a pager 720 pixels wide, the shown page is the child whose left edge
			// is at 1440; neighbouring pages kept alive sit at other offsets.
			if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
				return pager.getChildAt(i);
			}
		}
		throw new AssertionError("no page at item " + pager.getCurrentItem());
	}

	private static void next(Activity chooser) {
		chooser.findViewById(R.id.img_next).performClick();
	}

	private static void assertArrows(Activity chooser, int previous, int next) {
		assertEquals(previous, chooser.findViewById(R.id.img_pre).getVisibility());
		assertEquals(next, chooser.findViewById(R.id.img_next).getVisibility());
	}

	@Test
	public void theDialShownInTheChooserBecomesTheChosenDial() throws Exception {
		// A stored background index of 2 should show backgroundImages[2] behind the dial chooser.
		PrefsHelper.putInt(Screens.context(), AppConstants.prefBackground, 2);
		ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
		settings.get().findViewById(R.id.lay_clock).performClick();
		ClockActivity dials = Screens.open(settings.get(), ClockActivity.class);
		assertTrue(((BitmapDrawable) dials.findViewById(R.id.image_bg).getBackground()).getBitmap()
				.sameAs(Screens.asset(AppConstants.backgroundImages[2])));

		next(dials);
		assertEquals(1, page(dials));
		// The page's dial may be scaled, so only the middle pixel is compared with the unscaled
		// asset.
		assertEquals(Screens.middle(Screens.asset(AppConstants.dialImages[1])),
				Screens.middle(Screens.shown((ImageView) shownPage(dials).findViewById(R.id.image_clock))));

		// Pausing and resuming the settings screen makes it show the choice saved by the chooser.
		settings.pause().resume();
		SettingsTest.assertShows(settings.get(), 1, 2, true, false, 550);
		MyWallpaperService wallpaper = Robolectric.setupService(MyWallpaperService.class);
		wallpaper.onCreateEngine();
		// A fresh wallpaper engine loads the dial at index 1, the page the chooser last showed.
		assertTrue(wallpaper.dialBitmap.sameAs(Screens.asset(AppConstants.dialImages[1])));
	}

	@Test
	public void theBackgroundShownInTheChooserBecomesTheChosenBackground() throws Exception {
		PrefsHelper.putInt(Screens.context(), AppConstants.prefDial, 3);
		// The size key, defined in SettingsTest, sets 300 pixels for the clock preview checked
		// below.
		PrefsHelper.putInt(Screens.context(), SettingsTest.SIZE, 300);
		ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
		settings.get().findViewById(R.id.lay_background).performClick();
		BGActivity backgrounds = Screens.open(settings.get(), BGActivity.class);
		ImageView clock = backgrounds.findViewById(R.id.image_clock);
		// The background chooser draws the stored dial at the stored 300-pixel width.
		assertEquals(300, Screens.shown(clock).getWidth());
		assertEquals(Screens.middle(Screens.asset(AppConstants.dialImages[3])), Screens.middle(Screens.shown(clock)));

		next(backgrounds);
		assertEquals(1, page(backgrounds));
		assertTrue(Screens.shown((ImageView) shownPage(backgrounds).findViewById(R.id.img_full_photo))
				.sameAs(Screens.asset(AppConstants.backgroundImages[1])));

		settings.pause().resume();
		SettingsTest.assertShows(settings.get(), 3, 1, true, false, 300);
		MyWallpaperService wallpaper = Robolectric.setupService(MyWallpaperService.class);
		wallpaper.onCreateEngine();
		// The wallpaper's background may differ in size from the asset, so only the middle pixel
		// is compared.
		assertEquals(Screens.middle(Screens.asset(AppConstants.backgroundImages[1])),
				Screens.middle(wallpaper.backgroundBitmap));
	}

	@Test
	public void arrowsHideAtTheEnds() {
		Activity[] choosers = { Robolectric.buildActivity(ClockActivity.class).setup().get(),
				Robolectric.buildActivity(BGActivity.class).setup().get() };
		// Twelve dial pages and eight background pages, taken from the asset lists.
		int[] pages = { AppConstants.dialImages.length, AppConstants.backgroundImages.length };
		for (int i = 0; i < choosers.length; i++) {
			assertArrows(choosers[i], View.GONE, View.VISIBLE);
			next(choosers[i]);
			assertArrows(choosers[i], View.VISIBLE, View.VISIBLE);
			// Walks to the last page, index 11 for dials and 7 for backgrounds, where Next hides.
			while (page(choosers[i]) < pages[i] - 1) {
				next(choosers[i]);
			}
			assertArrows(choosers[i], View.VISIBLE, View.GONE);
			choosers[i].findViewById(R.id.img_pre).performClick();
			// Previous from the last page lands one earlier, on 10 or 6.
			assertEquals(pages[i] - 2, page(choosers[i]));
		}
	}

	@Test
	public void offlineNextStopsPastTheFreePagesWithAMessage() {
		Screens.offline();
		Activity[] choosers = { Robolectric.buildActivity(ClockActivity.class).setup().get(),
				Robolectric.buildActivity(BGActivity.class).setup().get() };
		for (Activity chooser : choosers) {
			// freePageLimit + 1 clicks, four with the limit at 3, reach page 4, which is still
			// allowed.
			for (int i = 0; i <= AppConstants.freePageLimit; i++) {
				next(chooser);
			}
			assertEquals(AppConstants.freePageLimit + 1, page(chooser));
			// Clearing earlier toasts makes the latest one belong to the refused click.
			ShadowToast.reset();
			next(chooser);
			// The refused Next leaves the page at 4 and shows the connection message.
			assertEquals(AppConstants.freePageLimit + 1, page(chooser));
			assertEquals(chooser.getString(R.string.connection_required_for_more), ShadowToast.getTextOfLatestToast());
		}
	}
}
