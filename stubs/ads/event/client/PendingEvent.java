// Stand-in for the ads SDK's event waiting for its listeners
package ads.event.client;

public class PendingEvent {
    public final String name;
    public final Object payload;

    public PendingEvent(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }

    public Object getPayload() {
        return payload;
    }

    public String getName() {
        return name;
    }
}
