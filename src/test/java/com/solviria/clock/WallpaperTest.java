/*
 * Drives ClockWallpaperEngine as the system would. setUp saves dial 2, background 4 and size 300.
 * show builds the service and engine over a WallpaperSurface and DrawnCanvas and makes the engine
 * visible. The tests then read the recorded widths and angles, the bitmap's pixels or the frame
 * count.
 */
package com.solviria.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.MotionEvent;

import com.solviria.clock.utils.AppConstants;
import com.solviria.clock.utils.PrefsHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	private final Context context = Screens.context();
	private MyWallpaperService service;
	private ClockWallpaperEngine engine;
	private DrawnCanvas canvas;
	private WallpaperSurface surface;

	/** Records each bitmap drawn: its width and the angle the canvas is turned by. */
	private static final class DrawnCanvas extends Canvas {
		final List<Integer> widths = new ArrayList<>();
		final List<Float> angles = new ArrayList<>();
		final Bitmap screen;

		DrawnCanvas(Bitmap screen) {
			super(screen);
			this.screen = screen;
		}

		@Override
		public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
			float[] m = new float[9];
			getMatrix().getValues(m);
			widths.add(bitmap.getWidth());
			// atan2(skewY, scaleX) is the rotation of a rotate-and-scale matrix: rotate(90) gives
			// 90, and rotate(-90) gives -90, which adding 360 and taking mod 360 turns into 270.
			angles.add((float) ((Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X])) + 360) % 360));
			super.drawBitmap(bitmap, left, top, paint);
		}
	}

	@Before
	public void setUp() {
		PrefsHelper.putInt(context, AppConstants.prefDial, 2);
		PrefsHelper.putInt(context, AppConstants.prefBackground, 4);
		// 300 differs from the default 550, so hands 300 wide prove that the saved size is used.
		PrefsHelper.putInt(context, SettingsTest.SIZE, 300);
	}

	/** Starts the wallpaper as the system does: the engine, its surface, then shown. */
	private void show() {
		service = Robolectric.setupService(MyWallpaperService.class);
		engine = (ClockWallpaperEngine) service.onCreateEngine();
		canvas = new DrawnCanvas(Bitmap.createBitmap(MyWallpaperService.screenWidth, MyWallpaperService.screenHeight,
				Bitmap.Config.ARGB_8888));
		surface = new WallpaperSurface(canvas);
		surface.attachTo(engine);
		// Made visible last, once the surface is attached; the first test reads a drawn frame
		// right after show, so becoming visible must draw at once.
		engine.onVisibilityChanged(true);
	}

	private static float angle(float degrees) {
		return (degrees + 360) % 360;
	}

	/** Draws frames until one falls within one second; returns the times just before and after it. */
	private Calendar[] frame() {
		while (true) {
			// Cleared on each try so the lists hold one frame only; a frame that crossed a second
			// boundary is retried, since its hands could match either second.
			canvas.widths.clear();
			canvas.angles.clear();
			Calendar before = Calendar.getInstance();
			engine.drawFrame();
			Calendar after = Calendar.getInstance();
			if (before.get(Calendar.SECOND) == after.get(Calendar.SECOND)) {
				return new Calendar[] { before, after };
			}
		}
	}

	@Test
	public void drawsTheChosenBackgroundDialAndHandsAtTheSavedSize() throws Exception {
		show();
		Bitmap screen = canvas.screen;
		assertEquals(Screens.middle(Screens.asset(AppConstants.backgroundImages[4])), screen.getPixel(1, 1));
		// Just inside the rim, past the longest hand.
		assertEquals(Screens.middle(Screens.asset(AppConstants.dialImages[2])),
				screen.getPixel(screen.getWidth() / 2, screen.getHeight() / 2 + 146));
		// Draw order: the background at screen width, then the dial and three hands at 300, so
		// angles 2, 3 and 4 are hour, minute and second.
		assertEquals(List.of(screen.getWidth(), 300, 300, 300, 300), canvas.widths);
	}

	@Test
	public void handsStandAtTheTimeWithAndWithoutSmoothAnimationAndTheSecondHandCanBeOff() {
		show();
		for (boolean smooth : new boolean[] { false, true }) {
			PrefsHelper.putBoolean(context, AppConstants.prefAnimation, smooth);
			Calendar[] time = frame();
			int h = time[0].get(Calendar.HOUR), m = time[0].get(Calendar.MINUTE), s = time[0].get(Calendar.SECOND);
			// Integer steps: at 3:45:37 the hour hand is 90 + 45 / 2 = 112 degrees and the minute
			// hand is 270 + 37 / 10 = 273 degrees.
			assertEquals(angle(h * 30 + m / 2), canvas.angles.get(2), 0.01);
			assertEquals(angle(m * 6 + s / 10), canvas.angles.get(3), 0.01);
			float second = canvas.angles.get(4);
			if (smooth) {
				// A smooth hand lies between the angles at the before and after milliseconds, e.g.
				// 20 s 250 ms gives 121.5; left unnormalised, since it stays under 360.
				assertTrue(second >= s * 6 + time[0].get(Calendar.MILLISECOND) * 6f / 1000 - 0.01);
				assertTrue(second <= s * 6 + time[1].get(Calendar.MILLISECOND) * 6f / 1000 + 0.01);
			} else {
				assertEquals(angle(s * 6), second, 0.01);
			}
		}
		PrefsHelper.putBoolean(context, AppConstants.prefSecondHand, false);
		frame();
		// Background, dial, hour and minute only.
		assertEquals(4, canvas.angles.size());
	}

	@Test
	public void redrawsEvery16MsWhileVisibleAndStopsWhenHiddenOrDestroyed() {
		show();
		int frames = surface.frames;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(160));
		// 160 ms at one frame per 16 ms is 10 frames.
		assertTrue(surface.frames >= frames + 10);

		engine.onVisibilityChanged(false);
		frames = surface.frames;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(160));
		assertEquals(frames, surface.frames);

		engine.onVisibilityChanged(true);
		// Even while visible, the engine must stop once its surface is destroyed.
		engine.onSurfaceDestroyed(engine.getSurfaceHolder());
		frames = surface.frames;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(160));
		assertEquals(frames, surface.frames);
	}

	@Test
	public void aTouchReloadsTheChosenBackgroundAndANewSurfaceSizeRescalesIt() throws Exception {
		show();
		PrefsHelper.putInt(context, AppConstants.prefBackground, 6);
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// The new background index must be loaded into service.backgroundBitmap, compared by its
		// middle pixel.
		assertEquals(Screens.middle(Screens.asset(AppConstants.backgroundImages[6])),
				Screens.middle(service.backgroundBitmap));

		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 200, 300);
		// The background is rescaled to exactly the new surface size.
		assertEquals(200, service.backgroundBitmap.getWidth());
		assertEquals(300, service.backgroundBitmap.getHeight());
	}
}
