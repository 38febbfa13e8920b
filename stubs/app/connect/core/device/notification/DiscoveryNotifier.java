/*
 * Stand-in for the discovery SDK's discovery notifier (app.connect.core.device.notification.
 * DiscoveryNotifier; not served here): while started, a lost channel drops the devices that
 * could only be reached on it; device updates are logged.
 */
package app.connect.core.device.notification;

import app.device.DiscoveryStore;
import app.device.ExplorerListener;
import app.model.Device;
import app.util.Log2;

import java.util.List;

public class DiscoveryNotifier {
    private final ExplorerListener manager;
    private volatile boolean started;

    public DiscoveryNotifier(ExplorerListener manager) {
        this.manager = manager;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void channelLost(String channel) {
        if (!started) {
            return;
        }
        DiscoveryStore store = manager.getExplorerConfig();
        for (Device d : store.getDevices(false)) {
            if (d.getRoutes().size() == 1 && d.getRoutes().containsKey(channel)) {
                store.removeDevice(null, d);
            }
        }
    }

    public void notifyDevicesUpdated(List<Device> devices) {
        if (started) {
            Log2.info("DiscoveryNotifier", "devices updated: " + devices.size());
        }
    }
}
