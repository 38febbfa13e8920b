// Stand-in for the media player's builder of an immutable list
package ads.event.client;

import java.util.ArrayList;
import java.util.List;

public class FrozenListBuilder<E> {
    private final List<E> items = new ArrayList<>();

    public FrozenListBuilder<E> add(E item) {
        items.add(item);
        return this;
    }

    public FrozenList<E> build() {
        return FrozenList.copyOf(items);
    }
}
