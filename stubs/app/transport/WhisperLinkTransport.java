/*
 * Stand-in for the discovery SDK's WhisperLink connection (app.transport.WhisperLinkTransport; not
 * served here): an accepted connection that opened with a header line
 * "<serviceId> <deviceId> <channel> <direct 0|1>"; the router answers it with one status line
 * ("200" once bridged, or the error status set before it closes), then bytes pass through.
 */
package app.transport;

import java.nio.charset.StandardCharsets;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public class WhisperLinkTransport extends TTransport {
    private final TTransport socket;
    private final String serviceId;
    private final String deviceId;
    private final String channel;
    private final boolean direct;
    private final String connectionId;
    private TTransport associated;
    private WhisperLinkTransport linked;
    private int status;
    private boolean statusSent;

    public WhisperLinkTransport(TTransport socket, String header, String connectionId) throws TTransportException {
        String[] f = header.trim().split(" ");
        if (f.length != 4) {
            throw new TTransportException("Bad WhisperLink header: " + header);
        }
        this.socket = socket;
        this.serviceId = f[0];
        this.deviceId = f[1];
        this.channel = f[2];
        this.direct = "1".equals(f[3]);
        this.connectionId = connectionId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getChannel() {
        return channel;
    }

    public String getConnectionId() {
        return connectionId;
    }

    /** The connecting device's session: one per device. */
    public String getSessionId() {
        return deviceId;
    }

    public String getClientId() {
        return connectionId;
    }

    public boolean isDirectRequest() {
        return direct;
    }

    public boolean hasAssociated() {
        return associated != null;
    }

    public TTransport getAssociated() {
        return associated;
    }

    /** The WhisperLink connection this one is bridged to. */
    public void linkTo(WhisperLinkTransport other) {
        linked = other;
    }

    public void linkFrom(WhisperLinkTransport other) {
        linked = other;
    }

    /** The status the connecting side is told when this connection closes unanswered. */
    public void setStatus(int status) {
        this.status = status;
    }

    /** Tells the connecting side its connection is bridged. */
    public void complete() throws TTransportException {
        sendStatus(200);
    }

    private synchronized void sendStatus(int code) throws TTransportException {
        if (!statusSent) {
            statusSent = true;
            byte[] line = (code + "\n").getBytes(StandardCharsets.US_ASCII);
            socket.write(line, 0, line.length);
            socket.flush();
        }
    }

    @Override
    public boolean isOpen() {
        return socket.isOpen();
    }

    @Override
    public void open() throws TTransportException {
        if (!socket.isOpen()) {
            socket.open();
        }
    }

    @Override
    public void close() {
        try {
            if (status != 0) {
                sendStatus(status);
            }
        } catch (TTransportException ignored) {
            // the connecting side is gone already
        }
        socket.close();
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
        return socket.read(buf, off, len);
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TTransportException {
        socket.write(buf, off, len);
    }

    @Override
    public void flush() throws TTransportException {
        socket.flush();
    }

    @Override
    public String toString() {
        return "WhisperLink[" + connectionId + " " + serviceId + " from " + deviceId + "]";
    }
}
