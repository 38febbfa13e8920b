package app.device;

import static org.junit.Assert.*;

import app.model.Device;
import app.model.DeviceCallback;
import app.model.ServiceDiscovery.DiscoveryCallbackClient;
import app.model.ServiceDiscovery.DiscoveryRequest;
import app.model.ServiceInfo;
import app.sdk.core.model.ConnectionInfo;
import app.util.ClientConnection;
import app.util.Utils;

import java.net.ServerSocket;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Callbacks hosted on this device, reached over real sockets on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class CallbackConnectionCacheTest {
    private ServerSocket service; // connections wait in its backlog, which is enough for a client

    @Before
    public void startService() throws Exception {
        service = new ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"));
    }

    @After
    public void stopService() throws Exception {
        service.close();
    }

    /**
     * The callback's device carries this device's own id, with one "inet" route to the given
     * loopback port.
     */
    private static DeviceCallback callbackAt(int port, String serviceId) {
        Device here = new Device(Utils.getLocalDeviceId());
        here.getRoutes().put("inet", new ConnectionInfo("127.0.0.1", null, port, -1));
        return new DeviceCallback(here, new ServiceInfo(serviceId, "callback"));
    }

    /** A discovery callback that keeps refusing the delivery is tried three times, then left. */
    @Test
    public void refusedDiscoveryDeliveryEndsAfterThreeAttempts() throws Exception {
        // The cache is created with the one client class these tests register under.
        CallbackConnectionCache cache = new CallbackConnectionCache(new Class<?>[]{DiscoveryCallbackClient.class});
        DeviceCallback cb = callbackAt(service.getLocalPort(), "discovery-cb");
        // The factory decides the client type handed out, which is why a DiscoveryRequest shows up
        // in the other test.
        cache.registerCallback(cb, new DiscoveryRequest.DiscoveryRequestFactory(), DiscoveryCallbackClient.class);
        final AtomicInteger deliveries = new AtomicInteger();
        // The call returns SUCCESS right away, while deliveries run later on another thread, hence
        // the sleep before counting.
        CallbackConnectionCache.InvokeResult r = cache.invokeDiscoveryCallback(cb,
                new ClientConnection.DiscoveryHandler<DiscoveryCallbackClient>() {
                    @Override
                    public boolean onDiscovered(DiscoveryCallbackClient client) {
                        assertNotNull(client);
                        deliveries.incrementAndGet();
                        // Returning false refuses the delivery, which makes the cache try again.
                        return false;
                    }

                    @Override
                    public void connectFail(int reason) {
                    }
                });
        assertEquals(CallbackConnectionCache.InvokeResult.SUCCESS, r);
        // After 1.5 s exactly three attempts have been made, with no fourth.
        Thread.sleep(1500);
        assertEquals(3, deliveries.get());
        cache.closeAll();
    }

    /** A reachable callback gets a client; an unreachable one is told why and dropped. */
    @Test
    public void unreachableCallbackIsReportedAndRemoved() throws Exception {
        CallbackConnectionCache cache = new CallbackConnectionCache(new Class<?>[]{DiscoveryCallbackClient.class});
        // Capacity 4 is more than the two events expected; a client or a failure reason is added
        // from the cache's thread.
        final BlockingQueue<Object> events = new ArrayBlockingQueue<>(4);
        ClientConnection.ConnectionHandler<DiscoveryCallbackClient> handler =
                new ClientConnection.ConnectionHandler<DiscoveryCallbackClient>() {
                    @Override
                    public void onConnected(DiscoveryCallbackClient client) {
                        events.add(client);
                    }

                    @Override
                    public void connectFail(int reason) {
                        events.add(reason);
                    }
                };
        DeviceCallback up = callbackAt(service.getLocalPort(), "up-cb");
        cache.registerCallback(up, new DiscoveryRequest.DiscoveryRequestFactory(), DiscoveryCallbackClient.class);
        assertEquals(CallbackConnectionCache.InvokeResult.SUCCESS, cache.invokeCallback(up, handler));
        // Polling waits up to 5 s, so a slow connection does not fail the test while a missing one
        // still does.
        assertTrue(events.poll(5, TimeUnit.SECONDS) instanceof DiscoveryRequest);

        // Opening and closing a socket yields a port that nothing listens on, so connecting to it
        // fails.
        ServerSocket gone = new ServerSocket(0);
        int closedPort = gone.getLocalPort();
        gone.close();
        DeviceCallback down = callbackAt(closedPort, "down-cb");
        cache.registerCallback(down, new DiscoveryRequest.DiscoveryRequestFactory(), DiscoveryCallbackClient.class);
        assertEquals(2, cache.getCallbacksFor(DiscoveryCallbackClient.class).size());
        // Invoking still answers SUCCESS; the failure comes only through connectFail.
        assertEquals(CallbackConnectionCache.InvokeResult.SUCCESS, cache.invokeCallback(down, handler));
        assertEquals(1, events.poll(5, TimeUnit.SECONDS)); // NOT_OPEN
        // After the failure the callback is gone, so invoking it again finds no data and only the
        // reachable callback stays registered.
        assertEquals(CallbackConnectionCache.InvokeResult.NO_CALLBACK_DATA, cache.invokeCallback(down, handler));
        assertEquals(1, cache.getCallbacksFor(DiscoveryCallbackClient.class).size());
        cache.closeAll();
    }
}
