/*
 * Stand-in for the discovery SDK's network addresses (app.platform.network.NetworkAddresses; not
 * served here): the interface address mDNS runs on, setting `mdns.interface.address` (default
 * this machine's loopback).
 */
package app.platform.network;

import java.net.InetAddress;

public final class NetworkAddresses {
    private NetworkAddresses() {
    }

    public static String getMulticastAddress() {
        return System.getProperty("mdns.interface.address", InetAddress.getLoopbackAddress().getHostAddress());
    }
}
