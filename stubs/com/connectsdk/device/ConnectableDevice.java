package com.connectsdk.device;

/**
 * Stand-in for Connect SDK's ConnectableDevice (the SDK is not served here): a TV found on the
 * network, with the members the app calls. It keeps the device's id, address and connected
 * services and whether it is connected; it talks to no TV and offers no capability.
 */
public class ConnectableDevice {
    private final String id;
    private final String ipAddress;
    private final String connectedServiceNames;
    private boolean connected = true;

    public ConnectableDevice(String id, String ipAddress, String connectedServiceNames) {
        this.id = id;
        this.ipAddress = ipAddress;
        this.connectedServiceNames = connectedServiceNames;
    }

    public String getId() {
        return id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getConnectedServiceNames() {
        return connected ? connectedServiceNames : null;
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean hasCapability(String capability) {
        return false;
    }

    public <T> T getCapability(Class<T> capability) {
        return null;
    }
}
