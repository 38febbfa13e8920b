/*
 * Stand-in for the discovery SDK's core (app.device.Core; not served here): holds the discovery
 * store, logs what explorers report, and hands explorers this device's services to announce.
 */
package app.device;

import app.model.Device;
import app.model.ServiceInfo;
import app.util.Log2;
import app.util.Utils;

import java.util.List;

public class Core {
    private final DiscoveryStore store;
    private final State state = new State();

    public Core(DiscoveryStore store) {
        this.store = store;
    }

    public DiscoveryStore getDiscoveryStore() {
        return store;
    }

    public State getState() {
        return state;
    }

    public void onExplorerStarted(Explorer explorer) {
        Log2.info("Core", "explorer started " + explorer.getId());
    }

    public void onExplorerStopped(Explorer explorer) {
        Log2.info("Core", "explorer stopped " + explorer.getId());
    }

    public void onDeviceFound(Explorer explorer, Device device) {
        Log2.info("Core", "device found " + device.getId() + " by " + explorer.getId());
    }

    public void onDeviceLost(Explorer explorer, Device device) {
        Log2.info("Core", "device lost " + device.getId() + " by " + explorer.getId());
    }

    public void onServiceAdded(Explorer explorer, ServiceInfo service, Device device) {
        Log2.info("Core", "service " + service + " added on " + device.getId());
    }

    public void onServiceRemoved(Explorer explorer, ServiceInfo service, Device device) {
        Log2.info("Core", "service " + service + " removed from " + device.getId());
    }

    public class State {
        /** This device's services, as one change set to announce. */
        public DeviceChangeSet snapshot() {
            DeviceChangeSet set = new DeviceChangeSet();
            List<ServiceInfo> local = store.getServices(Utils.getLocalDeviceId());
            if (local != null) {
                set.added.addAll(local);
            }
            return set;
        }
    }
}
