/*
 * Drives the real app through Robolectric and saves each screen as an image. Each screen is opened
 * from the intent the previous click started; save captures a view tree, while write stores any
 * bitmap, including the wallpaper frame.
 */
package com.solviria.clock;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.View;

import com.clock.year.free.christmas.R;
import com.solviria.clock.SettingView.BGActivity;
import com.solviria.clock.SettingView.ClockActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the app in Robolectric, its host here: the manifest's launcher activity, the screens its buttons open, and
 * the live wallpaper on a phone-sized surface. Each screen is written to target/screens/NAME.png. Not part of the
 * test run: mvn test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

	@Test
	public void start() throws Exception {
		Intent launch = Screens.context().getPackageManager().getLaunchIntentForPackage(Screens.context().getPackageName());
		// The launcher class comes from the manifest's launch intent, so the capture follows
		// whatever the manifest names.
		@SuppressWarnings("unchecked")
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		Activity dashboard = Robolectric.buildActivity(launcher, launch).setup().get();
		save("dashboard", dashboard.getWindow().getDecorView());

		dashboard.findViewById(R.id.txt_setting).performClick();
		SettingActivity settings = Screens.open(dashboard, SettingActivity.class);
		save("settings", settings.getWindow().getDecorView());
		// Both chooser buttons are clicked on the same settings screen; Screens.open takes the
		// intent each click started.
		settings.findViewById(R.id.lay_clock).performClick();
		save("dials", Screens.open(settings, ClockActivity.class).getWindow().getDecorView());
		settings.findViewById(R.id.lay_background).performClick();
		save("backgrounds", Screens.open(settings, BGActivity.class).getWindow().getDecorView());

		MyWallpaperService service = Robolectric.setupService(MyWallpaperService.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		// A bitmap the size MyWallpaperService reports becomes the engine's drawing target through
		// WallpaperSurface, and the visibility change makes the engine draw into it before it is
		// written.
		Bitmap screen = Bitmap.createBitmap(MyWallpaperService.screenWidth, MyWallpaperService.screenHeight,
				Bitmap.Config.ARGB_8888);
		new WallpaperSurface(new Canvas(screen)).attachTo(engine);
		engine.onVisibilityChanged(true);
		write("wallpaper", screen);
	}

	private static void save(String name, View root) throws IOException {
		// The bitmap matches the view's laid-out size; a view with zero width or height makes
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		write(name, bitmap);
	}

	private static void write(String name, Bitmap bitmap) throws IOException {
		File file = new File("target/screens/" + name + ".png");
		// Creates target/screens on first use; the relative path resolves against the working
		// directory, the project root under Maven.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Wrote " + file.getAbsolutePath());
	}
}
