/*
 * Runs ScreenMirroringActivity in two tests. In the first, consent is granted and the started
 * service is followed: one MJPEG part is read from the local stream on port 9095 and its centre
 * pixel must be red. The test then waits for the TV to fetch the stream, stops, and checks that
 * the port has closed. In the second, consent is refused and nothing may start. The shadows share
 * state through static fields: SystemServices.running holds the controller of the started service,
 * and FrameReader.screen holds the bitmap handed out as each frame. The TV runs once for the whole
 * class, while the connection and the service controller are cleared after each test.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.belnolor.fragments.WebInfoFragment;
import app.media.adapter.TabPagerAdapter;
import app.network.device.CastDeviceManager;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.services.StreamingService;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.ShadowLooper;

import standin.EcpTv;

/**
 * Screen mirroring to the stand-in TV: Start on the Web page, the system's consent, StreamingService
 * in the foreground serving the MJPEG stream on :9095, the TV told to play it and fetching it, Stop.
 * The host's parts Robolectric lacks are played here: the system's consent answer (a projection
 * binder), the service started and stopped as the system does, and the screen's frames (Robolectric's
 * ImageReader makes no images: each post to its surface hands the service's listener the test's screen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(shadows = {ScreenMirroringTest.SystemServices.class, ScreenMirroringTest.FrameReader.class})
public class ScreenMirroringTest {
    // tv is shared by both tests. projectionCalls records the name of every method called on the
    // consent's projection. It is a concurrent list because the proxy can be called away from the
    // test thread.
    private static EcpTv tv;
    private final List<String> projectionCalls = new CopyOnWriteArrayList<>();

    /** Starts and stops services as the system does (here at once, so the order of the calls holds). */
    @Implements(className = "android.app.ContextImpl")
    public static class SystemServices extends ShadowContextImpl {
        /**
         * Holds the controller of the last started service. It is null until startService runs and
         * is cleared after each test, which lets the refusal test assert that it stays null.
         * stopService expects a prior start.
         */
        static ServiceController<StreamingService> running;

        @Implementation
        protected ComponentName startService(Intent service) {
            ComponentName name = super.startService(service);
            // Builds the service, runs onCreate and then onStartCommand with flags 0 and start id
            // 1, all at once and on this thread.
            running = Robolectric.buildService(StreamingService.class, service).create().startCommand(0, 1);
            return name;
        }

        @Implementation
        protected boolean stopService(Intent service) {
            // Destroys the service before the platform stop, so its teardown runs within the
            // stopService call.
            running.destroy();
            return super.stopService(service);
        }
    }

    /** Robolectric's ImageReader makes no images: this one hands out the frame last drawn on its surface. */
    @Implements(ImageReader.class)
    public static class FrameReader extends ShadowImageReader {
        /**
         * Set by the test and read whenever an image is acquired, which may happen on another
         * thread, so the field is volatile.
         */
        static volatile Bitmap screen;

        @Implementation
        protected Image acquireLatestImage() {
            // Reads the field once, so every part of this image comes from one bitmap even if the
            // test swaps screens.
            final Bitmap frame = screen;
            // The buffer is sized by the bitmap's byte count: 64 × 48 × 4 bytes = 12288 for the
            // red frame. This matches a row stride of width × 4 (256 bytes) and a pixel stride of
            // 4.
            final ByteBuffer pixels = ByteBuffer.allocate(frame.getByteCount());
            frame.copyPixelsToBuffer(pixels);
            return new Image() {
                public int getFormat() { return PixelFormat.RGBA_8888; }
                public int getWidth() { return frame.getWidth(); }
                public int getHeight() { return frame.getHeight(); }
                public long getTimestamp() { return 0; }
                public int getTransform() { return 0; }
                public int getScalingMode() { return 0; }
                public void close() { }
                public Plane[] getPlanes() {
                    return new Plane[]{new Plane() {
                        public int getRowStride() { return frame.getWidth() * 4; }
                        public int getPixelStride() { return 4; }
                        // copyPixelsToBuffer leaves the position at the end. Each caller therefore
                        // gets a duplicate rewound to byte 0, without moving the shared buffer.
                        public ByteBuffer getBuffer() { return (ByteBuffer) pixels.duplicate().rewind(); }
                    }};
                }
            };
        }
    }

    @BeforeClass
    public static void startTv() throws Exception {
        tv = EcpTv.start("127.0.0.1", 8060, "stubs/standin/ecp-tv.txt", -1);
    }

    @AfterClass
    public static void stopTv() {
        tv.stop();
    }

    @Before
    public void connectTheTv() throws Exception {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Connects the TV before each test, after the ProcessLifecycleOwner initializer is set up.
        MediaScreens.connectTv();
    }

    @After
    public void forgetTheTv() {
        // Clears the device singleton and the service controller, so the outcome of one test
        // cannot affect the other's checks.
        CastDeviceManager.instance = null;
        SystemServices.running = null;
    }

    // Runs 300 ms of looper time before the click and drains the work the click posts afterwards.
    private static void click(View view) {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The consent the system answers with: a projection (its binder records the calls on it). */
    private Intent consent() {
        // The proxy logs each method name and answers true for boolean methods, 0 for int methods
        // and null for everything else.
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> {
                    projectionCalls.add(method.getName());
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : method.getReturnType() == int.class ? 0 : null;
                });
        Binder binder = new Binder();
        // attachInterface makes queryLocalInterface return the proxy, so the app gets it
        // in-process with no binder transactions.
        binder.attachInterface(projection, IMediaProjection.class.getName());
        Bundle extras = new Bundle();
        // Placed under EXTRA_MEDIA_PROJECTION, the extra that
        // MediaProjectionManager.getMediaProjection reads from the result data.
        extras.putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, binder);
        return new Intent().putExtras(extras);
    }

    // Checks that the consent request used request code 10 and targets the system UI permission
    // activity, then returns its intent for receiveResult.
    private static Intent askedConsent(ScreenMirroringActivity screen) {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(10, asked.requestCode);
        assertEquals("com.android.systemui.mediaprojection.permission.MediaProjectionPermissionActivity", asked.intent.getComponent().getClassName());
        return asked.intent;
    }

    // Reads single bytes up to '\n', dropping '\r' and treating each byte as a character, which is
    // enough for ASCII headers. It returns an empty string at end of stream.
    private static String readLine(InputStream in) throws Exception {
        StringBuilder line = new StringBuilder();
        for (int c; (c = in.read()) != -1 && c != '\n'; ) if (c != '\r') line.append((char) c);
        return line.toString();
    }

    @Test
    public void startMirrorsTheScreenToTheTvAndStopEndsIt() throws Exception {
        TestMedia.phoneAt127();
        ScreenMirroringActivity screen = Robolectric.buildActivity(ScreenMirroringActivity.class).setup().get();
        // The pager has three pages, and Start on the first page opens cast settings instead of
        // asking for consent.
        assertEquals(3, screen.binding.viewPager.getAdapter().getCount());
        click(screen.findViewById(R.id.btnStart));
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(screen).getNextStartedActivity().getAction());

        // Moves to the Web page, index 1 in the pager, where Start asks for consent.
        click(screen.findViewById(R.id.btnWeb));
        Fragment web = ((TabPagerAdapter) screen.binding.viewPager.getAdapter()).getItem(1);
        assertTrue(web instanceof WebInfoFragment && web.isResumed() && web.getView() != null);
        click(screen.findViewById(R.id.btnStart));
        // A 64×48 red frame. Its centre pixel (32, 24) is checked once it arrives as a JPEG.
        Bitmap red = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        FrameReader.screen = red;
        shadowOf(screen).receiveResult(askedConsent(screen), Activity.RESULT_OK, consent());

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The service was started with the consent's result code.
        assertEquals(Activity.RESULT_OK, started.getIntExtra("RESULT_CODE", 0));
        StreamingService service = SystemServices.running.get();
        assertTrue(shadowOf(service).getLastForegroundNotification() != null);
        assertTrue(projectionCalls.contains("start"));
        assertEquals("STOP", screen.binding.textView.getText().toString());

        // The stream is opened and must answer 200 before any frame has been drawn.
        HttpURLConnection stream = (HttpURLConnection) new URL("http://127.0.0.1:9095/stream.mjpeg").openConnection();
        assertEquals(200, stream.getResponseCode());
        final ImageReader reader = service.imageReader;
        // Posts the reader's surface every 100 ms until interrupted. Each post makes FrameReader
        // hand out the red frame.
        Thread display = new Thread(() -> {
            // the projection's display draws the screen on the reader's surface
            while (!Thread.currentThread().isInterrupted()) {
                Canvas canvas = reader.getSurface().lockCanvas(null);
                reader.getSurface().unlockCanvasAndPost(canvas);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        display.start();
        try {
            InputStream in = stream.getInputStream();
            // Skips the part boundary, checks the Content-Type line and reads the length from the
            // Content-Length line. It then skips the blank line and reads exactly that many bytes
            // as one JPEG.
            readLine(in);
            assertEquals("Content-Type: image/jpeg", readLine(in));
            byte[] jpeg = new byte[Integer.parseInt(readLine(in).substring("Content-Length: ".length()))];
            readLine(in);
            new DataInputStream(in).readFully(jpeg);
            BufferedImage frame = ImageIO.read(new ByteArrayInputStream(jpeg));
            int rgb = frame.getRGB(32, 24);
            // JPEG is lossy, so the pixel is matched by thresholds rather than exactly: red above
            // 200, green and blue below 60.
            assertTrue(Integer.toHexString(rgb), (rgb >> 16 & 0xff) > 200 && (rgb >> 8 & 0xff) < 60 && (rgb & 0xff) < 60);
            in.close();

            // Polls for up to 15 s, with frames still being posted, until the TV records a media
            // play.
            for (long end = System.currentTimeMillis() + 15000; tv.mediaPlays().isEmpty() && System.currentTimeMillis() < end; ) Thread.sleep(50);
        } finally {
            // Stops the drawing thread whether the read succeeds or fails, and waits for it to
            // end.
            display.interrupt();
            display.join();
        }
        assertFalse(tv.toString(), tv.mediaPlays().isEmpty());
        EcpTv.MediaPlay play = tv.mediaPlays().get(0);
        assertEquals(tv.toString(), "http://127.0.0.1:9095/stream.mjpeg", play.url);
        // The TV's fetch must have succeeded with a multipart/x-mixed-replace content type and
        // read some bytes.
        assertTrue(play.toString(), !play.failed() && play.contentType.startsWith("multipart/x-mixed-replace") && play.bytesRead > 0);

        HttpURLConnection page = (HttpURLConnection) new URL("http://127.0.0.1:9095/viewStream").openConnection();
        // Reads the whole viewer page, because the \A delimiter makes the first token the entire
        // input.
        String html = new java.util.Scanner(page.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(html, html.contains("<img src=\"stream.mjpeg\""));

        // Stop must undo everything: the label returns to START, mirroring ends, the projection is
        // stopped, the service leaves the foreground and the server closes.
        click(screen.findViewById(R.id.btnStart));
        assertEquals("START", screen.binding.textView.getText().toString());
        assertFalse(CastDeviceManager.getInstance(screen).isMirroring());
        assertTrue(projectionCalls.contains("stop"));
        assertTrue(shadowOf(service).isForegroundStopped());
        try {
            // A refused connection is the only way out of this block without failing, which shows
            // that port 9095 is closed.
            new java.net.Socket("127.0.0.1", 9095).close();
            throw new AssertionError("port 9095 still open");
        } catch (ConnectException closed) {
            // the server is gone
        }
    }

    @Test
    public void refusedConsentStartsNothing() {
        ScreenMirroringActivity screen = Robolectric.buildActivity(ScreenMirroringActivity.class).setup().get();
        // Starts from the Direct page, asks for consent and answers with a cancel.
        click(screen.findViewById(R.id.btnDirect));
        click(screen.findViewById(R.id.btnStart));
        shadowOf(screen).receiveResult(askedConsent(screen), Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();

        // Neither a started service nor a service controller may exist. A dialog is showing, the
        // label stays START and the TV receives nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertNull(SystemServices.running);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("START", screen.binding.textView.getText().toString());
        assertTrue(tv.mediaPlays().isEmpty());
    }
}
