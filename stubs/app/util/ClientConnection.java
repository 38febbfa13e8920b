/*
 * Stand-in for the discovery SDK's client connection (app.util.ClientConnection; not served
 * here): a Thrift client (binary protocol over a socket) to the service a callback names, on the
 * "inet" route of the device that hosts it; the client is made once and kept until close.
 */
package app.util;

import app.model.DeviceCallback;
import app.sdk.core.model.ConnectionInfo;
import common.exception.HandlerException;

import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransportException;

public class ClientConnection<N, T extends TServiceClient> {
    private final DeviceCallback callback;
    private final TServiceClientFactory<T> factory;
    private TSocket socket;
    private T client;

    public ClientConnection(DeviceCallback callback, TServiceClientFactory<T> factory) {
        this.callback = callback;
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public synchronized N getClient(int timeoutMs) throws HandlerException {
        if (client != null && socket.isOpen()) {
            return (N) client;
        }
        ConnectionInfo route = callback.getDevice() == null ? null : callback.getDevice().getRoutes().get("inet");
        if (route == null) {
            throw new HandlerException(TTransportException.NOT_OPEN, "No inet route to the callback", null);
        }
        try {
            socket = new TSocket(route.ipAddress != null ? route.ipAddress : route.hostname, route.getPort(), timeoutMs);
            socket.open();
        } catch (TTransportException e) {
            throw new HandlerException(e.getType(), "Cannot reach the callback at " + route, e);
        }
        client = factory.getClient(new TBinaryProtocol(socket));
        return (N) client;
    }

    public synchronized void close() {
        if (socket != null) {
            socket.close();
        }
        socket = null;
        client = null;
    }

    public interface ConnectionHandler<N> {
        void onConnected(N client) throws Exception;

        void connectFail(int reason) throws HandlerException;
    }

    public interface DiscoveryHandler<N> {
        boolean onDiscovered(N client) throws Exception;

        void connectFail(int reason) throws HandlerException;
    }
}
