package cast.mirror.core.common.connect.server;

import fi.iki.elonen.NanoHTTPD;

/**
 * Answers the requests for one path of a StreamHttpServer.
 */
public abstract class StreamHandler {
    public abstract NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession session);

    /** Called when the handler is removed or the server stops: ends whatever it still streams. */
    public void close() {
    }
}
