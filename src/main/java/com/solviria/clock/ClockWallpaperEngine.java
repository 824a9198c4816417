/*
 * Draws the analog clock live wallpaper: a reposting Runnable calls drawFrame every 16 ms while
 * the wallpaper is visible. Each frame paints the background, then the dial, hour and minute hands
 * and optionally the second hand, all scaled to the stored text-size preference and centered on
 * the screen. Bitmaps and indices live on MyWallpaperService and are shared with it; drawFrame
 * loads any null bitmap lazily, and onVisibilityChanged clears them so a newly chosen dial appears
 * when the wallpaper is shown again. The running flag, set by visibility and surface callbacks,
 * decides whether another frame is scheduled.
 */
package com.solviria.clock;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.solviria.clock.utils.AppConstants;
import com.solviria.clock.utils.ClockUtils;
import com.solviria.clock.utils.PrefsHelper;

import java.util.Calendar;

class ClockWallpaperEngine extends WallpaperService.Engine {
 
	final MyWallpaperService service;
    private Paint paint = new Paint();
    /**
     * Gates rescheduling at the end of drawFrame; false while hidden and after the surface is
     * destroyed.
     */
    private boolean running = true;
    /**
     * Bound to the looper of the thread that builds the engine, so every frame runs on that
     * thread.
     */
    private final Handler handler = new Handler();
    
    
    /**
     * One shared Runnable instance, so removeCallbacks can cancel any pending frame before another
     * is queued.
     */
    private final Runnable drawTask = new EngineDrawTask(this);
    public ClockWallpaperEngine(MyWallpaperService service) {
    	service.super();
    	this.service = service;
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        // Queues the first frame instead of drawing here, so it runs after onCreateEngine has
        // finished setting the screen size and loading bitmaps on this thread.
        handler.post(drawTask);
    }

    /**
     * Main Drawing Operations
     */
    
    final void drawFrame() {
     
    	// Indices are reread every frame, but the dial and hand bitmaps below are reloaded only
    	// when null, so a new dial choice shows once onVisibilityChanged clears them.
    	service.dialIndex = PrefsHelper.getInt(service.getApplicationContext(),AppConstants.prefDial, 0);
    	service.backgroundIndex = PrefsHelper.getInt(service.getApplicationContext(),AppConstants.prefBackground, 0);
	    	final SurfaceHolder holder = getSurfaceHolder();
        Canvas c = null;
        try {
            // lockCanvas returns null when the surface is not available; the frame is then skipped
            // but still rescheduled below.
            c = holder.lockCanvas();
            if (c != null) {
            	// Size passed to ClockUtils.scaleBitmap for every clock layer; 550 when never set,
            	// the same default SettingActivity loads into its slider.
            	int textSizeCache = PrefsHelper.getInt(service.getApplicationContext(),"Christmas Clock: PREF_TextSize", 550);
            	Calendar now = Calendar.getInstance();

                // Calendar.HOUR runs 0 to 11, so noon and midnight both give an hour angle of 0.
                int hours = now.get(Calendar.HOUR);
                int minutes = now.get(Calendar.MINUTE);
                int seconds = now.get(Calendar.SECOND);
                int milliSeconds = now.get(Calendar.MILLISECOND);

                // loadBackground decodes the chosen background asset and scales it to the stored
                // screen size.
                if(service.backgroundBitmap == null)
                	service.loadBackground();
            	
            	c.drawBitmap(service.backgroundBitmap, 0, 0, paint);
            	
            	if(service.dialBitmap == null)
            		service.dialBitmap = ClockUtils.getBitmapFromAsset(service.getApplicationContext(),AppConstants.dialImages[service.dialIndex]);
            	
            	if(service.hourBitmap == null)
            		service.hourBitmap = ClockUtils.getBitmapFromAsset(service.getApplicationContext(),AppConstants.hourImages[service.dialIndex]);
            	
            	if(service.minuteBitmap == null)
            		service.minuteBitmap = ClockUtils.getBitmapFromAsset(service.getApplicationContext(),AppConstants.minuteImages[service.dialIndex]);
           
            	if(service.secondBitmap == null)
            		service.secondBitmap = ClockUtils.getBitmapFromAsset(service.getApplicationContext(),AppConstants.secondImages[service.dialIndex]);
            	// The dial and every hand use the same scale arguments and the same screen-center
            	// placement, so the layers stay aligned.
            	Bitmap tempDialbitmap = ClockUtils.scaleBitmap(service.dialBitmap,textSizeCache,textSizeCache );
            	c.drawBitmap(tempDialbitmap,(MyWallpaperService.screenWidth / 2) - (tempDialbitmap.getWidth() / 2), (MyWallpaperService.screenHeight / 2) - (tempDialbitmap.getHeight() / 2), paint);
            	
            	// Drawing Hours
                // 360 Degree = 12 hrs
            	// hourAngle 0-360 
            	int hourAngle = (hours * 30) + (minutes / 2);
                // 30 degrees per hour plus half a degree per minute, in integer math: at 3:45,
                // 3*30 + 45/2 = 90 + 22 = 112 degrees, rotated about the screen center where the
                // layers are centered.
                c.rotate(hourAngle, MyWallpaperService.screenWidth / 2, MyWallpaperService.screenHeight / 2);
                Bitmap tempHourOverlayBitmap = ClockUtils.scaleBitmap(service.hourBitmap,textSizeCache,textSizeCache);    
                c.drawBitmap(tempHourOverlayBitmap, (MyWallpaperService.screenWidth / 2)- (tempHourOverlayBitmap.getWidth() / 2), (MyWallpaperService.screenHeight / 2) - (tempHourOverlayBitmap.getHeight() / 2), paint);
                
                // Drawing minutes
                int minuteAngle = minutes * 6 + (seconds / 10);
                // Canvas rotations add up, so turning by the difference leaves the total at
                // minuteAngle. Six degrees per minute plus one per ten seconds: 20 min 37 s gives
                // 120 + 3 = 123.
                c.rotate(minuteAngle - hourAngle, MyWallpaperService.screenWidth / 2, MyWallpaperService.screenHeight / 2);
                Bitmap tempMinuteOverlayBitmap = ClockUtils.scaleBitmap(service.minuteBitmap,textSizeCache,textSizeCache);
                c.drawBitmap(tempMinuteOverlayBitmap, (MyWallpaperService.screenWidth / 2)- (tempMinuteOverlayBitmap.getWidth() / 2), (MyWallpaperService.screenHeight / 2) - (tempMinuteOverlayBitmap.getHeight() / 2), paint);
                
                // Drawing Seconds only if second hand is visible in settings
                if(PrefsHelper.getBoolean(service.getApplicationContext(),AppConstants.prefSecondHand, true)){
                	if(PrefsHelper.getBoolean(service.getBaseContext(),AppConstants.prefAnimation,false))
                	{
                		// Smooth mode adds the fraction of the current second: 12 s 500 ms gives
                		// 72 + 3000/1000 = 75.0 degrees, where stepped mode below gives 72.
                		service.secondAngle = ( seconds*6 + ((  milliSeconds *6.0f) / 1000));
                	}
                	else 
                	{
                		service.secondAngle = ( seconds*6 );
                	}
                	// Again relative to the minuteAngle already applied, so the total rotation
                	// equals secondAngle.
                	c.rotate(service.secondAngle - minuteAngle,MyWallpaperService.screenWidth / 2, MyWallpaperService.screenHeight / 2);
                	Bitmap tempSecondOverlayBitmap = ClockUtils.scaleBitmap(service.secondBitmap,textSizeCache,textSizeCache );
                	c.drawBitmap(tempSecondOverlayBitmap, (MyWallpaperService.screenWidth / 2)- (tempSecondOverlayBitmap.getWidth() / 2), (MyWallpaperService.screenHeight / 2) - (tempSecondOverlayBitmap.getHeight() / 2), paint);
                }
            }
        } finally {
            // Running in finally releases the canvas even if drawing throws, so the surface is not
            // left locked.
            if (c != null) {
                try { holder.unlockCanvasAndPost(c); } catch(IllegalArgumentException e) { }//if the parent surface has been destroyed
            }
        }

        // Dropping any pending copy first keeps a single frame queued, even when drawFrame was
        // also called directly from onVisibilityChanged.
        handler.removeCallbacks(drawTask);
        // 16 ms between frames is about 62 frames per second; nothing is queued once running is
        // false.
        if (running) handler.postDelayed(drawTask, 16);
    }

    
    @Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
    	
		// Rescales the shared background to the new surface size; any Exception is only logged and
		// drawing continues with the bitmap that remains.
		try {
			service.backgroundBitmap = Bitmap.createScaledBitmap(service.backgroundBitmap, width, height, true);
		} catch (Exception e) {
		  e.printStackTrace();
		}
		try {
			
			service.backgroundBitmap = Bitmap.createScaledBitmap(service.backgroundBitmap, width, height, true);
		}
		  catch (OutOfMemoryError e) {
			  
			  // On OutOfMemoryError the background is released and loadBackground rebuilds it at
			  // the stored screen size rather than this surface size.
			  if (service.backgroundBitmap != null) {
				  service.backgroundBitmap.recycle();
				  service.backgroundBitmap = null;
					System.gc();
				}

			        service.loadBackground();
		  }
		super.onSurfaceChanged(holder, format, width, height);
	}

	@Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        // Stops drawFrame from rescheduling and cancels any queued frame, so no frame targets the
        // destroyed surface.
        running = false;
        handler.removeCallbacks(drawTask);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        
        // Each touch reloads the chosen background, so a newly chosen background appears.
        service.loadBackground();
    }

  	@Override
    public void onVisibilityChanged(boolean visible) {
        // Visibility drives the loop: hidden stops rescheduling, visible restarts it.
        running = visible;
        if (visible) {
        	
        	try {
        		// Nulling the four dial and hand bitmaps forces drawFrame to reload them from the
        		// current preferences; the background is reloaded explicitly below.
        		service.backgroundBitmap = null;
        		service.dialBitmap = null;
        		service.hourBitmap = null;
        		service.minuteBitmap = null;
        		service.secondBitmap = null;
        	}
          catch (Exception e) {
        	  e.printStackTrace();
        }
        	
        	service.loadBackground();
        	
        	drawFrame();
            // This leaves an extra immediate task beside the delayed one drawFrame queued; when it
            // runs, its removeCallbacks drops the delayed copy, so only one loop continues.
            handler.post(drawTask);
            
        } else {
            // Hidden: cancel the queued frame so nothing draws until visible again.
            handler.removeCallbacks(drawTask);
        }
    }

}
