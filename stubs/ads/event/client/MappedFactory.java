// Stand-in for a factory kept in a HandlerMaps map
package ads.event.client;

public interface MappedFactory {
}
