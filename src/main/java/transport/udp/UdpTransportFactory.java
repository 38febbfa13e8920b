/*
 * Plugs UDP into the channel framework as a connectionless, unreliable and non-secure transport.
 * buildTransport, and createTransport through it, returns a server transport when the request
 * names no remote peer and a client transport otherwise. toConnectionString turns a server
 * transport into a "udp" URI with the local device id as host and the socket's port, and
 * parseConnectionInfo reverses this by looking up that device's "inet" route and applying the
 * URI's port. Several lookup methods return null or do nothing.
 */
package transport.udp;

import app.sdk.core.model.ConnectionInfo;
import app.model.Device;
import app.sdk.core.transport.CommunicationChannel;
import app.sdk.core.transport.TransportFactory;
import app.sdk.core.transport.TransportRequest;
import app.sdk.core.transport.TransportSettings;
import app.sdk.core.util.Configuration;
import app.util.Log2;
import app.util.StringUtils;
import app.util.Utils;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public class UdpTransportFactory implements TransportFactory {

    private static final String TAG = "TUDPTransportFactory";

    @Override
    public int compareTo(CommunicationChannel other) {
        // Orders factories by comparing their default settings.
        return getDefaultSettings().compareTo(other.getDefaultSettings());
    }

    @Override
    public void setSettings(Configuration settings) {

    }

    @Override
    public TransportSettings getDefaultSettings() {

        TransportSettings settings =
            new TransportSettings();

        // These flags match isReliable() returning false.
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
    public String createServer(TServerTransport config, boolean reliable) throws TTransportException {
        // Only client and server transports built through buildTransport are available.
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
    public String toConnectionString(TTransport transport) throws TTransportException {
        // instanceof is false for null, so a null transport also ends in the else branch.
        if(transport != null && transport instanceof UdpServerTransport) {
            UdpServerTransport udpTransport  = (UdpServerTransport) transport;
            try {
                int port = udpTransport.getLocalPort();
                // -1 comes from a closed socket and would produce an unusable URI.
                if(port == -1) {
                    throw new TTransportException("Transport doesn't contain a valid port");
                }
                return new URI(getScheme(), null, Utils.getLocalDeviceId(), port, null, null, null).toString();
            } catch (URISyntaxException use) {
                throw new TTransportException("Could not create a String connection info", use);
            }
        } else {
            throw new TTransportException("Unsupported class as param");
        }
    }

    @Override
    public ConnectionInfo parseConnectionInfo(String connectionString) throws TTransportException {
        // Null and empty strings yield null rather than an exception.
        if(StringUtils.isEmpty(connectionString)) {
            return null;
        }

        // A string with invalid URI syntax makes URI.create throw IllegalArgumentException, not
        // TTransportException.
        URI c = URI.create(connectionString);
        if(!getScheme().equals(c.getScheme())) {
            throw new TTransportException("Communication channel id :" + c.getScheme() + " is not supported by " + this);
        }

        // The host part is read as a device id, the reverse of toConnectionString.
        String deviceId = c.getHost();
        Device device = Utils.getDevice(deviceId);
        // The device must be known and have an "inet" route, because only that route supplies the
        // address.
        if (device == null || device.getRoutes() == null || !device.getRoutes().containsKey("inet")) {
            throw new TTransportException("Device :" + deviceId + " is not reacheable");
        }

        ConnectionInfo deviceConnection = device.getRoutes().get("inet");
        ConnectionInfo connectionInfo =
            new ConnectionInfo(deviceConnection);

        // If the string has no port, getPort() gives -1 and that value is stored.
        connectionInfo.setPort(c.getPort());
        connectionInfo.setSecurePort(-1);

        return connectionInfo;
    }

    @Override
    public TTransport buildTransport(TransportRequest config) throws TTransportException {

        // A null request is handled the same as a request without a remote peer.
        ConnectionInfo remoteInfo = config == null ? null : config.getRemoteConnectionInfo();

        // Without a remote peer this side listens for datagrams
        if (remoteInfo == null) {
            return new UdpServerTransport();
        }

        String serverIp = remoteInfo.ipAddress;
        String serverHostname = remoteInfo.hostname;

        // A client needs at least an IP address or a hostname; with neither, null is returned.
        if (StringUtils.isEmpty(serverIp) && StringUtils.isEmpty(serverHostname)) {
            return null;
        }

        if (!StringUtils.isEmpty(serverIp)) {
            return new UdpClientTransport(serverIp, remoteInfo.getPort());
        }

        if (!StringUtils.isEmpty(serverHostname)) {
            return new UdpClientTransport(serverHostname, remoteInfo.getPort());
        }
        return null;
    }

    @Override
    public TTransport createTransport(TransportRequest connectionSettings) throws TTransportException {
        // Identical to buildTransport, including null results.
        return buildTransport(connectionSettings);
    }

    @Override
    public ConnectionInfo getLocalConnectionInfo() throws TTransportException {
        return null;
    }

    @Override
    public TServerTransport getInput() throws TTransportException {
        return null;
    }

    @Override
    public TServerTransport getOutput() throws TTransportException {
        return null;
    }

    @Override
    public String describeConnection(ConnectionInfo connectionInfo) {
        return null;
    }

    @Override
    public ConnectionInfo getConnectionInfo(String description, TTransport transport) {
        return null;
    }
}
