// Stand-in for the ads SDK's map provider: a map of providers, resolved on each get
package ads.event.client;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapSupplier<K, V> implements Provider<Map<K, V>> {
    public final Map<K, Provider<V>> providers;

    public MapSupplier(Map<K, Provider<V>> providers) {
        this.providers = providers;
    }

    @Override
    public Map<K, V> get() {
        Map<K, V> map = new LinkedHashMap<>();
        for (Map.Entry<K, Provider<V>> e : providers.entrySet()) {
            map.put(e.getKey(), e.getValue().get());
        }
        return map;
    }
}
