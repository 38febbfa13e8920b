// Stand-in for the media player's immutable list
package ads.event.client;

import java.util.AbstractList;
import java.util.Collection;

public class FrozenList<E> extends AbstractList<E> {
    private final Object[] items;

    FrozenList(Object[] items) {
        this.items = items;
    }

    public static <E> FrozenListBuilder<E> builder() {
        return new FrozenListBuilder<>();
    }

    /**
     * Null elements are kept here, unlike the media player's immutable list, which rejects them.
     */
    public static <E> FrozenList<E> copyOf(Collection<? extends E> items) {
        return new FrozenList<>(items.toArray());
    }

    public static <E> FrozenList<E> empty() {
        return new FrozenList<>(new Object[0]);
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
