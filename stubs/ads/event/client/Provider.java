// Stand-in for the ads SDK's provider of one dependency (island DI)
package ads.event.client;

public interface Provider<T> {
    T get();
}
