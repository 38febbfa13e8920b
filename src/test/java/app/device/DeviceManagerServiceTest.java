package app.device;

import static org.junit.Assert.*;

import app.connect.core.platform.registry.ExplorerRegistry;
import static app.device.DiscoveryManager2Test.inetExplorer;
import app.model.Device;
import app.model.DeviceManagerProcessor;
import app.model.DeviceServices;
import app.model.ServiceInfo;
import app.sdk.core.model.ConnectionInfo;
import app.service.core.ServiceRuntime;
import app.util.Utils;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collections;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** This device's DeviceManager service, called over Thrift on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagerServiceTest {
    /**
     * The manager's device and service data ends up here, so the tests read results straight from
     * the store.
     */
    private final DiscoveryStore store = new DiscoveryStore();
    private final ServiceInfo ours = new ServiceInfo("dms-test-player", "svc");
    private TServerSocket server;
    private TSocket client;
    private TProtocol prot;

    @Before
    public void start() throws Exception {
        // Registers an explorer named "mdns" on the inet channel, the channel named in
        // exchangeServices calls; stop marks it failed again.
        ExplorerRegistry.getInstance().register(inetExplorer("mdns"));
        // Adds ours to the runtime's registry, so exchangeServices and findServiceById can return
        // it.
        ServiceRuntime.get().getRegistry().addService(ours, 9);
        DiscoveryManager2 manager = new DiscoveryManager2(new Core(store), new DiscoveryConfig());
        final TProcessor processor = new DeviceManagerService(manager).createProcessor();
        // Port 0 gives a free loopback port; listen starts accepting before the client connects.
        server = new TServerSocket(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0));
        server.listen();
        // The thread serves one accepted connection, processing calls one after another until
        // process returns false or the closed socket throws.
        Thread t = new Thread(() -> {
            try {
                TTransport conn = server.accept();
                TBinaryProtocol p = new TBinaryProtocol(conn);
                while (processor.process(p, p)) {
                    // one call after another
                }
            } catch (Exception closed) {
            }
        });
        // As a daemon, the serving thread cannot keep the JVM alive if a test ends without it
        // stopping.
        t.setDaemon(true);
        t.start();
        // The 5000 ms timeout makes a missing reply fail the test instead of hanging it.
        client = new TSocket("127.0.0.1", server.getServerSocket().getLocalPort(), 5000);
        client.open();
        prot = new TBinaryProtocol(client);
    }

    @After
    public void stop() {
        client.close();
        server.close();
        // The runtime registry outlives the test, so the service and explorer are withdrawn for
        // the tests that follow.
        ServiceRuntime.get().getRegistry().removeService(ours);
        ExplorerRegistry.getInstance().markFailed("mdns");
    }

    /** Sends a call with the given arguments (numbered from 1); answers the reply's type and result. */
    private Object[] call(String method, Object... args) throws Exception {
        // Sequence id 7 is used for every call; the replies are read in order on the same
        // connection.
        prot.writeMessageBegin(new TMessage(method, TMessageType.CALL, 7));
        prot.writeStructBegin(new TStruct(""));
        for (int i = 0; i < args.length; i++) {
            // Field ids start at 1, and the wire type follows the argument: STRING for strings and
            // STRUCT for anything else.
            prot.writeFieldBegin(new TField("", args[i] instanceof String ? TType.STRING : TType.STRUCT, (short) (i + 1)));
            DeviceManagerProcessor.writeValue(prot, args[i]);
        }
        // The stop field ends the argument struct; flush then sends the whole call at once.
        prot.writeFieldStop();
        client.flush();
        TMessage reply = prot.readMessageBegin();
        if (reply.type == TMessageType.EXCEPTION) {
            // Exception replies carry a TApplicationException, which is returned as the result.
            return new Object[]{reply.type, TApplicationException.read(prot)};
        }
        prot.readStructBegin();
        TField f = prot.readFieldBegin();
        // A STOP as the first field means the reply has no result, which is returned as null.
        Object result = f.type == TType.STOP ? null : DeviceManagerProcessor.readValue(prot, f.type);
        if (result != null) {
            // After a result, the next field header is read as well, so the next reply is read
            // from its beginning.
            prot.readFieldBegin();
        }
        return new Object[]{reply.type, result};
    }

    /** A device offering its services gets this device's back, and its own are added. */
    @Test
    public void exchangeAddsTheirServicesAndAnswersOurs() throws Exception {
        Device tv = new Device("tv-exchange");
        tv.getRoutes().put("inet", new ConnectionInfo("127.0.0.10", null, 4000, -1));
        ServiceInfo theirs = new ServiceInfo("their-player", "svc");
        Object[] r = call("exchangeServices", new DeviceServices(tv, Collections.singletonList(theirs)), "mdns");

        DeviceServices answer = (DeviceServices) r[1];
        assertEquals(Utils.getLocalDeviceId(), answer.getDevice().getId());
        assertTrue(answer.getServices().contains(ours));
        // The store may be filled after the reply arrives, so it is polled for up to 5 s.
        long end = System.currentTimeMillis() + 5000;
        while (store.getServices("tv-exchange") == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(Collections.singletonList(theirs), store.getServices("tv-exchange"));
        // The cached device's address comes from the "inet" route given to the device sent.
        assertEquals("127.0.0.10", store.getCachedDevice("tv-exchange").getAddress());

        assertEquals(ours, call("findServiceById", "dms-test-player")[1]);
    }

    /** Calls without their arguments, and unknown calls, are answered with an exception. */
    @Test
    public void callsItCannotTakeAreAnsweredWithAnException() throws Exception {
        // Sending only a string as field 1 leaves out the DeviceServices argument, and the reply
        // is an exception.
        Object[] r = call("exchangeServices", "mdns");
        assertEquals(TMessageType.EXCEPTION, r[0]);
        r = call("reboot");
        assertEquals(TApplicationException.UNKNOWN_METHOD, ((TApplicationException) r[1]).getType());
        // The same connection still answers normally after two exception replies.
        assertEquals(Utils.getLocalDeviceId(), ((Device) call("getLocalDevice")[1]).getId());
    }
}
