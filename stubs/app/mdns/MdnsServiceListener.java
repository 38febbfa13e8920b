/*
 * Stand-in for the discovery SDK's mDNS listener (app.mdns.MdnsServiceListener; not served here):
 * what JmdnsClient tells about the browsed service type (JmdnsServiceManager implements it).
 */
package app.mdns;

public interface MdnsServiceListener {
    void resolveService(String type, String name, String subtype);

    void removeService(String name);

    void onServiceResolved(ResolveEvent event);
}
