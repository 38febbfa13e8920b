/*
 * Checks EntryListView's size and entries over a flat key-value array, plus its index and null
 * handling.
 */
package ads.event.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.AbstractMap;

import org.junit.Test;

public class EntryListViewTest {
    @Test
    public void entriesComeFromAlternatingKeysAndValuesWithinTheCount() {
        // Six elements, but the count 2 limits the view to (a,1) and (b,2); index 2 fails even
        // though c and 3 are there.
        EntryListView entries = new EntryListView(new e43(new Object[] {"a", 1, "b", 2, "c", 3}, 2));
        assertEquals(2, entries.size());
        assertEquals(new AbstractMap.SimpleImmutableEntry<>("b", 2), entries.get(1));
        try {
            entries.get(2);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        try {
            // A null value makes get throw NullPointerException.
            new EntryListView(new e43(new Object[] {"a", null}, 1)).get(0);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
