// Stand-in for the media player's multimap builder: sorted keys, a list of values per key
package ads.event.client;

import java.util.Comparator;

public class MultimapFactory {
    private final Comparator<Object> keyOrder;

    private MultimapFactory(Comparator<Object> keyOrder) {
        this.keyOrder = keyOrder;
    }

    public static MultimapFactory sortedKeys(Comparator<Object> keyOrder) {
        return new MultimapFactory(keyOrder);
    }

    public MultimapFactory listValues(int expectedValuesPerKey) {
        return this;
    }

    public KeyedValues build() {
        return new KeyedValues(keyOrder);
    }
}
