package transport.udp;

import static org.junit.Assert.*;

import app.device.Core;
import app.device.DiscoveryConfig;
import app.device.DiscoveryManager2;
import app.device.DiscoveryManager2Test;
import app.device.DiscoveryStore;
import app.device.Explorer;
import app.model.Device;
import app.sdk.core.model.ConnectionInfo;
import app.sdk.core.transport.TransportRequest;
import app.util.Utils;

import java.nio.charset.StandardCharsets;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The UDP transports, over real sockets on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class UdpTransportTest {

    /**
     * One server.read may return fewer bytes than asked, so this loops until len bytes arrive. It
     * stops early on a read of 0, because without that break such a read would spin forever. The
     * result can then be shorter than len, and the caller's assertEquals fails on it.
     */
    private static String read(TTransport server, int len) throws TTransportException {
        byte[] buf = new byte[len];
        int got = 0;
        while (got < len) {
            int n = server.read(buf, got, len - got);
            if (n == 0) {
                break;
            }
            got += n;
        }
        // Only the got bytes received are decoded, not the zero-filled rest of buf.
        return new String(buf, 0, got, StandardCharsets.UTF_8);
    }

    /**
     * The flush is what sends. Writes before it only add to the same outgoing datagram.
     */
    private static void send(TTransport client, String text) throws TTransportException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        client.write(b, 0, b.length);
        client.flush();
    }

    /** A listening end advertised as udp://<this device>:<port>, parsed back and written to. */
    @Test
    public void serverAdvertisedByFactoryReceivesWhatClientFlushes() throws Exception {
        UdpTransportFactory factory = new UdpTransportFactory();
        // A null request yields the listening end, and the cast to UdpServerTransport below
        // depends on that.
        TTransport server = factory.buildTransport(null);
        // The server is opened before its port is read or advertised.
        server.open();
        try {
            int port = ((UdpServerTransport) server).getLocalPort();
            String advertised = factory.toConnectionString(server);
            assertEquals("udp://" + Utils.getLocalDeviceId() + ":" + port, advertised);

            ConnectionInfo route = factory.parseConnectionInfo(advertised);
            // The device's own id resolves to loopback, and no secure port is reported (-1).
            assertEquals("127.0.0.1", route.ipAddress);
            assertEquals(port, route.getPort());
            assertEquals(-1, route.getSecurePort());

            // A request wrapping the parsed route yields the client end.
            TTransport client = factory.buildTransport(new TransportRequest(route));
            client.open();
            try {
                // "hello " is only buffered. The flush in send(client, "world") sends "hello
                // world" as one datagram, and "!" follows as a second, so the 6+5+1 = 12 bytes
                // read span both.
                byte[] hello = "hello ".getBytes(StandardCharsets.UTF_8);
                client.write(hello, 0, hello.length);
                send(client, "world"); // two writes, one datagram
                send(client, "!");
                assertEquals("hello world!", read(server, 12));
            } finally {
                client.close();
            }
        } finally {
            server.close();
        }
        // The close in the finally block must leave the server closed.
        assertTrue(!server.isOpen());
    }

    /** A device the discovery framework found is reached at its inet address, on the string's port. */
    @Test
    public void foundDeviceIsReachedOnItsInetRoute() throws Exception {
        DiscoveryManager2 manager = new DiscoveryManager2(new Core(new DiscoveryStore()), new DiscoveryConfig());
        Explorer mdns = DiscoveryManager2Test.inetExplorer("mdns");
        Device tv = new Device("tv-found");
        tv.getRoutes().put("inet", new ConnectionInfo("127.0.0.1", null, 7001, -1));
        manager.addDevice(mdns, tv);

        // Only the address comes from the found device's inet route. The port is 7002 from the
        // string, not the route's 7001.
        ConnectionInfo route = new UdpTransportFactory().parseConnectionInfo("udp://tv-found:7002");
        assertEquals("127.0.0.1", route.ipAddress);
        assertEquals(7002, route.getPort());
        manager.removeDevice(mdns, tv);
        assertNull(Utils.getDevice("tv-found"));
    }

    /** Wrong scheme, an unknown device, a client transport, no string: each is refused. */
    @Test
    public void factoryRefusesWhatItCannotReach() throws Exception {
        UdpTransportFactory factory = new UdpTransportFactory();
        // An empty string gives null, whereas the malformed strings below throw.
        assertNull(factory.parseConnectionInfo(""));
        // A tcp scheme is refused even for this device's own id, and a udp string naming an
        // unregistered device is refused too.
        String[] bad = {"tcp://" + Utils.getLocalDeviceId() + ":5000", "udp://no-such-device:5000"};
        for (String s : bad) {
            try {
                factory.parseConnectionInfo(s);
                fail(s);
            } catch (TTransportException expected) {
            }
        }
        try {
            // Only a server transport can be advertised. A client, even unopened, makes
            // toConnectionString throw.
            factory.toConnectionString(new UdpClientTransport("127.0.0.1", 5000));
            fail();
        } catch (TTransportException expected) {
        }
        // A route without an IP address makes buildTransport return null rather than throw.
        assertNull(factory.buildTransport(new TransportRequest(new ConnectionInfo(null, "", 5000, -1))));
    }

    /** A datagram too long to send fails, and the next message still goes out whole. */
    @Test
    public void failedSendLeavesClientUsable() throws Exception {
        UdpServerTransport server = new UdpServerTransport();
        server.open();
        UdpClientTransport client = new UdpClientTransport("127.0.0.1", server.getLocalPort());
        client.open();
        try {
            // 65536 bytes exceeds the largest IPv4 UDP payload, 65535 minus the 20-byte IP and
            // 8-byte UDP headers = 65507.
            byte[] big = new byte[65536];
            client.write(big, 0, big.length);
            try {
                // The failure shows at flush, since write only buffers.
                client.flush();
                fail("a 65536-byte datagram cannot be sent");
            } catch (TTransportException expected) {
            }
            send(client, "after");
            // Getting exactly "after" shows the failed flush dropped the 65536 buffered bytes. Had
            // they stayed, this datagram would again be oversized or start with zeros.
            assertEquals("after", read(server, 5));
        } finally {
            client.close();
            server.close();
        }
    }
}
