package com.connectsdk.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for Connect SDK's DiscoveryManager (the SDK is not served here). start() sends an SSDP
 * M-SEARCH for each registered search target (registerDefaultDeviceTypes: the ECP target
 * "roku:ecp") to each address of the system property {@code ssdp.address} (host:port,
 * comma-separated; default 239.255.255.250:1900), every 3 seconds while it runs. For each answer
 * it asks the TV at its LOCATION for /query/device-info and tells the listeners, on the main
 * thread, onDeviceAdded once per TV (by serial number); a failed socket gives onDiscoveryFailed.
 */
public class DiscoveryManager {

    public enum PairingLevel {
        OFF,
        ON
    }

    private static final long SEARCH_INTERVAL_MS = 3000;
    private static DiscoveryManager instance;

    private final List<String> searchTargets = new CopyOnWriteArrayList<>();
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, ConnectableDevice> devices = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PairingLevel pairingLevel = PairingLevel.OFF;
    private DatagramSocket socket;
    private Thread searchThread;

    private DiscoveryManager() {
    }

    /** Makes the one manager (the context is kept by no stand-in part). */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DiscoveryManager();
        }
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call DiscoveryManager.init(Context) first");
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.stop();
            instance = null;
        }
    }

    /**
     * Adds only the ECP search target, whereas Connect SDK's registerDefaultDeviceTypes registers
     * all its default services, such as DIAL, DLNA and Cast.
     */
    public void registerDefaultDeviceTypes() {
        if (!searchTargets.contains("roku:ecp")) {
            searchTargets.add("roku:ecp");
        }
    }

    /** Whether devices may ask for pairing; an ECP TV never does. */
    public void setPairingLevel(PairingLevel pairingLevel) {
        this.pairingLevel = pairingLevel;
    }

    public void addListener(DiscoveryManagerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public synchronized void start() {
        if (searchThread != null) {
            return;
        }
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(250);
        } catch (IOException e) {
            reportFailure(e);
            return;
        }
        final DatagramSocket searchSocket = socket;
        searchThread = new Thread(() -> search(searchSocket), "connectsdk-ssdp");
        searchThread.setDaemon(true);
        searchThread.start();
    }

    public synchronized void stop() {
        if (searchThread != null) {
            searchThread.interrupt();
            searchThread = null;
        }
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    private void search(DatagramSocket searchSocket) {
        byte[] buffer = new byte[2048];
        long lastSearch = 0;
        try {
            while (!Thread.currentThread().isInterrupted()) {
                if (System.currentTimeMillis() - lastSearch >= SEARCH_INTERVAL_MS) {
                    lastSearch = System.currentTimeMillis();
                    for (InetSocketAddress address : searchAddresses()) {
                        for (String target : searchTargets) {
                            byte[] message = ("M-SEARCH * HTTP/1.1\r\nHOST: " + address.getHostString() + ":" + address.getPort()
                                    + "\r\nMAN: \"ssdp:discover\"\r\nMX: 1\r\nST: " + target + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                            searchSocket.send(new DatagramPacket(message, message.length, address));
                        }
                    }
                }
                DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
                try {
                    searchSocket.receive(answer);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                onAnswer(new String(answer.getData(), 0, answer.getLength(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            if (!searchSocket.isClosed()) {
                reportFailure(e);
            }
        }
    }

    private static List<InetSocketAddress> searchAddresses() {
        List<InetSocketAddress> addresses = new ArrayList<>();
        for (String entry : System.getProperty("ssdp.address", "239.255.255.250:1900").split(",")) {
            entry = entry.trim();
            int colon = entry.lastIndexOf(':');
            if (colon > 0) {
                addresses.add(new InetSocketAddress(entry.substring(0, colon), Integer.parseInt(entry.substring(colon + 1))));
            }
        }
        return addresses;
    }

    private void onAnswer(String answer) {
        String location = null;
        String searchTarget = null;
        for (String line : answer.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                String name = line.substring(0, colon).trim().toUpperCase(Locale.US);
                if (name.equals("LOCATION")) {
                    location = line.substring(colon + 1).trim();
                } else if (name.equals("ST")) {
                    searchTarget = line.substring(colon + 1).trim();
                }
            }
        }
        if (location == null || !searchTargets.contains(searchTarget)) {
            return;
        }
        try {
            DeviceService service = new DeviceService(location);
            Document info = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(service.queryDeviceInfo().getBytes(StandardCharsets.UTF_8)));
            String serial = text(info, "serial-number");
            String name = text(info, "friendly-device-name");
            String id = serial != null ? serial : location;
            final ConnectableDevice device = new ConnectableDevice(id, new URL(location).getHost(),
                    name != null ? name : text(info, "user-device-name"), text(info, "model-name"), service);
            // Devices are only ever added and kept. Unlike Connect SDK, this stub never calls
            // onDeviceUpdated or onDeviceRemoved, even when a TV stops answering.
            if (devices.putIfAbsent(id, device) == null) {
                mainHandler.post(() -> {
                    for (DiscoveryManagerListener listener : listeners) {
                        listener.onDeviceAdded(this, device);
                    }
                });
            }
        } catch (Exception e) {
            // A TV that does not answer its device info is not listed; the next search asks again.
        }
    }

    private static String text(Document document, String tag) {
        NodeList nodes = document.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }

    private void reportFailure(final IOException e) {
        mainHandler.post(() -> {
            for (DiscoveryManagerListener listener : listeners) {
                listener.onDiscoveryFailed(this, new ServiceCommandError(e.getMessage()));
            }
        });
    }
}
