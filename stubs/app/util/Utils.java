/*
 * Stand-in for the discovery SDK's device helpers (app.util / app.sdk.core.util /
 * app.connect.core.util Utils; not served here): this phone as a device, known by an id made
 * once per run and reached on the loopback "inet" route; looked up by id with the devices the
 * discovery framework has found.
 */
package app.util;

import app.device.DiscoveryStore;
import app.model.Device;
import app.model.DeviceCallback;
import app.model.DeviceHandle;
import app.model.ServiceInfo;
import app.sdk.core.model.ConnectionInfo;

import java.net.InetAddress;
import java.util.UUID;

public final class Utils {
    /** The mode of the service this device announces over mDNS. */
    private static final String MODE = "wp";
    private static final String LOCAL_ID = UUID.randomUUID().toString();

    private Utils() {
    }

    public static String getLocalDeviceId() {
        return LOCAL_ID;
    }

    public static Device getLocalDevice(boolean withRoutes) {
        Device device = new Device(LOCAL_ID);
        if (withRoutes) {
            String ip = InetAddress.getLoopbackAddress().getHostAddress();
            device.getRoutes().put("inet", new ConnectionInfo(ip, "localhost", 0, -1));
        }
        return device;
    }

    /** The device with this id: this phone, or one the discovery framework has found. */
    public static Device getDevice(String id) {
        return LOCAL_ID.equals(id) ? getLocalDevice(true) : DiscoveryStore.findFound(id);
    }

    public static boolean isLocalHandle(DeviceHandle handle) {
        return handle != null && LOCAL_ID.equals(handle.deviceId);
    }

    public static String describeCallback(DeviceCallback callback) {
        if (callback == null) {
            return "null";
        }
        Device d = callback.getDevice();
        return (callback.getCallbackService() == null ? "?" : callback.getCallbackService().getServiceId())
                + "@" + (d == null ? "?" : d.getId());
    }

    public static boolean isLocal(Device device) {
        return device != null && LOCAL_ID.equals(device.getId());
    }

    public static String describe(Device device) {
        return device == null ? "null" : device.getId() + "(" + describeRoutes(device) + ")";
    }

    public static String describeRoutes(Device device) {
        return device.getRoutes().toString();
    }

    /** The service this device announces: its DeviceManager. */
    public static ServiceInfo getLocalServiceInfo() {
        return new ServiceInfo("DeviceManager", MODE);
    }

    public static boolean isValidServiceName(String mode) {
        return MODE.equals(mode);
    }

    public static boolean isSupported(ServiceInfo service) {
        return service != null && isValidServiceName(service.getType());
    }

    public static Device findDevice(String deviceId) {
        return getDevice(deviceId);
    }

    public static boolean allowsDirectConnection(int flags) {
        return (flags & ServiceInfo.FLAG_DIRECT_CONNECTION) != 0;
    }

    public static boolean isCallbackService(ServiceInfo service) {
        return service.getCallbackId() != null;
    }

    /** The text with everything but letters, digits and '_' made '_', for metric names. */
    public static String sanitize(String s) {
        return s == null ? "null" : s.replaceAll("[^A-Za-z0-9_]", "_");
    }
}
