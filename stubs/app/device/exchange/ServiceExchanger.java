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
import app.model.ClientCallback;
import app.model.Device;
import app.model.DeviceServices;
import app.model.ServiceInfo;
import app.util.Utils;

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

    /** Adds the device through the listener and answers it with the services known so far. */
    public static DeviceServices exchangeServices(Device device, ExplorerListener listener, String channel,
                                                  Explorer explorer, DiscoveryStore store) {
        listener.addDevice(explorer, device);
        List<ServiceInfo> services = store.getServices(device.getId());
        return new DeviceServices(device, services == null ? new ArrayList<ServiceInfo>() : services);
    }

    /** The services stored under the announced hash, or null when the hash is unknown. */
    public static DeviceServices exchangeWithHash(Device device, String hash, DiscoveryStore store,
                                                  ExplorerListener listener, Explorer explorer, boolean force) {
        List<ServiceInfo> services = DiscoveryStore.servicesFor(hash);
        return services == null ? null : new DeviceServices(device, services);
    }

    /** A device known already: added again through the listener with its known services. */
    public static void exchangeDevice(Device device, DiscoveryStore store, ExplorerListener listener,
                                      Explorer explorer, boolean force) {
        DeviceServices known = exchange(device, null, store, listener, explorer, force);
        listener.addDevice(explorer, device);
        if (known != null) {
            for (ServiceInfo s : known.getServices()) {
                listener.addService(explorer, s, device);
            }
        }
    }

    /** When an explorer stops: the devices it found, other than this one, are removed. */
    public static void cleanup(Explorer explorer, ExplorerListener listener, ClientCallback callback) {
        if (listener == null) {
            return;
        }
        for (Device d : listener.getExplorerConfig().getDevices(false)) {
            if (!Utils.isLocal(d)) {
                listener.removeDevice(explorer, d);
            }
        }
    }
}
