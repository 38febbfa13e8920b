// Stand-in for the ads SDK's supplier of one dependency (island DI)
package ads.event.client;

public interface Supplier<T> {
    T get();
}
