package com.calbedor.rokuvoiceremotecontrol.screenmirroring.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.remote.RemoteClient;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.repository.CountryRepository;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.CountryLookupServer;

@RunWith(RobolectricTestRunner.class)
public class CountryRepositoryTest {

    /**
     * Read once when the class loads, so each test can put back what it changed.
     */
    private static final String LOOKUP_URL = System.getProperty("country.lookup.url");

    @After
    public void restoreSetting() {
        System.setProperty("country.lookup.url", LOOKUP_URL);
    }

    private static int freePort() throws IOException {
        // Port 0 lets the system pick a free port, and the socket closes on return, leaving that
        // port with no listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static CountryRepository repository(int port) {
        // Set before getInstance, so the lookup uses this address.
        System.setProperty("country.lookup.url", "http://127.0.0.1:" + port + "/");
        return CountryRepository.getInstance(RemoteClient.getInstance().getCountryService());
    }

    @Test
    public void readsTheCountryCodeOfTheCallersRange() throws Exception {
        File ranges = File.createTempFile("ranges", ".csv");
        Files.write(ranges.toPath(), Arrays.asList("10.0.0.0,10.255.255.255,DE,Germany",
                "127.0.0.0,127.255.255.255,VN,Vietnam"), StandardCharsets.UTF_8);
        // Port 0 again, so the server binds a free port that getPort reports.
        CountryLookupServer server = new CountryLookupServer(0, ranges.getPath());
        server.start();
        try {
            assertEquals("VN", repository(server.getPort()).getCountryObservable().blockingFirst().getCountryCode());
        } finally {
            // Stopped in finally so a failed assertion does not leave the port bound.
            server.stop();
        }
    }

    @Test
    public void failsWhenTheLookupServiceIsNotRunning() throws Exception {
        try {
            repository(freePort()).getCountryObservable().blockingFirst();
            fail("a lookup without a server must fail");
        } catch (RuntimeException e) {
            // blockingFirst wraps the connection failure, so the IOException is checked as the
            // cause.
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof IOException);
        }
    }
}
