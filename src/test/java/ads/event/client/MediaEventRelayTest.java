/*
 * Checks that MediaEventRelay forwards load events to a listener registered on the parent only for
 * ids the child lists, shifting window indices by the child's offset. The listener records each
 * call it receives, so the assertions can check both what was forwarded and how it was translated.
 */
package ads.event.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaEventRelayTest {
    /**
     * Each entry is {label, window index, id}, kept in the order the relay delivered them.
     */
    private final List<Object[]> heard = new ArrayList<>();

    /**
     * Each override appends its own label, so the assertions can tell which event type arrived
     * even though the callbacks share argument shapes.
     */
    private final ur3 listener = new ur3() {
        public void a(int w, kr3 id, hr3 d) { heard.add(new Object[] {"format", w, id}); }
        public void c(int w, kr3 id, br3 i, hr3 d) { heard.add(new Object[] {"started", w, id}); }
        public void f(int w, kr3 id, br3 i, hr3 d) { heard.add(new Object[] {"completed", w, id}); }
        public void i(int w, kr3 id, br3 i, hr3 d) { heard.add(new Object[] {"canceled", w, id}); }
        public void m(int w, kr3 id, br3 i, hr3 d, IOException e, boolean c) { heard.add(new Object[] {"error", w, id}); }
    };

    @Test
    public void forwardsEventsOfListedPeriodsWithTheChildsWindowOffsetAndUid() {
        f6 child = new f6("child");
        // Only events whose id is in child.c get through; with d = 5, a window index of 2 is
        // expected to arrive as 7.
        child.c.add(new kr3("p", 7));
        child.d = 5;
        h6 parent = new h6(new tr3(0, null, Collections.singletonList(listener)), new sn2(0, null, new ArrayList<>()));
        MediaEventRelay relay = new MediaEventRelay(parent, child);

        relay.c(2, new kr3("p", 7), new br3(), new hr3());
        // The id ("q", 9) is not in the child's list, so nothing reaches the listener and the
        // recorded count stays at two.
        relay.a(2, new kr3("q", 9), new hr3());
        // A null id is still forwarded; window 1 plus the offset 5 gives the 6 asserted below.
        relay.m(1, null, new br3(), new hr3(), new IOException(), false);

        assertEquals(2, heard.size());
        assertEquals("started", heard.get(0)[0]);
        assertEquals(7, heard.get(0)[1]);
        // The forwarded id pairs the child's name "child" with the original "p" and keeps the
        // original 7.
        assertEquals(new kr3(Pair.create("child", "p"), 7), heard.get(0)[2]);
        assertEquals("error", heard.get(1)[0]);
        assertEquals(6, heard.get(1)[1]);
        assertNull(heard.get(1)[2]);
    }
}
