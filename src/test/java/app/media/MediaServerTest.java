package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import app.remote.control.core.network.device.MediaServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The media server on :8080 serves a registered file under its URL-encoded name, with its MIME type. */
@RunWith(RobolectricTestRunner.class)
public class MediaServerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        in.close();
        return out.toByteArray();
    }

    @Test
    public void servesTheRegisteredFileWithItsMimeType() throws Exception {
        File video = folder.newFile("my clip #1.mp4");
        byte[] content = "not really a video, but bytes the TV would fetch".getBytes("UTF-8");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(content);
        }
        MediaServer server = new MediaServer();
        server.start();
        try {
            assertTrue(server.isAlive());
            server.addMedia(video.getName(), video.getPath());

            HttpURLConnection connection = (HttpURLConnection) new URL(
                    "http://127.0.0.1:8080/" + Uri.encode(video.getName())).openConnection();
            assertEquals(200, connection.getResponseCode());
            assertEquals("video/mp4", connection.getContentType());
            assertArrayEquals(content, readAll(connection.getInputStream()));

            HttpURLConnection missing = (HttpURLConnection) new URL("http://127.0.0.1:8080/other.mp4").openConnection();
            assertEquals(404, missing.getResponseCode());
        } finally {
            server.stop();
        }
        assertFalse(server.isAlive());
    }

    @Test
    public void mimeTypesFromPathsAndUrls() {
        assertEquals("image/jpeg", MediaServer.getMimeType("/sdcard/DCIM/Photo.JPG"));
        assertEquals("audio/mpeg", MediaServer.getMimeType("/sdcard/Music/song.mp3"));
        assertEquals("video/mp4", MediaServer.getMimeType("/sdcard/Movies/clip #1?.mp4"));
        assertEquals("image/png", MediaServer.getMimeType("https://example.org/a/b.png?w=300#top"));
        assertEquals("application/octet-stream", MediaServer.getMimeType("/sdcard/noextension"));
    }
}
