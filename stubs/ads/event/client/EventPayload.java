// Stand-in for the ads SDK's event payload
package ads.event.client;

public interface EventPayload {
}
