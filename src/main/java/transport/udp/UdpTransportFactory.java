package transport.udp;

import app.sdk.core.model.ConnectionInfo;
import app.sdk.core.model.Device;
import app.sdk.core.transport.CommunicationChannel;
import app.sdk.core.transport.TransportFactory;
import app.sdk.core.transport.TransportRequest;
import app.sdk.core.transport.TransportSettings;
import app.sdk.core.util.Configuration;
import app.sdk.core.util.Log2;
import app.sdk.core.util.StringUtils;
import app.sdk.core.util.Utils;

import java.net.URI;
import java.net.URISyntaxException;

import m.a.b.p.c_2;
import m.a.b.p.e_2;
import m.a.b.p.f_2;

public class UdpTransportFactory implements TransportFactory {

    private static final String TAG = "TUDPTransportFactory";

    @Override
    public int compareTo(CommunicationChannel other) {
        // Ordering is delegated entirely to the default settings of both channels, not to the
        // factory instances.
        return getDefaultSettings().compareTo(other.getDefaultSettings());
    }

    @Override
    public void setSettings(Configuration settings) {

    }

    @Override
    public TransportSettings getDefaultSettings() {

        TransportSettings settings =
            new TransportSettings();

        // These flags must stay consistent with isReliable returning false, since UDP has no
        // connection and no delivery guarantee.
        settings.setConnectionless(true);
        settings.setReliable(false);
        return settings;
    }

    @Override
    public boolean isReliable() {
        return false;
    }

    @Override
    public boolean isSecure() {
        return false;
    }

    @Override
    public String getScheme() {
        return "udp";
    }

    @Override
    public String createServer(c_2 config, boolean reliable) throws f_2 {
        throw new UnsupportedOperationException("Operation not yet implemented");
    }

    @Override
    public void start() {
        Log2.debug(TAG,"UDP Transport factory started");
    }

    @Override
    public void stop() {
        Log2.debug(TAG,"UDP Transport factory stopped");

    }

    @Override
    public String toConnectionString(e_2 transport) throws f_2 {
        // Only a server transport owns a local port worth advertising; null and client transports
        // are rejected.
        if(transport != null && transport instanceof UdpServerTransport) {
            UdpServerTransport udpTransport  = (UdpServerTransport) transport;
            try {
                int port = udpTransport.getLocalPort();
                // DatagramSocket reports -1 once the socket is closed, so a stopped server cannot
                // be advertised.
                if(port == -1) {
                    throw new f_2("Transport doesn't contain a valid port");
                }
                return new URI(getScheme(), null, Utils.getLocalDeviceId(), port, null, null, null).toString();
            } catch (URISyntaxException use) {
                throw new f_2("Could not create a String connection info", use);
            }
        } else {
            throw new f_2("Unsupported class as param");
        }
    }

    @Override
    public ConnectionInfo parseConnectionInfo(String connectionString) throws f_2 {
        // Empty input means no connection and yields null rather than an error.
        if(StringUtils.isEmpty(connectionString)) {
            return null;
        }

        // Malformed syntax throws IllegalArgumentException here, before the scheme is checked.
        URI c = URI.create(connectionString);
        if(!getScheme().equals(c.getScheme())) {
            throw new f_2("Communication channel id :" + c.getScheme() + " is not supported by " + this);
        }

        String deviceId = c.getHost();
        Device device = Utils.getDevice(deviceId);
        // Only devices that have an "inet" connection can be reached over this channel.
        if (device == null || device.getConnections() == null || !device.getConnections().containsKey("inet")) {
            throw new f_2("Device :" + deviceId + " is not reacheable");
        }

        ConnectionInfo deviceConnection = device.getConnections().get("inet");
        ConnectionInfo connectionInfo =
            new ConnectionInfo(deviceConnection);

        // The copy keeps the device's address but takes the port from the string, which is -1 if
        // the string had none. The secure port is cleared because this channel is never secure.
        connectionInfo.setPort(c.getPort());
        connectionInfo.setSecurePort(-1);

        return connectionInfo;
    }

    @Override
    public e_2 buildTransport(TransportRequest config) throws f_2 {

        // A null request is handled like a request without a remote peer.
        ConnectionInfo remoteInfo = config == null ? null : config.getRemoteConnectionInfo();

        // Without a remote peer this side listens for datagrams
        if (remoteInfo == null) {
            return new UdpServerTransport();
        }

        String serverIp = remoteInfo.ipAddress;
        String serverHostname = remoteInfo.hostname;

        if (StringUtils.isEmpty(serverIp) && StringUtils.isEmpty(serverHostname)) {
            return null;
        }

        // The IP address wins over the hostname when both are set.
        if (!StringUtils.isEmpty(serverIp)) {
            return new UdpClientTransport(serverIp, remoteInfo.getPort());
        }

        if (!StringUtils.isEmpty(serverHostname)) {
            return new UdpClientTransport(serverHostname, remoteInfo.getPort());
        }
        return null;
    }

    @Override
    public e_2 createTransport(TransportRequest connectionSettings) throws f_2 {
        return buildTransport(connectionSettings);
    }

    @Override
    public ConnectionInfo getLocalConnectionInfo() throws f_2 {
        return null;
    }

    @Override
    public c_2 getInput() throws f_2 {
        return null;
    }

    @Override
    public c_2 getOutput() throws f_2 {
        return null;
    }

    @Override
    public String describeConnection(ConnectionInfo connectionInfo) {
        return null;
    }

    @Override
    public ConnectionInfo getConnectionInfo(String description, e_2 transport) {
        return null;
    }
}
