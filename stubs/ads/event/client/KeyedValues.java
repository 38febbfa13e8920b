// Stand-in for the media player's multimap: values listed in key order, then in insertion order
package ads.event.client;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

public class KeyedValues {
    private final TreeMap<Object, List<Object>> map;

    public KeyedValues(Comparator<Object> keyOrder) {
        this.map = new TreeMap<>(keyOrder);
    }

    public void put(Object key, Object value) {
        List<Object> values = map.get(key);
        if (values == null) {
            map.put(key, values = new ArrayList<>());
        }
        values.add(value);
    }

    /**
     * Returns a fresh copy, not the live view the media player's multimap gives.
     */
    public List<Object> values() {
        List<Object> all = new ArrayList<>();
        for (List<Object> values : map.values()) {
            all.addAll(values);
        }
        return all;
    }
}
