/*
 * Mirrors the device screen as an MJPEG stream served over HTTP, running as a foreground service.
 * onCreate starts a background HandlerThread, posts the ongoing notification and watches device
 * rotation. onStartCommand, given the projection result extras, builds the MediaProjection, an
 * ImageReader and a VirtualDisplay, then starts the HTTP server on port 9095. Each captured frame
 * arrives in onImageAvailable on the background thread, is throttled to maxFps, converted to a
 * Bitmap and pushed into mjpegFrames. A rotation rebuilds the reader and resizes the display, and
 * onDestroy releases everything.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.MainActivity;

import app.network.device.CastDeviceManager;
import cast.mirror.core.common.connect.server.MjpegStreamHandler;
import cast.mirror.core.common.connect.server.StreamHttpServer;
import cast.mirror.core.common.connect.server.ViewStreamHandler;

public class StreamingService extends Service implements ImageReader.OnImageAvailableListener {

    public MediaProjection mediaProjection;
    public ImageReader imageReader;
    public VirtualDisplay virtualDisplay;
    public int screenDensity;
    /**
     * Static and set by updateScreenSize, so every instance shares the latest capture size.
     */
    public static int mirrorWidth;
    public static int mirrorHeight;
    public Bitmap reusableBitmap;
    public String channelId = "com.example.rokuvoiceremotecontrol.screenmirroring.services.StreamingServiceChannel";
    public MjpegStreamHandler mjpegFrames;
    public StreamHttpServer httpServer;
    /**
     * Quadrant from 0 to 3, computed by the orientation listener; only a change of quadrant
     * rebuilds the display.
     */
    public int orientation = 0;
    public OrientationEventListener orientationListener;
    /**
     * Milliseconds of the last frame sent. With maxFps 30, frames arriving within 1000 / 30 = 33
     * ms of it are dropped.
     */
    public Long lastFrameTime = 0L;
    public int maxFps = 30;
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;

    /**
     * Both extras must be present; onStartCommand reads the result code and the parcelled Intent
     * from them to obtain the projection.
     */
    public static boolean isProjectionResult(Intent data) {
        return data.hasExtra("RESULT_CODE") && data.hasExtra("DATA");
    }

    public void createNotificationChannel() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An existing channel keeps its original importance when recreated, so deleting it
            // first lets the silent settings below take effect.
            notificationManager.deleteNotificationChannel(channelId);
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Screen Mirroring",
                    NotificationManager.IMPORTANCE_NONE);
            channel.enableLights(false);
            channel.setVibrationPattern(new long[]{0L});
            channel.enableVibration(false);
            channel.setShowBadge(false);
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            notificationManager.createNotificationChannel(channel);
        }
    }
    @Override
    public IBinder onBind(Intent intent) {
        // Only started with intents; binding is not offered.
        return null;
    }

    public final void stopMediaProjection() {
        if (mediaProjection != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mediaProjection.stop();
            }
            // Cleared so that repeated teardown calls do nothing.
            mediaProjection = null;
        }
    }

    /*
		Translate Image object to Bitmap object
	 */
    public final Bitmap imageToBitmap(Image image) {
        Bitmap bitmap;
        Image.Plane plane = image.getPlanes()[0];

		/*
			When rows are padded, one bitmap as wide as the row stride is reused for every frame
			and the visible part is cropped from it.
		 */
        final int requiredFbWidth = plane.getRowStride() / plane.getPixelStride();
        if (requiredFbWidth > image.getWidth()) {
            // recreateVirtualDisplay resets this to null, so a new size gets a fresh buffer of the
            // right width.
            if (reusableBitmap == null) {
                reusableBitmap = Bitmap.createBitmap(requiredFbWidth, image.getHeight(), Bitmap.Config.ARGB_8888);
            }

            if (reusableBitmap != null) {
                reusableBitmap.copyPixelsFromBuffer(plane.getBuffer());
                bitmap = Bitmap.createBitmap(reusableBitmap, 0, 0, image.getWidth(), image.getHeight());
            } else {
                return null;
            }
        } else {
            // Unpadded rows copy straight into a newly allocated bitmap for each frame.
            bitmap =
                    Bitmap.createBitmap(
                            image.getWidth(),
                            image.getHeight(),
                            Bitmap.Config.ARGB_8888);
            if (bitmap != null && plane.getBuffer() != null) {
                bitmap.copyPixelsFromBuffer(plane.getBuffer());
            }
        }
        return bitmap;
    }

    public final void updateScreenSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        this.screenDensity = metrics.densityDpi;

        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        int width = size.x;
        int height = size.y;
        float ratio;
        // The longer side is scaled to 1920 and the other side keeps the aspect ratio. A 2400x1080
        // screen gives a ratio of 1.25 and a 1920x864 mirror, while 1080x2400 gives 864x1920.
        // Screens shorter than 1920 are scaled up.
        if (width > height) {
            ratio = width / 1920.0f;
            mirrorWidth = (int) (width / ratio);
            mirrorHeight = (int) (height / ratio);
        } else {
            ratio = height / 1920.0f;
            mirrorWidth = (int) (width / ratio);
            mirrorHeight = (int) (height / ratio);
        }
    }

    public final void startHttpServer() {
        // Created before the server, so if the server constructor throws, onImageAvailable still
        // has a handler to push frames into while httpServer stays null.
        this.mjpegFrames = new MjpegStreamHandler();
        this.httpServer = null;
        try {
            int port = 9095;
            this.httpServer = new StreamHttpServer(port);
            // Clients fetch the raw MJPEG stream at "stream.mjpeg" and a viewer page at
            // "viewStream".
            this.httpServer.addHandler("stream.mjpeg", mjpegFrames);

            this.httpServer.addHandler("viewStream", new ViewStreamHandler(getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void stopHttpServer() {
        if (this.httpServer != null) {
            if (this.mjpegFrames != null) {
                // The handler is detached before the server stops.
                this.httpServer.removeHandler("stream.mjpeg", mjpegFrames);
            }
            this.httpServer.stop();
            this.httpServer = null;
        }
    }


    public final void releaseDisplay() {
        // Teardown happens only if a display was created, which onStartCommand does before it
        // starts the server.
        if (virtualDisplay != null) {
            if (imageReader != null) {
                imageReader.close();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                virtualDisplay.release();
            }
            stopMediaProjection();
            stopHttpServer();
        }
    }

    public void onCreate() {
        super.onCreate();
        // getLooper needs a running thread, so the Handler is built only after start() further
        // down.
        this.backgroundThread = new HandlerThread(
                "BitmapCapture",
                Process.THREAD_PRIORITY_BACKGROUND);
        createNotificationChannel();
        NotificationCompat.Builder fancyNotification = new NotificationCompat.Builder(getApplicationContext(), channelId);
        fancyNotification.setOngoing(true);
        fancyNotification.setContentText("Screen Mirroring is Active");
        fancyNotification.setContentTitle("Connect to TV");
        fancyNotification.setSound(null);
        fancyNotification.setSmallIcon(R.drawable.ic_connect);
        fancyNotification.setPriority(Notification.PRIORITY_MIN);
        fancyNotification.setCategory(Notification.CATEGORY_SERVICE);
        Intent notificationIntent = new Intent(this, MainActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        fancyNotification.setContentIntent(contentIntent);
        // Promotes the service to the foreground with notification id 100 before any capture
        // begins.
        startForeground(100, fancyNotification.build());
        this.backgroundThread.start();
        this.backgroundHandler = new Handler(backgroundThread.getLooper());

        orientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override public void onOrientationChanged(int orientation) {
                // Rounds to the nearest quadrant: 100 degrees gives 145 / 90 = 1, and 350 gives
                // 395 / 90 = 4, which % 4 maps to 0. The unknown value -1 gives 44 / 90 = 0.
                int nc = (orientation+45) / 90;
                int newOrientation = nc % 4;

                if(StreamingService.this.orientation != newOrientation) {
                    StreamingService.this.orientation = newOrientation;
                    recreateVirtualDisplay();
                }
            }
        };
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }

        // Marks mirroring as active; onDestroy clears it first.
        CastDeviceManager.getInstance(this).setMirroring(true);

    }

    public void onDestroy() {
        CastDeviceManager.getInstance(this).setMirroring(false);
        // Rotations after Stop must not reach recreateVirtualDisplay on this dead service.
        if (orientationListener != null) orientationListener.disable();

        releaseDisplay();
        // Quit only after releaseDisplay, so the reader is closed before its callback thread
        // stops. quitSafely lets already queued callbacks finish.
        if (backgroundThread != null) backgroundThread.quitSafely();
        // The true argument also removes the ongoing notification.
        stopForeground(true);
        super.onDestroy();
    }

    public void recreateVirtualDisplay() {
        // A rotation swaps the screen's width and height, so the mirror size is recomputed before
        // the new reader is built.
        updateScreenSize();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                if (imageReader != null) {
                    // The listener is detached first so that no callback reaches a reader being
                    // closed.
                    imageReader.setOnImageAvailableListener(null, null);
                    imageReader.close();
                    imageReader = null;
                }
                imageReader = ImageReader.newInstance(mirrorWidth, mirrorHeight, PixelFormat.RGBA_8888, 2);

                // The handler is set here.
                imageReader.setOnImageAvailableListener(this, backgroundHandler);

                reusableBitmap = null;

                // If no projection exists yet, for example after a rotation before onStartCommand,
                // only the reader is rebuilt and nothing is captured into it.
                if (mediaProjection != null && imageReader != null && virtualDisplay != null) {
                    // One MediaProjection allows one createVirtualDisplay (Android 14+), so the
                    // existing display is resized and moved onto the new reader.
                    virtualDisplay.resize(mirrorWidth, mirrorHeight, screenDensity);
                    virtualDisplay.setSurface(imageReader.getSurface());
                } else if (mediaProjection != null && imageReader != null) {
                    virtualDisplay = mediaProjection.createVirtualDisplay("Screen Mirroring",
                            mirrorWidth, mirrorHeight,
                            screenDensity,
                            DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION,
                            imageReader.getSurface(),
                            null,
                            backgroundHandler); // The handler is used in this method.
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onImageAvailable(ImageReader reader) {
        Image image = null;
        final MjpegStreamHandler bf = this.mjpegFrames;
        try {
            // Skips any older queued frames, which keeps latency low when the stream falls behind.
            image = reader.acquireLatestImage();
            // No new image since the last call: nothing to send or close.
            if (image == null) return;
            Long now = System.currentTimeMillis();
            // Integer division: 1000 / 30 gives 33 ms as the minimum gap between sent frames.
            if (now - lastFrameTime < 1000 / maxFps) {

                if (image != null) {
                    image.close();
                }
                return;
            }
            lastFrameTime = now;

            Bitmap mutableBitmap = imageToBitmap(image);
            bf.pushFrame(mutableBitmap);

            if (image != null) {
                image.close();
            }
        } catch (Exception exc) {
            exc.printStackTrace();
            // A failed conversion or push must not keep the image: the reader holds only two.
            if (image != null) {
                image.close();
            }
        } catch (Throwable throwable) {
            if (image != null) {
                image.close();
            }
            // Errors are rethrown only after the image has been released.
            throw throwable;
        }
    }

    public int onStartCommand(Intent intent, int flags, int startId) {

        // Screen projection requires API 21, so older devices only keep the foreground
        // notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return START_STICKY;

        // A sticky restart delivers a null intent, and an intent without both extras starts no
        // capture, so the service then only shows its notification.
        if (intent != null && isProjectionResult(intent)) {
            this.mediaProjection = ((MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE))
                    .getMediaProjection(intent.getIntExtra("RESULT_CODE", 0), (Intent) intent.getParcelableExtra("DATA"));
            updateScreenSize();
            this.imageReader = ImageReader.newInstance(mirrorWidth, mirrorHeight, PixelFormat.RGBA_8888, 2);
            this.imageReader.setOnImageAvailableListener(this, backgroundHandler);
            // Android 14+ refuses createVirtualDisplay until a callback is registered.
            this.mediaProjection.registerCallback(new MediaProjection.Callback() { }, backgroundHandler);
            this.virtualDisplay = mediaProjection.createVirtualDisplay("Screen Mirroring",
                    mirrorWidth, mirrorHeight,
                    screenDensity,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION,
                    imageReader.getSurface(),
                    null,
                    backgroundHandler);
            // The server starts only after the display and reader exist, so the first clients can
            // already receive frames.
            startHttpServer();
        }

        return START_STICKY;
    }
}
