/*
 * Stand-in for the discovery SDK's resolve event (app.mdns.ResolveEvent; not served here): a
 * service name and what it resolved to.
 */
package app.mdns;

public class ResolveEvent {
    private final String name;
    private final MdnsService service;

    public ResolveEvent(String name, MdnsService service) {
        this.name = name;
        this.service = service;
    }

    public String getName() {
        return name;
    }

    public MdnsService getService() {
        return service;
    }
}
