/*
 * Shows the entries of an e43 as an indexed list of immutable key-value pairs. It reads the flat
 * array from e43.L and takes the entry count from e43.M.
 */
package ads.event.client;

import ads.event.client.e43;
import ads.event.client.o23;
import ads.event.client.zz2;

import java.util.AbstractMap;

public final class EntryListView extends o23 {
    public final e43 map;

    public EntryListView(e43 map) {
        this.map = map;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against the entry count, not the array length.
        zz2.e(i, e43.M(map), "index");
        // Keys and values alternate in the backing array.
        final int offset = i+i;
        Object  entryKey = e43.L(map)[offset];
        // getClass() throws NullPointerException when a slot is null.
        entryKey.getClass();
        Object  entryValue = e43.L(map)[offset + 1];
        entryValue.getClass();

        return new AbstractMap.SimpleImmutableEntry<>(entryKey, entryValue);
    }

    @Override
    public final boolean u() {
        return true;
    }

    @Override
    public final int size() {
        return e43.M(map);
    }
}
