// Stand-in for the ads SDK's event listener
package ads.event.client;

public interface EventHandler {
    void handle(EventPayload payload, String name);
}
