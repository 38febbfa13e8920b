/*
 * Supplier that builds a HandlerMaps from two map providers, fetching both maps on every get call.
 * Both providers are cast to MapSupplier, so any other Provider type fails with
 * ClassCastException.
 */
package ads.event.client;

import java.util.Map;

public final class MapProviderFactory implements Supplier<HandlerMaps> {
    public final Provider<Map<String, MappedHandler>> mapProvider;
    public final Provider<Map<String, MappedFactory>> providerProvider;

    public MapProviderFactory(Provider<Map<String, MappedHandler>> mapProvider2, Provider<Map<String, MappedFactory>> providerProvider2) {
        this.mapProvider = mapProvider2;
        this.providerProvider = providerProvider2;
    }

    @Override
    public final HandlerMaps get() {
        return new HandlerMaps(((MapSupplier) this.mapProvider).get(), ((MapSupplier) this.providerProvider).get());
    }
}
