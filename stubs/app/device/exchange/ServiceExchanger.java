/*
 * Stand-in for the discovery SDK's service exchange (app.device.exchange.ServiceExchanger, also
 * app.connect.core.device.exchange.ServiceExchanger; not served here). The SDK asks the remote
 * device's DeviceManager service over Thrift; that service is not stood in, so the services come
 * from what the discovery store knows of the device.
 */
package app.device.exchange;

import app.device.DiscoveryStore;
import app.device.Explorer;
import app.device.ExplorerListener;
import app.model.Device;
import app.model.DeviceServices;
import app.model.ServiceInfo;

import java.util.ArrayList;
import java.util.List;

public final class ServiceExchanger {
    private ServiceExchanger() {
    }

    /** The device's known services, or null when the store knows none. */
    public static DeviceServices exchange(Device device, String connectionId, DiscoveryStore store,
                                          ExplorerListener listener, Explorer explorer, boolean force) {
        List<ServiceInfo> services = store.getServices(device.getId());
        return services == null ? null : new DeviceServices(device, services);
    }

    /** Adds the device through the listener and answers it with no services yet. */
    public static DeviceServices exchangeFallback(Device device, ExplorerListener listener, String channel,
                                                  Explorer explorer, DiscoveryStore store) {
        listener.addDevice(explorer, device);
        List<ServiceInfo> services = store.getServices(device.getId());
        return new DeviceServices(device, services == null ? new ArrayList<ServiceInfo>() : services);
    }
}
