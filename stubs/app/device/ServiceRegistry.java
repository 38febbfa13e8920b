/*
 * Stand-in for the discovery SDK's local service registry (app.device.ServiceRegistry; not served
 * here): the services this device runs, each listening on a local port; a service is reached with
 * a socket to that port, callbacks by their callback id.
 */
package app.device;

import app.model.ServiceInfo;
import app.util.Log2;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;

public class ServiceRegistry {
    private final Map<String, ServiceInfo> services = new java.util.LinkedHashMap<>();
    private final Map<String, Integer> ports = new HashMap<>();

    /** A service this device runs, listening on a port of this machine. */
    public synchronized void addService(ServiceInfo service, int port) {
        String id = service.getCallbackId() != null ? service.getCallbackId() : service.getServiceId();
        services.put(service.getServiceId(), service);
        ports.put(id, port);
        notifyAll();
    }

    public void registerConnection(String sessionId, String clientId) {
        Log2.debug("ServiceRegistry", "connection " + clientId + " of session " + sessionId);
    }

    public synchronized List<ServiceInfo> getServices() {
        return new ArrayList<>(services.values());
    }

    public synchronized ServiceInfo getService(String serviceId) {
        return services.get(serviceId);
    }

    /** Waits up to timeoutMs for the service to be running. */
    public synchronized void touch(String serviceId, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!services.containsKey(serviceId) && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
    }

    /** An unopened connection to the service or callback with this id, or null. */
    public synchronized TTransport getCallback(String id, int threads) {
        ServiceInfo service = services.get(id);
        String key = service != null && service.getCallbackId() != null ? service.getCallbackId() : id;
        Integer port = ports.get(key);
        return port == null ? null : new TSocket(InetAddress.getLoopbackAddress().getHostAddress(), port);
    }

    public synchronized void removeCallback(String id) {
        ports.remove(id);
        services.values().removeIf(s -> id.equals(s.getCallbackId()));
    }

    public synchronized void removeService(ServiceInfo service) {
        services.remove(service.getServiceId());
        ports.remove(service.getServiceId());
    }
}
