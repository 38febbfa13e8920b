/*
 * Stand-in for the discovery SDK's discovery store (app.device.DiscoveryStore; not served here):
 * the devices found, by id, and the services known for each.
 */
package app.device;

import app.model.Device;
import app.model.ServiceInfo;

import lib.remote.base.RemoteException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DiscoveryStore {
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, List<ServiceInfo>> services = new LinkedHashMap<>();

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
