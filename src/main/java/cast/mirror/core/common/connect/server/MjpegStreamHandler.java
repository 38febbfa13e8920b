/*
 * Streams the mirrored screen to HTTP clients as multipart JPEG. pushFrame compresses each bitmap
 * once into a complete part (boundary line, headers, JPEG bytes, CRLF) and hands that one array to
 * every registered ClientStream. serve registers a new ClientStream and returns it as the chunked
 * body, so the thread sending the response pulls frames by reading it. Each ClientStream keeps at
 * most one pending frame, so a slow reader sees only the newest. A client leaves the list when its
 * stream is closed, and close on the handler marks every stream finished.
 */
package cast.mirror.core.common.connect.server;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import fi.iki.elonen.NanoHTTPD;

/**
 * Serves the mirrored screen as MJPEG ("stream.mjpeg"): each connected client gets a
 * multipart/x-mixed-replace response, one JPEG part per frame pushed with pushFrame. A client that
 * falls behind skips frames: only the newest waiting frame is kept.
 */
public class MjpegStreamHandler extends StreamHandler {
    private static final String BOUNDARY = "mjpegframe";
    private static final int JPEG_QUALITY = 80;

    private final List<ClientStream> clients = new CopyOnWriteArrayList<>();

    /** Encodes the frame as JPEG and queues it for every connected client. */
    public void pushFrame(Bitmap frame) {
        // Skipping the encode when nobody is connected keeps compression off idle frames.
        if (frame == null || clients.isEmpty()) return;
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, jpeg);
        // Content-Length counts only the JPEG bytes, not this header or the trailing CRLF.
        byte[] header = ("--" + BOUNDARY + "\r\nContent-Type: image/jpeg\r\nContent-Length: "
                + jpeg.size() + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
        // Sized exactly: header, JPEG, and the two-byte CRLF that ends the part.
        ByteArrayOutputStream part = new ByteArrayOutputStream(header.length + jpeg.size() + 2);
        part.write(header, 0, header.length);
        part.write(jpeg.toByteArray(), 0, jpeg.size());
        part.write('\r');
        part.write('\n');
        byte[] bytes = part.toByteArray();
        for (ClientStream client : clients) {
            client.offer(bytes);
        }
    }

    @Override
    public NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession session) {
        ClientStream client = new ClientStream();
        clients.add(client);
        // Chunked encoding fits a body with no known length that ends only when read returns -1.
        NanoHTTPD.Response response = NanoHTTPD.newChunkedResponse(NanoHTTPD.Response.Status.OK,
                "multipart/x-mixed-replace; boundary=" + BOUNDARY, client);
        response.addHeader("Cache-Control", "no-cache");
        return response;
    }

    @Override
    public void close() {
        for (ClientStream client : clients) {
            client.finish();
        }
        clients.clear();
    }

    /** The body of one client's response: the frames queued for it, until closed. */
    private final class ClientStream extends InputStream {
        /**
         * Capacity one: the queue holds just the latest unsent frame.
         */
        private final LinkedBlockingQueue<byte[]> frames = new LinkedBlockingQueue<>(1);
        /**
         * Volatile because finish and close run on threads other than the one waiting in fill.
         */
        private volatile boolean finished;
        private byte[] current;
        private int offset;

        void offer(byte[] frame) {
            // When full, drop the waiting older frame and retry; the loop covers another offer
            // refilling the slot in between.
            while (!frames.offer(frame)) {
                frames.poll();
            }
        }

        void finish() {
            finished = true;
        }

        private boolean fill() throws IOException {
            while (current == null || offset >= current.length) {
                // Checked only between frames, so a frame already started is sent to its end
                // before -1.
                if (finished) return false;
                try {
                    // The 500 ms timeout bounds how long a finished stream waits before noticing;
                    // on timeout current is null and the loop polls again.
                    current = frames.poll(500, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IOException(e);
                }
                offset = 0;
            }
            return true;
        }

        @Override
        public int read() throws IOException {
            if (!fill()) return -1;
            // The mask maps the signed byte to 0..255, so a 0xFF byte isn't taken for end of
            // stream.
            return current[offset++] & 0xff;
        }

        @Override
        public int read(byte[] buffer, int off, int len) throws IOException {
            if (len == 0) return 0;
            if (!fill()) return -1;
            // Copies at most the rest of the current frame; the next call moves on to a new one.
            int n = Math.min(len, current.length - offset);
            System.arraycopy(current, offset, buffer, off, n);
            offset += n;
            return n;
        }

        @Override
        public void close() {
            finished = true;
            // Removing itself stops pushFrame from queuing frames nobody will read.
            clients.remove(this);
        }
    }
}
