/*
 * Robolectric tests for the dashboard and the links it shares with the settings screen: the
 * launcher entry, the live wallpaper chooser, sharing, store pages, the rate-on-back dialog and
 * the disclaimer. launch builds the dashboard from the manifest's launch intent, storePage pulls
 * the id out of a store link, and afterWait covers buttons that act only after a 200 ms wait
 * dialog.
 */
package com.solviria.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.widget.FrameLayout;

import com.clock.year.free.christmas.R;
import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

	@Before
	public void setUp() {
		// Clears the static ad and counter so earlier tests leave no trace.
		Screens.reset();
	}

	static DashboardActivity launch() {
		Intent launch = Screens.context().getPackageManager().getLaunchIntentForPackage(Screens.context().getPackageName());
		// The manifest's launcher must be the dashboard, or the other tests would be checking the
		// wrong screen.
		assertEquals(DashboardActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(DashboardActivity.class, launch).setup().get();
	}

	/** The store page that an intent opens: the id of its app or publisher. */
	static String storePage(Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// Both store prefixes in ClockUtils end in id=, so the app's package or the publisher id
		// comes back here.
		return intent.getData().getQueryParameter("id");
	}

	/** Clicks a dashboard button that acts after the 200 ms wait dialog, and returns what it started. */
	private static Intent afterWait(DashboardActivity dashboard, int button) {
		dashboard.findViewById(button).performClick();
		Dialog wait = ShadowDialog.getLatestDialog();
		// Right after the click only the wait dialog is up; nothing has been started yet.
		assertTrue(wait.isShowing());
		assertNull(shadowOf(dashboard).getNextStartedActivity());
		// After 200 ms the dialog is gone and the delayed action has started its intent.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertFalse(wait.isShowing());
		return Screens.started(dashboard);
	}

	@Test
	public void launcherOpensWithItsButtonsAndTheBannerJoinsItsPlaceholder() {
		DashboardActivity dashboard = launch();
		for (int id : new int[] { R.id.txt_Start, R.id.txt_setting, R.id.txt_share, R.id.txt_Disclaimer,
				R.id.txt_more_app, R.id.lin_app1, R.id.lin_app2, R.id.lin_app3, R.id.fl_adplaceholder }) {
			// isShown also needs every ancestor visible, so each button is really on screen.
			assertTrue(dashboard.findViewById(id).isShown());
		}
		FrameLayout placeholder = dashboard.findViewById(R.id.fl_adplaceholder);
		// Online by default, so the loaded banner's AdView is the placeholder's first child.
		assertTrue(placeholder.getChildAt(0) instanceof AdView);
	}

	@Test
	public void startAndSetWallpaperAskForTheLiveWallpaperChooserNamingTheService() {
		ComponentName service = new ComponentName(Screens.context(), MyWallpaperService.class);
		DashboardActivity dashboard = launch();
		dashboard.findViewById(R.id.txt_Start).performClick();
		// Start starts its intent at once, without the wait dialog.
		Intent start = Screens.started(dashboard);
		dashboard.findViewById(R.id.txt_setting).performClick();
		SettingActivity settings = Screens.open(dashboard, SettingActivity.class);
		settings.findViewById(R.id.lin_lay_setWalllpaper).performClick();
		for (Intent chooser : new Intent[] { start, Screens.started(settings) }) {
			assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
			// Both intents name MyWallpaperService as the live wallpaper to preview.
			assertEquals(service, chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		}
		// The chooser lists the service that the manifest declares as a live wallpaper.
		List<ResolveInfo> wallpapers = Screens.context().getPackageManager()
				.queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA);
		// Only the first match is checked, so MyWallpaperService must come first among the
		// wallpaper services the manifest declares.
		assertEquals(MyWallpaperService.class.getName(), wallpapers.get(0).serviceInfo.name);
		// The system binds a wallpaper service only if it requires BIND_WALLPAPER, and the
		// metadata entry points at its wallpaper description.
		assertEquals("android.permission.BIND_WALLPAPER", wallpapers.get(0).serviceInfo.permission);
		assertTrue(wallpapers.get(0).serviceInfo.metaData.containsKey(WallpaperService.SERVICE_META_DATA));
	}

	@Test
	public void shareOffersTheStoreLinkFromDashboardAndSettings() {
		DashboardActivity dashboard = launch();
		// The dashboard's share waits for the dialog; the settings screen's share starts at once.
		Intent fromDashboard = afterWait(dashboard, R.id.txt_share);
		dashboard.findViewById(R.id.txt_setting).performClick();
		SettingActivity settings = Screens.open(dashboard, SettingActivity.class);
		settings.findViewById(R.id.txt_share).performClick();
		for (Intent chooser : new Intent[] { fromDashboard, Screens.started(settings) }) {
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			// The chooser carries the real send intent in EXTRA_INTENT.
			Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, share.getAction());
			assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
					.contains("details?id=" + Screens.context().getPackageName()));
		}
	}

	@Test
	public void moreAppsOpensThePublishersStorePage() {
		String publisher = Screens.context().getString(R.string.more_apps_publisher);
		DashboardActivity dashboard = launch();
		// The dashboard's More Apps link waits; the settings one below starts at once, and both
		// end on the publisher page.
		assertEquals(publisher, storePage(afterWait(dashboard, R.id.txt_more_app)));
		dashboard.findViewById(R.id.txt_setting).performClick();
		SettingActivity settings = Screens.open(dashboard, SettingActivity.class);
		settings.findViewById(R.id.txt_moreApp).performClick();
		assertEquals(publisher, storePage(Screens.started(settings)));
	}

	@Test
	public void rateOpensThisAppsStorePageAndBackAsksBeforeLeaving() {
		String app = Screens.context().getPackageName();
		DashboardActivity dashboard = launch();
		dashboard.findViewById(R.id.txt_setting).performClick();
		SettingActivity settings = Screens.open(dashboard, SettingActivity.class);
		settings.findViewById(R.id.txt_Rate).performClick();
		assertEquals(app, storePage(Screens.started(settings)));

		// Back on the dashboard asks to rate before leaving, with Exit as the negative button.
		dashboard.onBackPressed();
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Rate", shadowOf(rate).getTitle().toString());
		// Rate opens the store page and, because exit is set, finishes the dashboard as well.
		rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Draining the looper runs the work the click queued before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(app, storePage(Screens.started(dashboard)));
		assertTrue(dashboard.isFinishing());

		DashboardActivity other = launch();
		other.onBackPressed();
		// The dialog alone does not finish the screen; only an answer does.
		assertFalse(other.isFinishing());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(other.isFinishing());
		// Exit finishes without starting anything.
		assertNull(shadowOf(other).getNextStartedActivity());
	}

	@Test
	public void disclaimerShowsItsTitleAndText() {
		DashboardActivity dashboard = launch();
		dashboard.findViewById(R.id.txt_Disclaimer).performClick();
		AlertDialog disclaimer = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(disclaimer.isShowing());
		// Title and message come from the Disclaimer string resources.
		assertEquals(dashboard.getString(R.string.Disclaimer), shadowOf(disclaimer).getTitle().toString());
		assertEquals(dashboard.getString(R.string.Disclaimer_msg), shadowOf(disclaimer).getMessage().toString());
	}

	@Test
	public void appLinksOpenTheStorePagesOfTheirPackages() {
		DashboardActivity dashboard = launch();
		int[] links = { R.id.lin_app1, R.id.lin_app2, R.id.lin_app3 };
		int[] packages = { R.string.dash_app_package_1, R.string.dash_app_package_2, R.string.dash_app_package_3 };
		for (int i = 0; i < links.length; i++) {
			// Each app link starts its store page at once, keyed by the package string resource at
			// the same index.
			dashboard.findViewById(links[i]).performClick();
			assertEquals(dashboard.getString(packages[i]), storePage(Screens.started(dashboard)));
		}
	}
}
