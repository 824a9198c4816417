/*
 * Runnable the wallpaper engine posts to its handler; each run draws one frame, which schedules
 * the next.
 */
package com.solviria.clock;

class EngineDrawTask implements Runnable {

    final ClockWallpaperEngine engine;

    EngineDrawTask(ClockWallpaperEngine clockWallpaperEngine) {
        this.engine = clockWallpaperEngine;
    }

    @Override
    public void run() {
        this.engine.drawFrame();
    }
}
