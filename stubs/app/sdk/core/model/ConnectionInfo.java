/*
 * Stand-in for the discovery SDK's route to a device (app.sdk.core.model.ConnectionInfo, also
 * called app.model.InetRoute; not served here): an address or host name and its ports.
 */
package app.sdk.core.model;

public class ConnectionInfo {
    public String ipAddress;
    public String hostname;
    private int port;
    private int securePort;

    public ConnectionInfo(String ipAddress, String hostname, int port, int securePort) {
        this.ipAddress = ipAddress;
        this.hostname = hostname;
        this.port = port;
        this.securePort = securePort;
    }

    public ConnectionInfo(ConnectionInfo other) {
        this(other.ipAddress, other.hostname, other.port, other.securePort);
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getSecurePort() {
        return securePort;
    }

    public void setSecurePort(int securePort) {
        this.securePort = securePort;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConnectionInfo)) {
            return false;
        }
        ConnectionInfo c = (ConnectionInfo) o;
        return java.util.Objects.equals(ipAddress, c.ipAddress) && java.util.Objects.equals(hostname, c.hostname)
                && port == c.port && securePort == c.securePort;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(ipAddress, hostname, port, securePort);
    }

    @Override
    public String toString() {
        return (ipAddress != null ? ipAddress : hostname) + ":" + port;
    }
}
