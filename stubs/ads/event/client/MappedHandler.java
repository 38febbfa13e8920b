// Stand-in for a handler kept in a HandlerMaps map
package ads.event.client;

public interface MappedHandler {
}
