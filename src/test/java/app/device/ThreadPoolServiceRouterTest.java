package app.device;

import static org.junit.Assert.*;

import app.model.ServiceInfo;
import app.transport.WhisperServerTransport;
import app.util.ThreadPool;
import app.util.Utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.apache.thrift.transport.TServerSocket;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The router between incoming WhisperLink connections and this device's services, on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class ThreadPoolServiceRouterTest {
    private ServerSocket echo;
    private TServerSocket listening;
    private ThreadPoolServiceRouter router;
    private Thread serving;
    /**
     * The router looks services up here; both entries point at the echo server's port.
     */
    private final ServiceRegistry registry = new ServiceRegistry();

    @Before
    public void start() throws Exception {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        echo = new ServerSocket(0, 50, local);
        // Each accepted connection gets its own thread that writes back every byte it reads until
        // the stream ends; closing echo ends the accept loop.
        Thread t = new Thread(() -> {
            try {
                while (true) {
                    Socket s = echo.accept();
                    new Thread(() -> {
                        try (Socket c = s) {
                            byte[] b = new byte[256];
                            for (int n; (n = c.getInputStream().read(b)) > 0; ) {
                                c.getOutputStream().write(b, 0, n);
                            }
                        } catch (Exception ignored) {
                        }
                    }).start();
                }
            } catch (Exception closed) {
            }
        });
        t.setDaemon(true);
        t.start();
        registry.addService(new ServiceInfo("echo", "svc"), echo.getLocalPort());
        // "vault" carries FLAG_SECURE, which is what the router refuses with 404 in the second
        // test.
        registry.addService(new ServiceInfo("vault", "svc", ServiceInfo.FLAG_SECURE, 1, null), echo.getLocalPort());
        listening = new TServerSocket(new InetSocketAddress(local, 0));
        // The router takes incoming connections from the transport over the listening socket, uses
        // a pool of 8 threads and serves the "inet" channel.
        router = new ThreadPoolServiceRouter(new WhisperServerTransport(listening), registry, false,
                new ThreadPool(8), "inet");
        // serve blocks, so it runs on its own thread until stop makes it return.
        serving = new Thread(() -> {
            try {
                router.serve();
            } catch (Exception ignored) {
            }
        });
        serving.start();
    }

    @After
    public void stop() throws Exception {
        router.stop();
        // Waiting up to 5 s for the serving thread keeps it from running into the next test.
        serving.join(5000);
        echo.close();
    }

    /**
     * Returns {status, echoed line}; when the status is not 200, no payload is sent and the echoed
     * line is null.
     */
    private String[] connect(String header, String payload) throws Exception {
        try (Socket s = new Socket("127.0.0.1", listening.getServerSocket().getLocalPort())) {
            // The 5 s read timeout makes a missing status or echo fail the test instead of hanging
            // it.
            s.setSoTimeout(5000);
            s.getOutputStream().write((header + "\n").getBytes(StandardCharsets.US_ASCII));
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.US_ASCII));
            String status = in.readLine();
            if (!"200".equals(status)) {
                return new String[]{status, null};
            }
            s.getOutputStream().write((payload + "\n").getBytes(StandardCharsets.US_ASCII));
            return new String[]{status, in.readLine()};
        }
    }

    /** A connection naming a running service is bridged to it both ways. */
    @Test
    public void connectionIsBridgedToTheNamedService() throws Exception {
        // The header names the echo service, this device's id, the "inet" channel and 0 as its
        // final field.
        String[] r = connect("echo " + Utils.getLocalDeviceId() + " inet 0", "ping");
        assertEquals("200", r[0]);
        assertEquals("ping", r[1]);
    }

    /** Unknown services, secure-only services on a plain router, direct use without leave: 404/506. */
    @Test
    public void connectionsTheServiceDoesNotAllowAreRefused() throws Exception {
        assertEquals("404", connect("nothing " + Utils.getLocalDeviceId() + " inet 0", "x")[0]);
        assertEquals("404", connect("vault " + Utils.getLocalDeviceId() + " inet 0", "x")[0]);
        // The same service with 1 as the final field is refused with 506.
        assertEquals("506", connect("echo " + Utils.getLocalDeviceId() + " inet 1", "x")[0]);
        // A refusal does not stop the router: the next valid connection still gets 200.
        assertEquals("200", connect("echo " + Utils.getLocalDeviceId() + " inet 0", "x")[0]);
    }
}
