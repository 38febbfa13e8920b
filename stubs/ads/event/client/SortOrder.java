// Stand-in for the media player's ordering of keys
package ads.event.client;

import java.util.Comparator;

public class SortOrder implements Comparator<Object> {
    public static SortOrder natural() {
        return new SortOrder();
    }

    @SuppressWarnings("unchecked")
    @Override
    public int compare(Object a, Object b) {
        return ((Comparable<Object>) a).compareTo(b);
    }
}
