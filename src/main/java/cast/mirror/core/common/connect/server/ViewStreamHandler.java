package cast.mirror.core.common.connect.server;

import android.content.Context;
import android.text.Html;

import fi.iki.elonen.NanoHTTPD;

/**
 * Serves "viewStream": an HTML page, titled with the app's name, that shows the MJPEG stream of
 * the same server (stream.mjpeg) full-window.
 */
public class ViewStreamHandler extends StreamHandler {
    private final String title;

    public ViewStreamHandler(Context context) {
        this.title = Html.escapeHtml(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    @Override
    public NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession session) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title>"
                + "<style>html,body{margin:0;height:100%;background:#000}"
                + "img{width:100%;height:100%;object-fit:contain}</style></head>"
                + "<body><img src=\"stream.mjpeg\" alt=\"" + title + "\"></body></html>";
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "text/html", page);
    }
}
