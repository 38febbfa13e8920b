/*
 * Stand-in for the discovery SDK's mDNS description codec (app.discovery.jmdns.description.
 * DescriptionResolver; not served here): builds the announced name
 * "<deviceId>_<mode>_<hash>_<version>" and TXT properties (tr transport, sp secure port, at account
 * hint, s service id), and reads a device and its service back from a resolved announcement.
 */
package app.discovery.jmdns.description;

import app.discovery.jmdns.DiscoveryRecord;
import app.mdns.MdnsService;
import app.model.Device;
import app.model.ServiceInfo;
import app.sdk.core.model.ConnectionInfo;
import app.util.Utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class DescriptionResolver {
    private final MdnsService service;
    private final DiscoveryRecord record;

    public DescriptionResolver(MdnsService service, DiscoveryRecord record) {
        this.service = service;
        this.record = record;
    }

    public static int getInitialVersion() {
        return 1;
    }

    public static int nextVersion(int version) {
        return version + 1;
    }

    public static String buildName(String mode, String deviceId, String snapshot, int version) {
        return deviceId + "_" + mode + "_" + snapshot + "_" + version;
    }

    public static Map<String, String> buildProperties(String transport, String securePort, Device device,
                                                      ServiceInfo description) {
        Map<String, String> props = new LinkedHashMap<>();
        props.put("tr", transport);
        props.put("sp", securePort);
        props.put("at", device.getAccountHint());
        props.put("s", description.getServiceId());
        return props;
    }

    /** The host the announcement names: this device. */
    public static String getServiceHost() {
        return Utils.getLocalDeviceId() + ".local.";
    }

    public Device getDevice() {
        if (record == null || service.getAddress() == null) {
            return null;
        }
        Device device = new Device(record.getDeviceKey(), 0, service.getProperty("at"));
        device.getRoutes().put("inet", new ConnectionInfo(service.getAddress(), null, service.getPort(), -1));
        return device;
    }

    public ServiceInfo getServiceInfo() {
        String id = service.getProperty("s");
        return record == null || id == null ? null : new ServiceInfo(id, record.getMode());
    }
}
