/*
 * Tests mDNS discovery with Robolectric. JmdnsServiceManager.processServiceAdded sorts each
 * announced name into a record state, based on whether its hash's services were stored in
 * DiscoveryStore and whether the device is already in the manager. JmdnsManager's controller keeps
 * the last search type, last device info and multicast lock. start and stop set and clear these
 * asynchronously, so the test polls the started flag.
 */
package app.discovery.jmdns;

import static org.junit.Assert.*;

import app.device.Core;
import app.device.DiscoveryConfig;
import app.device.DiscoveryManager2;
import static app.device.DiscoveryManager2Test.inetExplorer;
import app.device.DiscoveryStore;
import app.discovery.jmdns.DiscoveryRecord.RecordState;
import app.model.Device;
import app.model.ServiceInfo;
import app.sdk.core.model.ConnectionInfo;
import app.util.Utils;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** mDNS discovery of the service type: announcing this device, sorting what others announce. */
@RunWith(RobolectricTestRunner.class)
public class JmdnsTest {

    /** Unknown, changed, re-sequenced and settled announcements; names that are none. */
    @Test
    public void announcementsAreSortedByWhatIsKnown() {
        // The same store backs the Core that the manager uses, so the device added below is the
        // one processServiceAdded can return.
        DiscoveryStore store = new DiscoveryStore();
        DiscoveryManager2 manager = new DiscoveryManager2(new Core(store), new DiscoveryConfig());
        app.device.Explorer mdns = inetExplorer("mdns");
        JmdnsManager jmdns = new JmdnsManager(RuntimeEnvironment.getApplication(), mdns);
        JmdnsServiceManager services = new JmdnsServiceManager(mdns, jmdns, manager);

        // The hash "aaaa" has no stored services, so nothing can be resolved yet: null is returned
        // and the record must connect first.
        assertNull(services.processServiceAdded("tv1_wp_aaaa_1"));
        assertEquals(RecordState.NEED_CONNECT, services.recordStore.get("tv1_wp_aaaa_1").getState());
        try {
            // A name that does not have the underscore-separated form is refused rather than
            // recorded.
            services.processServiceAdded("not a record");
            fail();
        } catch (IllegalArgumentException expected) {
        }

        // a new hash whose services were met before can be resolved without connecting
        String known = DiscoveryStore.hashOf(Collections.singletonList(new ServiceInfo("player", "wp")));
        DiscoveryStore.storeServices(Collections.singletonList(new ServiceInfo("player", "wp")));
        // The services were stored just above, so their hash is known and this name only needs
        // resolving.
        assertNull(services.processServiceAdded("tv1_wp_" + known + "_1"));
        assertEquals(RecordState.NEED_RESOLVE, services.recordStore.get("tv1_wp_" + known + "_1").getState());
        // The new announcement from tv1 replaces its earlier record under the old name.
        assertNull(services.recordStore.get("tv1_wp_aaaa_1"));

        // settled and in the store: the stored device; same hash, next sequence: connect again
        services.recordStore.get("tv1_wp_" + known + "_1").setCompleted(true);
        Device tv = new Device("tv1");
        tv.getRoutes().put("inet", new ConnectionInfo("127.0.0.9", null, 4000, -1));
        manager.addDevice(mdns, tv);
        // The record is completed and the device is stored, so the stored instance itself comes
        // back, with no new work.
        assertSame(tv, services.processServiceAdded("tv1_wp_" + known + "_1"));
        assertNull(services.processServiceAdded("tv1_wp_" + known + "_2"));
        assertEquals(RecordState.NEED_CONNECT, services.recordStore.get("tv1_wp_" + known + "_2").getState());
    }

    /** Before this device has registered, a search reset has no account hint to compare. */
    @Test
    public void searchResetBeforeFirstRegistrationKeepsSearch() {
        JmdnsManager jmdns = new JmdnsManager(RuntimeEnvironment.getApplication(), inetExplorer("mdns"));
        // The device carries "account-2", but no hint was registered yet, so there is nothing to
        // compare against.
        jmdns.controller.resetSearchIfAccountChanged(new Device("tv1", 0, "account-2"));
        // A search was never started, so the search type is still null.
        assertNull(jmdns.controller.lastSearchType);
    }

    /** Started on 127.0.0.1, this device's DeviceManager is announced and the type browsed; stop undoes it. */
    @Test
    public void startAnnouncesThisDeviceAndStopWithdrawsIt() throws Exception {
        DiscoveryManager2 manager = new DiscoveryManager2(new Core(new DiscoveryStore()), new DiscoveryConfig());
        final JmdnsManager jmdns = new JmdnsManager(RuntimeEnvironment.getApplication(), inetExplorer("mdns"));
        jmdns.start(manager, null);
        // start works in the background; this polls every 20 ms, for at most 10 s, until started
        // turns true.
        for (long end = System.currentTimeMillis() + 10000; !jmdns.started && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        assertEquals("_amzn-wplay._tcp.local.", jmdns.controller.lastSearchType);
        // The announced info describes this device, as Utils.getLocalDevice(true) returns it.
        assertTrue(jmdns.controller.lastDeviceInfo.isSameDevice(Utils.getLocalDevice(true)));
        // The multicast lock stays held while browsing, so multicast packets are received.
        assertTrue(jmdns.controller.multicastLock.isHeld());
        jmdns.stop();
        // stop also finishes in the background, so this waits for started to turn false.
        for (long end = System.currentTimeMillis() + 10000; jmdns.started && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        // After stop, the announced info and the lock are both released to null.
        assertNull(jmdns.controller.lastDeviceInfo);
        assertNull(jmdns.controller.multicastLock);
    }
}
