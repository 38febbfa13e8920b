/*
 * Tests DiscoveryManager2 over a DiscoveryStore: a cast display rediscovered under a new id at the
 * same address, devices met on connections being added through the explorer of their channel and
 * dropped when that channel goes, and DeviceChangeBuffer batching changes until drained.
 * inetExplorer is public and static so the DeviceManager service test can register the same
 * do-nothing explorer.
 */
package app.device;

import static org.junit.Assert.*;

import app.connect.core.model.DeviceTypes;
import app.connect.core.platform.registry.ExplorerRegistry;
import app.connect.core.util.NetworkEvent;
import app.model.Device;
import app.model.ServiceInfo;
import app.sdk.core.model.ConnectionInfo;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The discovery manager's device and service bookkeeping. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryManager2Test {

    /** An explorer on "inet" that does nothing but name itself. */
    public static Explorer inetExplorer(final String id) {
        // The proxy answers getId and toString with the id, getChannel with "inet", and hashCode
        // and equals by identity; every other method answers null.
        return (Explorer) Proxy.newProxyInstance(Explorer.class.getClassLoader(), new Class<?>[]{Explorer.class},
                (p, m, a) -> m.getName().equals("getId") || m.getName().equals("toString") ? id
                        : m.getName().equals("getChannel") ? "inet"
                        : m.getName().equals("hashCode") ? System.identityHashCode(p)
                        : m.getName().equals("equals") ? (Object) (p == a[0]) : null);
    }

    /**
     * The first address goes under "inet" and later ones under "inet1", "inet2" and so on, all on
     * port 4000.
     */
    private static Device device(String id, int type, String... addresses) {
        Device d = new Device(id, type);
        for (int i = 0; i < addresses.length; i++) {
            d.getRoutes().put(i == 0 ? "inet" : "inet" + i, new ConnectionInfo(addresses[i], null, 4000, -1));
        }
        return d;
    }

    /** A WhisperCast display found again under a new id keeps its services. */
    @Test
    public void rediscoveredCastDisplayKeepsItsServices() {
        DiscoveryStore store = new DiscoveryStore();
        DiscoveryManager2 manager = new DiscoveryManager2(new Core(store), new DiscoveryConfig());
        Explorer mdns = inetExplorer("mdns");
        int cast = DeviceTypes.WHISPER_CAST_DISPLAY.getValue();
        Device before = device("uuid-before", cast, "127.0.0.5");
        assertTrue(manager.addDevice(mdns, before));
        manager.addService(mdns, new ServiceInfo("player", "media"), before);

        Device after = device("uuid-after", cast, "127.0.0.5");
        // Adding the second device returns true, yet the store keeps one device, under the new id.
        assertTrue(manager.addDevice(mdns, after));

        List<Device> devices = store.getDevices(false);
        assertEquals(1, devices.size());
        assertEquals("uuid-after", devices.get(0).getId());
        // The service added under the old id moves to the new one, and the old id keeps none.
        assertEquals(Collections.singletonList(new ServiceInfo("player", "media")), store.getServices("uuid-after"));
        assertNull(store.getServices("uuid-before"));
    }

    /** A device met on a connection is added through the explorer of its channel; others are not. */
    @Test
    public void connectedDeviceIsAddedThroughItsChannelsExplorer() throws Exception {
        DiscoveryStore store = new DiscoveryStore();
        DiscoveryManager2 manager = new DiscoveryManager2(new Core(store), new DiscoveryConfig());
        ExplorerRegistry.getInstance().register(inetExplorer("mdns"));
        try {
            // One device has two routes and another has none; only "tv", with a single route, is
            // stored, as the count below shows.
            manager.processConnectedDevice(device("two-routes", 0, "127.0.0.6", "127.0.0.7"), "c1");
            manager.processConnectedDevice(device("no-routes", 0), "c2");
            manager.processConnectedDevice(device("tv", 0, "127.0.0.8"), "c3");
            long end = System.currentTimeMillis() + 5000;
            // Adding happens off the calling thread, so the cache is polled for up to 5 s.
            while (manager.getCachedDevice("tv") == null && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            assertNotNull(manager.getCachedDevice("tv"));
            assertEquals(1, store.getDevices(false).size());

            // losing the network's inet channel drops the devices only reachable on it
            manager.startExplorers();
            // A network event with an empty set of channels leaves no device in the store.
            manager.onNetworkEvent(new NetworkEvent(Collections.<String>emptySet()));
            assertTrue(store.getDevices(false).isEmpty());
            manager.stopExplorers(false);
        } finally {
            // The explorer registry is shared, so the explorer is marked failed even when an
            // assertion fails.
            ExplorerRegistry.getInstance().markFailed("mdns");
        }
    }

    /** Changes collect until drained; the first change after a drain says so. */
    @Test
    public void changeBufferBatchesUntilDrained() {
        DeviceChangeBuffer buffer = new DeviceChangeBuffer();
        // On a new buffer the first change returns false; only the first change after a drain
        // returns true.
        assertFalse(buffer.addChange(new ServiceInfo("a", "t")));
        DeviceChangeSet first = buffer.drain();
        assertEquals(1, first.added.size());
        assertTrue(buffer.addChange(new ServiceInfo("b", "t")));
        assertFalse(buffer.addChange(new ServiceInfo("c", "t")));
        assertEquals(2, buffer.drain().added.size());
        // The set drained first still has one entry after later changes, so each drain hands out a
        // set that later changes do not touch.
        assertEquals(1, first.added.size());
    }
}
