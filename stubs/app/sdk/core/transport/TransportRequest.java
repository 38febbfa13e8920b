/*
 * Stand-in for the discovery SDK's transport request (not served here): the peer to reach, or
 * none for a listening transport.
 */
package app.sdk.core.transport;

import app.sdk.core.model.ConnectionInfo;

public class TransportRequest {
    private final ConnectionInfo remoteConnectionInfo;

    public TransportRequest(ConnectionInfo remoteConnectionInfo) {
        this.remoteConnectionInfo = remoteConnectionInfo;
    }

    public ConnectionInfo getRemoteConnectionInfo() {
        return remoteConnectionInfo;
    }
}
