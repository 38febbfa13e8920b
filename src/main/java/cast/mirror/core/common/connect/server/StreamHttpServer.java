package cast.mirror.core.common.connect.server;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fi.iki.elonen.NanoHTTPD;

/**
 * The mirroring HTTP server: listens on its port from construction on and hands each request to
 * the handler registered for its path (without the leading slash); other paths get 404.
 */
public class StreamHttpServer extends NanoHTTPD {
    private final Map<String, StreamHandler> handlers = new ConcurrentHashMap<>();

    public StreamHttpServer(int port) throws IOException {
        super(port);
        start(SOCKET_READ_TIMEOUT, true);
    }

    public void addHandler(String path, StreamHandler handler) {
        handlers.put(path, handler);
    }

    public void removeHandler(String path, StreamHandler handler) {
        if (handlers.remove(path, handler)) {
            handler.close();
        }
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        StreamHandler handler = handlers.get(uri.startsWith("/") ? uri.substring(1) : uri);
        if (handler == null) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
        }
        return handler.serve(session);
    }

    @Override
    public void stop() {
        for (StreamHandler handler : handlers.values()) {
            handler.close();
        }
        handlers.clear();
        super.stop();
    }
}
