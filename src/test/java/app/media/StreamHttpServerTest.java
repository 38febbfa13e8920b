package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import cast.mirror.core.common.connect.server.MjpegStreamHandler;
import cast.mirror.core.common.connect.server.StreamHttpServer;
import cast.mirror.core.common.connect.server.ViewStreamHandler;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mirroring server: "viewStream" is a page showing "stream.mjpeg", which streams pushed frames as JPEG parts. */
@RunWith(RobolectricTestRunner.class)
public class StreamHttpServerTest {

    static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Test
    public void servesThePageAndTheMjpegStream() throws Exception {
        int port = freePort();
        StreamHttpServer server = new StreamHttpServer(port);
        final MjpegStreamHandler frames = new MjpegStreamHandler();
        server.addHandler("stream.mjpeg", frames);
        server.addHandler("viewStream", new ViewStreamHandler(RuntimeEnvironment.getApplication()));
        try {
            HttpURLConnection page = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/viewStream").openConnection();
            assertEquals(200, page.getResponseCode());
            String html = new java.util.Scanner(page.getInputStream(), "UTF-8").useDelimiter("\\A").next();
            assertTrue(html, html.contains("<img src=\"stream.mjpeg\""));

            HttpURLConnection stream = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/stream.mjpeg").openConnection();
            assertEquals(200, stream.getResponseCode());
            assertTrue(stream.getContentType(), stream.getContentType().startsWith("multipart/x-mixed-replace; boundary="));
            String boundary = stream.getContentType().substring(stream.getContentType().indexOf('=') + 1);

            final Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            Thread pusher = new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < 50 && !Thread.currentThread().isInterrupted(); i++) {
                        frames.pushFrame(bitmap);
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
            });
            pusher.start();
            InputStream in = stream.getInputStream();
            String header = readLine(in);
            assertEquals("--" + boundary, header);
            assertEquals("Content-Type: image/jpeg", readLine(in));
            String length = readLine(in);
            assertTrue(length, length.startsWith("Content-Length: "));
            assertEquals("", readLine(in));
            int size = Integer.parseInt(length.substring("Content-Length: ".length()));
            byte[] jpeg = new byte[size];
            for (int off = 0; off < size; ) off += in.read(jpeg, off, size - off);
            assertEquals((byte) 0xFF, jpeg[0]);
            assertEquals((byte) 0xD8, jpeg[1]);
            pusher.interrupt();
            pusher.join();
            in.close();
        } finally {
            server.stop();
        }
    }

    static String readLine(InputStream in) throws Exception {
        StringBuilder line = new StringBuilder();
        for (int c; (c = in.read()) != -1 && c != '\n'; ) {
            if (c != '\r') line.append((char) c);
        }
        return line.toString();
    }
}
