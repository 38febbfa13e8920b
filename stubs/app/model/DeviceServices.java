/*
 * Stand-in for the discovery SDK's device-with-services pair (app.model.DeviceServices, also
 * app.connect.core.model.DeviceServices; not served here).
 */
package app.model;

import java.util.List;

public class DeviceServices {
    private final Device device;
    private final List<ServiceInfo> services;

    public DeviceServices(Device device, List<ServiceInfo> services) {
        this.device = device;
        this.services = services;
    }

    public Device getDevice() {
        return device;
    }

    public List<ServiceInfo> getServices() {
        return services;
    }

    @Override
    public String toString() {
        return "DeviceServices{" + (device == null ? null : device.getId()) + ", " + services + "}";
    }
}
