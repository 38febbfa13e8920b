/*
 * Stand-in for the discovery SDK's discovery store (app.device.DiscoveryStore; not served here):
 * the devices found, by id, and the services known for each; service lists met in exchanges are
 * kept by their hash, so an announcement naming a known hash can be resolved without asking; a
 * device any store holds can be looked up by id.
 */
package app.device;

import app.model.Device;
import app.model.ServiceInfo;
import app.util.Utils;

import lib.remote.base.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class DiscoveryStore {
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, List<ServiceInfo>> services = new LinkedHashMap<>();
    private static final Map<String, List<ServiceInfo>> BY_HASH = new ConcurrentHashMap<>();
    private static final Set<DiscoveryStore> STORES =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<DiscoveryStore, Boolean>()));
    private String snapshot;

    public DiscoveryStore() {
        STORES.add(this);
    }

    /** The device with this id that a discovery manager's store holds, or null. */
    public static Device findFound(String deviceId) {
        synchronized (STORES) {
            for (DiscoveryStore store : STORES) {
                Device d = store.findDevice(deviceId, true);
                if (d != null) {
                    return d;
                }
            }
        }
        return null;
    }

    /** The hash a service list is announced under. */
    public static String hashOf(List<ServiceInfo> list) {
        List<String> ids = new ArrayList<>();
        for (ServiceInfo s : list) {
            ids.add(s.getServiceId());
        }
        Collections.sort(ids);
        return Integer.toHexString(ids.hashCode());
    }

    public static void storeServices(List<ServiceInfo> list) {
        BY_HASH.put(hashOf(list), new ArrayList<>(list));
    }

    /** The services stored under a hash, or null. */
    public static List<ServiceInfo> servicesFor(String hash) {
        return BY_HASH.get(hash);
    }

    public boolean isResolvable(String hash) {
        return BY_HASH.containsKey(hash);
    }

    /** The hash of this device's services, as last refreshed. */
    public synchronized String getSnapshot() {
        if (snapshot == null) {
            refresh();
        }
        return snapshot;
    }

    public synchronized void refresh() {
        List<ServiceInfo> local = services.get(Utils.getLocalDeviceId());
        snapshot = hashOf(local == null ? new ArrayList<ServiceInfo>() : local);
    }

    public synchronized Device findDevice(String deviceId, boolean withRoutes) {
        return devices.get(deviceId);
    }

    public synchronized List<Device> getDevices(boolean withServicesOnly) {
        List<Device> list = new ArrayList<>();
        for (Device d : devices.values()) {
            if (!withServicesOnly || services.containsKey(d.getId())) {
                list.add(d);
            }
        }
        return list;
    }

    /** The services of a device, or null when none are known. */
    public synchronized List<ServiceInfo> getServices(String deviceId) {
        List<ServiceInfo> list = services.get(deviceId);
        return list == null ? null : new ArrayList<>(list);
    }

    /** Adds or replaces the device; true if it was new or its routes changed. */
    public synchronized boolean updateDevice(Explorer explorer, Device device) {
        Device old = devices.put(device.getId(), device);
        return old == null || !old.getRoutes().equals(device.getRoutes());
    }

    public synchronized void addService(ServiceInfo service, Device device) {
        List<ServiceInfo> list = services.get(device.getId());
        if (list == null) {
            services.put(device.getId(), list = new ArrayList<>());
        }
        list.remove(service);
        list.add(service);
    }

    public synchronized boolean removeService(String deviceId, String serviceId) {
        List<ServiceInfo> list = services.get(deviceId);
        return list != null && list.remove(new ServiceInfo(serviceId, null));
    }

    public synchronized boolean removeDevice(Explorer explorer, Device device) {
        services.remove(device.getId());
        return devices.remove(device.getId()) != null;
    }

    public synchronized void clear() {
        devices.clear();
        services.clear();
    }

    public synchronized Device getDevice(String deviceId, boolean withRoutes) throws RemoteException {
        Device d = devices.get(deviceId);
        if (d == null) {
            throw new RemoteException("Unknown device " + deviceId);
        }
        return d;
    }

    public synchronized Device getCachedDevice(String deviceId) {
        return devices.get(deviceId);
    }
}
