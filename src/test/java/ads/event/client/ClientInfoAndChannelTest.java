/*
 * Checks that ChannelPredicate accepts only 0 and 1 among the tried values, and that
 * ClientInfo.create throws IllegalArgumentException for an empty or null name or version.
 */
package ads.event.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ClientInfoAndChannelTest {
    @Test
    public void channelPredicateAcceptsOnlyZeroAndOne() {
        assertTrue(ChannelPredicate.INSTANCE.accept(0));
        assertTrue(ChannelPredicate.INSTANCE.accept(1));
        assertFalse(ChannelPredicate.INSTANCE.accept(2));
        assertFalse(ChannelPredicate.INSTANCE.accept(-1));
    }

    @Test
    public void createRejectsAnEmptyNameOrVersion() {
        assertEquals("sdk", ClientInfo.create("sdk", "1.0").getName());
        // Each row spoils one argument, so every rejection is tied to a single field.
        String[][] bad = {{"", "1.0"}, {null, "1.0"}, {"sdk", ""}, {"sdk", null}};
        for (String[] args : bad) {
            try {
                ClientInfo.create(args[0], args[1]);
                fail("accepted " + args[0] + "/" + args[1]);
            } catch (IllegalArgumentException expected) {
                // as create() documents
            }
        }
    }
}
