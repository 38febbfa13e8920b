/*
 * Stand-in for the discovery SDK's explorer hub (app.device.ExplorerFactory; not served here):
 * while started, keeps the services last exchanged with each device; a network change that
 * loses "inet" forgets them.
 */
package app.device;

import app.connect.core.util.NetworkEvent;
import app.model.DeviceServices;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExplorerFactory {
    private final DiscoveryConfig config;
    private final Map<String, DeviceServices> exchanged = new ConcurrentHashMap<>();
    private volatile boolean started;

    public ExplorerFactory(DiscoveryConfig config) {
        this.config = config;
    }

    public void startAll() {
        started = true;
    }

    public void stopAll() {
        started = false;
        exchanged.clear();
    }

    public void refresh() {
        exchanged.clear();
    }

    public void handleNetworkEvent(NetworkEvent event) {
        if (!event.appliesTo("inet")) {
            exchanged.clear();
        }
    }

    public void setServices(ServiceExplorer explorer, DeviceServices services) {
        addDeviceServices(explorer, services);
    }

    public void addDeviceServices(Explorer explorer, DeviceServices services) {
        if (started) {
            exchanged.put(services.getDevice().getId(), services);
        }
    }
}
