/*
 * Live wallpaper service that builds a ClockWallpaperEngine in onCreateEngine and holds the state
 * it draws from: the five bitmaps, the dial and background indices, the last second-hand angle,
 * and the screen size in static fields. onCreateEngine records the display size before loading,
 * because loadBackground scales the background to it. Both loaders read their index from
 * preferences and pick the matching asset from AppConstants arrays.
 */
package com.solviria.clock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.service.wallpaper.WallpaperService;
import android.view.Display;
import android.view.WindowManager;

import com.solviria.clock.utils.AppConstants;
import com.solviria.clock.utils.ClockUtils;
import com.solviria.clock.utils.PrefsHelper;

public class MyWallpaperService extends WallpaperService {

	Bitmap dialBitmap, hourBitmap, minuteBitmap, secondBitmap, backgroundBitmap;

	/**
	 * Only the most recently created engine is kept; every engine draws from this service's shared
	 * bitmaps.
	 */
	private ClockWallpaperEngine engine;
	/**
	 * Static, so every engine sees the size read by the latest onCreateEngine; 0 until then.
	 */
	public static int screenWidth = 0;
	public static int screenHeight = 0;
	float secondAngle = 0.0f;

	int dialIndex = 0;
	int backgroundIndex = 0;

	BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

	private void loadBitmaps() {
		// Any exception, including an index outside the image arrays, is logged and leaves the
		// remaining bitmaps unchanged.
		try {
			dialIndex = PrefsHelper.getInt(getApplicationContext(), AppConstants.prefDial, 0);
			dialBitmap = ClockUtils.getBitmapFromAsset(getApplicationContext(), AppConstants.dialImages[dialIndex]);
			hourBitmap = ClockUtils.getBitmapFromAsset(getApplicationContext(), AppConstants.hourImages[dialIndex]);
			minuteBitmap = ClockUtils.getBitmapFromAsset(getApplicationContext(), AppConstants.minuteImages[dialIndex]);
			secondBitmap = ClockUtils.getBitmapFromAsset(getApplicationContext(), AppConstants.secondImages[dialIndex]);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadBackground() {

		try {
			backgroundIndex = PrefsHelper.getInt(getApplicationContext(), AppConstants.prefBackground, 0);
			// The old background is recycled before decoding the new one so both are not held at
			// once.
			if (backgroundBitmap != null) {
				backgroundBitmap.recycle();
				backgroundBitmap = null;
				System.gc();
			}

			backgroundBitmap = Bitmap.createScaledBitmap(
					ClockUtils.getBitmapFromAsset(getApplicationContext(), AppConstants.backgroundImages[backgroundIndex]),
					MyWallpaperService.screenWidth, MyWallpaperService.screenHeight, true);
		} catch (OutOfMemoryError e) {
			// On out-of-memory, whatever is held is freed and the load is tried once more with the
			// low-memory options below. A second OutOfMemoryError is not caught here.
			if (backgroundBitmap != null) {
				backgroundBitmap.recycle();
				backgroundBitmap = null;
				System.gc();
			}

			BitmapFactory.Options options = new BitmapFactory.Options();
			// RGB_565 stores 2 bytes per pixel instead of 4, halving the decoded size;
			// inSampleSize 1 keeps full resolution.
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			options.inSampleSize = 1;
			options.inPurgeable = true;

			backgroundBitmap = Bitmap.createScaledBitmap(
					ClockUtils.getBitmapFromAsset(getApplicationContext(), AppConstants.backgroundImages[backgroundIndex], options),
					MyWallpaperService.screenWidth, MyWallpaperService.screenHeight, true);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public Engine onCreateEngine() {
		engine = new ClockWallpaperEngine(this);
		decodeOptions.outHeight = 100;
		decodeOptions.outWidth = 100;

		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		loadBackground();
		loadBitmaps();

		return engine;
	}

}
