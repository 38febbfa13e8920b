/*
 * Stand-in for the discovery SDK's mDNS service (app.mdns.MdnsService; not served here): a
 * javax.jmdns service description.
 */
package app.mdns;

import java.util.Map;

import javax.jmdns.ServiceInfo;

public class MdnsService {
    final ServiceInfo info;

    MdnsService(ServiceInfo info) {
        this.info = info;
    }

    public static MdnsService create(String type, String name, String host, int port, int weight, int priority,
                                     Map<String, String> properties) {
        return new MdnsService(ServiceInfo.create(type, name, port, weight, priority, properties));
    }

    public String getName() {
        return info.getName();
    }

    public String getAddress() {
        String[] addresses = info.getHostAddresses();
        return addresses.length == 0 ? null : addresses[0];
    }

    public int getPort() {
        return info.getPort();
    }

    public String getProperty(String key) {
        return info.getPropertyString(key);
    }
}
