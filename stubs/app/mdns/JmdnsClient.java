/*
 * Stand-in for the discovery SDK's mDNS client (app.mdns.JmdnsClient; not served here): javax.jmdns
 * on one interface address; browse events go to MdnsServiceListeners.
 */
package app.mdns;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceListener;
import javax.jmdns.impl.JmDNSImpl;

public class JmdnsClient {
    private final JmDNS jmdns;
    private final Map<MdnsServiceListener, ServiceListener> listeners = new ConcurrentHashMap<>();

    private JmdnsClient(JmDNS jmdns) {
        this.jmdns = jmdns;
    }

    public static JmdnsClient create(InetAddress address) throws IOException {
        return new JmdnsClient(JmDNS.create(address));
    }

    public void addServiceListener(final String type, final MdnsServiceListener listener) {
        ServiceListener l = new ServiceListener() {
            @Override
            public void serviceAdded(ServiceEvent event) {
                listener.resolveService(event.getType(), event.getName(), event.getInfo().getSubtype());
            }

            @Override
            public void serviceRemoved(ServiceEvent event) {
                listener.removeService(event.getName());
            }

            @Override
            public void serviceResolved(ServiceEvent event) {
                listener.onServiceResolved(new ResolveEvent(event.getName(), new MdnsService(event.getInfo())));
            }
        };
        listeners.put(listener, l);
        jmdns.addServiceListener(type, l);
    }

    public void removeServiceListener(String type, MdnsServiceListener listener) {
        ServiceListener l = listeners.remove(listener);
        if (l != null) {
            jmdns.removeServiceListener(type, l);
        }
    }

    public void registerService(MdnsService service) throws IOException {
        jmdns.registerService(service.info);
    }

    public void unregisterAll() {
        jmdns.unregisterAllServices();
    }

    public void requestServiceInfo(String type, String name, String subtype) {
        jmdns.requestServiceInfo(type, name);
    }

    public void clearCaches() {
        ((JmDNSImpl) jmdns).getCache().clear();
    }

    public void close() throws IOException {
        jmdns.close();
    }
}
