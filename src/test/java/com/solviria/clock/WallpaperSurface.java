/*
 * Every lockCanvas returns the one test canvas with its matrix reset and counts a frame; posting
 * does nothing, so what the engine drew stays in the canvas's bitmap.
 */
package com.solviria.clock;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;

import com.android.internal.view.BaseSurfaceHolder;

import org.robolectric.util.ReflectionHelpers;

/** The host's part of a live wallpaper: the surface that the system hands an engine, here drawing on a canvas. */
class WallpaperSurface extends Surface {
	private final Canvas canvas;
	int frames;

	WallpaperSurface(Canvas canvas) {
		this.canvas = canvas;
	}

	/** Hands this surface to the engine and lets it draw, as the system does once the wallpaper's window is laid out. */
	void attachTo(WallpaperService.Engine engine) {
		// Not public, so it is set by reflection.
		ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
		((BaseSurfaceHolder) engine.getSurfaceHolder()).mSurface = this;
	}

	/** Each frame starts unturned, as on a canvas that a real surface hands out. */
	@Override
	public Canvas lockCanvas(Rect dirty) {
		frames++;
		// One canvas serves every frame, so a rotation left by the last hand drawn would otherwise
		// turn the next frame.
		canvas.setMatrix(null);
		return canvas;
	}

	@Override
	public void unlockCanvasAndPost(Canvas canvas) {
	}
}
