/*
 * Stand-in for the discovery SDK's WhisperLink server (app.transport.WhisperServerTransport; not
 * served here): accepts socket connections and reads each one's WhisperLink header line; a
 * connection that closes before its header is refused with code 699.
 */
package app.transport;

import app.error.WptException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public class WhisperServerTransport extends TServerTransport {
    private final TServerTransport server;
    private final AtomicInteger connections = new AtomicInteger();

    public WhisperServerTransport(TServerTransport server) {
        this.server = server;
    }

    @Override
    public void listen() throws TTransportException {
        server.listen();
    }

    @Override
    protected TTransport acceptImpl() throws TTransportException {
        TTransport socket = server.accept();
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        byte[] b = new byte[1];
        try {
            while (header.size() < 1024 && socket.read(b, 0, 1) == 1 && b[0] != '\n') {
                header.write(b[0]);
            }
        } catch (TTransportException e) {
            socket.close();
            throw new WptException(699, e);
        }
        if (b[0] != '\n') {
            socket.close();
            throw new WptException(699, "Connection closed before its header");
        }
        try {
            return new WhisperLinkTransport(socket, header.toString(StandardCharsets.US_ASCII.name()),
                    String.valueOf(connections.incrementAndGet()));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new TTransportException(e);
        } catch (TTransportException e) {
            socket.close();
            throw new WptException(699, e);
        }
    }

    @Override
    public void close() {
        server.close();
    }

    @Override
    public void interrupt() {
        server.interrupt();
    }
}
