/*
 * Stand-in for the discovery SDK's callback registry (app.registry.ServiceRegistry; not served
 * here): the callbacks registered per service type, for the types it was made with.
 */
package app.registry;

import app.model.DeviceCallback;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ServiceRegistry {
    private final List<Class<?>> services;
    private final Map<Class<?>, Set<DeviceCallback>> callbacks = new HashMap<>();

    public ServiceRegistry(Class<?>[] services) {
        this.services = Arrays.asList(services);
    }

    public synchronized void registerCallback(Class<?> type, DeviceCallback callback) {
        if (!services.contains(type)) {
            throw new IllegalArgumentException("Not a callback service type: " + type);
        }
        Set<DeviceCallback> set = callbacks.get(type);
        if (set == null) {
            callbacks.put(type, set = new LinkedHashSet<>());
        }
        set.add(callback);
    }

    public synchronized Set<DeviceCallback> getCallbacks(Class<?> type) {
        Set<DeviceCallback> set = callbacks.get(type);
        return set == null ? new LinkedHashSet<DeviceCallback>() : new LinkedHashSet<>(set);
    }

    /** Removes the callbacks whose service has this id. */
    public synchronized void removeCallback(String serviceId) {
        for (Set<DeviceCallback> set : callbacks.values()) {
            set.removeIf(c -> serviceId.equals(c.getCallbackService().getServiceId()));
        }
    }
}
