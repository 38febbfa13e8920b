package app.remote.control.core.network.device;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fi.iki.elonen.NanoHTTPD;

/**
 * The phone's media server on port 8080: serves each file registered with addMedia under
 * http://<phone-ip>:8080/<name> (the name URL-decoded), with its MIME type, so the TV can fetch
 * the audio, photo or video it is told to play. start(), isAlive() and stop() are NanoHTTPD's.
 */
public class MediaServer extends NanoHTTPD {
    public static final int PORT = 8080;

    private final Map<String, String> files = new ConcurrentHashMap<>();

    public MediaServer() {
        super(PORT);
    }

    /** Serves the file at path under /name from now on. */
    public void addMedia(String name, String path) {
        files.put(name, path);
    }

    @Override
    public Response serve(IHTTPSession session) {
        String name = session.getUri().startsWith("/") ? session.getUri().substring(1) : session.getUri();
        String path = files.get(name);
        if (path == null || !new File(path).isFile()) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
        }
        try {
            File file = new File(path);
            return newFixedLengthResponse(Response.Status.OK, getMimeType(path), new FileInputStream(file), file.length());
        } catch (IOException e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.getMessage());
        }
    }

    /**
     * The MIME type of a file path or URL, from its extension: Android's table, else NanoHTTPD's
     * ("application/octet-stream" if neither knows it).
     */
    public static String getMimeType(String path) {
        String name = path;
        if (name.contains("://")) {
            // A URL: its query and fragment are no part of the file name.
            int cut = name.indexOf('?');
            if (cut >= 0) name = name.substring(0, cut);
            cut = name.indexOf('#');
            if (cut >= 0) name = name.substring(0, cut);
        }
        name = name.substring(name.lastIndexOf('/') + 1).toLowerCase();
        int dot = name.lastIndexOf('.');
        String mime = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1));
        return mime != null ? mime : getMimeTypeForFile(name);
    }
}
