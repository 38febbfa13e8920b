/*
 * Stand-in for a TV that speaks Roku's External Control Protocol (ECP), which can't be had here.
 * It answers ECP over HTTP and the ECP SSDP search, from a description file of its own format
 * (one "key=value" a line, '#' starts a comment): name=, model=, serial=, power= (PowerOn or
 * Ready) and one app=<id>,<version>,<name> line per installed app. See stubs/standin/ecp-tv.txt.
 *   GET  /query/device-info      friendly name, model, serial number and power mode (XML)
 *   GET  /query/apps             the installed apps (XML); GET /query/icon/<id>: a PNG made for the app
 *   POST /keypress|keydown|keyup/<key>   recorded in order; PowerOff/PowerOn set the power mode,
 *                                Lit_<c> types c into the text field, Backspace removes one
 *   POST /launch/<id>            records the app as running (404 for an unknown id)
 *   POST /standin/media/play?url=..&mime=..&title=..&loop=..   the Connect SDK stand-in's media
 *                                endpoint: the TV fetches the URL and records it (URL, content type,
 *                                bytes read), answering the session id, or 502 if it can't be fetched;
 *                                /standin/media/pause, /resume, /stop control it
 *   UDP  an M-SEARCH for "roku:ecp" (or ssdp:all) on the SSDP port is answered with
 *        LOCATION: http://<address>:<port>/ and USN: uuid:roku:ecp:<serial>
 * Run: java -cp target/classes standin.EcpTv <address> <port> <description file> [<ssdp port>, default 1900]
 * In tests: EcpTv.start(address, port, file, ssdpPort) (ssdpPort 0: any free port, -1: none),
 * read the record (keys(), launches(), text(), mediaPlays(), failures(), ...), then stop().
 */
package standin;

import static standin.Exchanges.query;
import static standin.Exchanges.send;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class EcpTv {

    /** An installed app of the description file. */
    public static final class App {
        public final String id;
        public final String version;
        public final String name;

        App(String id, String version, String name) {
            this.id = id;
            this.version = version;
            this.name = name;
        }
    }

    /** One media play the TV was asked for: what it fetched, or why it could not. */
    public static final class MediaPlay {
        public final String url;
        public final String mimeType;
        public final String title;
        public final String contentType;
        public final long bytesRead;
        public final String failure;

        MediaPlay(String url, String mimeType, String title, String contentType, long bytesRead, String failure) {
            this.url = url;
            this.mimeType = mimeType;
            this.title = title;
            this.contentType = contentType;
            this.bytesRead = bytesRead;
            this.failure = failure;
        }

        public boolean failed() {
            return failure != null;
        }

        @Override
        public String toString() {
            return url + " (" + mimeType + ") " + (failure != null ? "FAILED: " + failure : contentType + ", " + bytesRead + " bytes");
        }
    }

    /** How long the TV reads a media URL before it counts it as a stream it is playing. */
    private static final long MEDIA_READ_MS = 5000;

    private final String address;
    private final String name;
    private final String model;
    private final String serial;
    private final Map<String, App> apps = new LinkedHashMap<>();
    private final List<String> keys = Collections.synchronizedList(new ArrayList<>());
    private final List<String> launches = Collections.synchronizedList(new ArrayList<>());
    private final List<MediaPlay> mediaPlays = Collections.synchronizedList(new ArrayList<>());
    private final List<String> mediaControls = Collections.synchronizedList(new ArrayList<>());
    private final List<String> failures = Collections.synchronizedList(new ArrayList<>());
    private final StringBuilder text = new StringBuilder();
    private volatile String powerMode;
    private volatile String runningApp;
    private volatile String mediaState = "none";
    private volatile boolean verbose;
    private HttpServer server;
    private DatagramSocket ssdpSocket;

    private EcpTv(String address, String descriptionFile) throws IOException {
        this.address = address;
        Map<String, String> fields = new LinkedHashMap<>();
        for (String line : Files.readAllLines(Paths.get(descriptionFile), StandardCharsets.UTF_8)) {
            line = line.trim();
            int equals = line.indexOf('=');
            if (line.isEmpty() || line.startsWith("#") || equals < 0) {
                continue;
            }
            String key = line.substring(0, equals).trim();
            String value = line.substring(equals + 1).trim();
            if (key.equals("app")) {
                String[] parts = value.split(",", 3);
                if (parts.length != 3) {
                    throw new IOException("app line needs id,version,name: " + line);
                }
                apps.put(parts[0].trim(), new App(parts[0].trim(), parts[1].trim(), parts[2].trim()));
            } else {
                fields.put(key, value);
            }
        }
        name = fields.getOrDefault("name", "TV");
        model = fields.getOrDefault("model", "");
        serial = fields.getOrDefault("serial", "0");
        powerMode = fields.getOrDefault("power", "PowerOn");
    }

    /** Starts a TV on address:port (HTTP) and, unless ssdpPort is -1, address:ssdpPort (UDP; 0 = any free port). */
    public static EcpTv start(String address, int port, String descriptionFile, int ssdpPort) throws IOException {
        EcpTv tv = new EcpTv(address, descriptionFile);
        tv.server = HttpServer.create(new InetSocketAddress(address, port), 0);
        tv.server.createContext("/", tv::handle);
        // Requests run side by side: a media play may fetch from this TV itself, or stream for a while.
        tv.server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "EcpTv-http");
            thread.setDaemon(true);
            return thread;
        }));
        tv.server.start();
        if (ssdpPort >= 0) {
            // The socket joins no multicast group, where a real Roku joins the SSDP group to hear
            // searches sent to it; searches sent straight to address:ssdpPort do reach this one.
            tv.ssdpSocket = new DatagramSocket(new InetSocketAddress(address, ssdpPort));
            Thread ssdp = new Thread(tv::answerSearches, "EcpTv-ssdp");
            ssdp.setDaemon(true);
            ssdp.start();
        }
        return tv;
    }

    public void stop() {
        server.stop(0);
        ((ExecutorService) server.getExecutor()).shutdownNow();
        if (ssdpSocket != null) {
            ssdpSocket.close();
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 3) {
            System.err.println("usage: java -cp target/classes standin.EcpTv <address> <port> <description file> [<ssdp port>]");
            System.exit(2);
        }
        int ssdpPort = args.length > 3 ? Integer.parseInt(args[3]) : 1900;
        EcpTv tv = start(args[0], Integer.parseInt(args[1]), args[2], ssdpPort);
        tv.verbose = true;
        System.out.println("EcpTv \"" + tv.name + "\" on http://" + args[0] + ":" + tv.port() + "/, SSDP on udp " + args[0] + ":" + tv.ssdpPort());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public int ssdpPort() {
        return ssdpSocket == null ? -1 : ssdpSocket.getLocalPort();
    }

    // The record, for tests and the log.

    public List<String> keys() {
        return snapshot(keys);
    }

    public List<String> launches() {
        return snapshot(launches);
    }

    public String text() {
        synchronized (text) {
            return text.toString();
        }
    }

    public List<MediaPlay> mediaPlays() {
        return snapshot(mediaPlays);
    }

    /** The media controls received in order: pause, resume, stop. */
    public List<String> mediaControls() {
        return snapshot(mediaControls);
    }

    /** Requests the TV could not carry out (unknown app, media that could not be fetched, ...). */
    public List<String> failures() {
        return snapshot(failures);
    }

    public String powerMode() {
        return powerMode;
    }

    public String runningApp() {
        return runningApp;
    }

    /** none, playing, paused or stopped. */
    public String mediaState() {
        return mediaState;
    }

    @Override
    public String toString() {
        return "EcpTv " + name + " [power " + powerMode + ", keys " + keys() + ", text \"" + text() + "\", launches " + launches()
                + ", running " + runningApp + ", media " + mediaPlays() + " " + mediaControls() + " (" + mediaState + "), failures " + failures() + "]";
    }

    private static <T> List<T> snapshot(List<T> list) {
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    // HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (verbose) {
                System.out.println(method + " " + exchange.getRequestURI());
            }
            int slash = path.indexOf('/', 1);
            String first = slash < 0 ? path.substring(1) : path.substring(1, slash);
            String rest = slash < 0 ? null : path.substring(slash + 1);
            if (method.equals("GET") && path.equals("/")) {
                send(exchange, 200, "text/xml", deviceDescription());
            } else if (method.equals("GET") && path.equals("/query/device-info")) {
                send(exchange, 200, "text/xml", deviceInfo());
            } else if (method.equals("GET") && path.equals("/query/apps")) {
                send(exchange, 200, "text/xml", appList());
            } else if (method.equals("GET") && path.startsWith("/query/icon/")) {
                App app = apps.get(path.substring("/query/icon/".length()));
                if (app == null) {
                    send(exchange, 404, "text/plain", "unknown app");
                } else {
                    send(exchange, 200, "image/png", icon(app.id));
                }
            } else if (method.equals("POST") && rest != null && !rest.isEmpty()
                    && (first.equals("keypress") || first.equals("keydown") || first.equals("keyup"))) {
                key(first, rest);
                send(exchange, 200, "text/plain", "");
            } else if (method.equals("POST") && rest != null && first.equals("launch")) {
                // A launch is only recorded and nothing runs, where a real Roku starts the app;
                // the query parameters that a real launch hands to the app are not read here.
                if (apps.containsKey(rest)) {
                    launches.add(rest);
                    runningApp = rest;
                    send(exchange, 200, "text/plain", "");
                } else {
                    failures.add("launch of unknown app " + rest);
                    send(exchange, 404, "text/plain", "unknown app");
                }
            } else if (method.equals("POST") && path.startsWith("/standin/media/")) {
                media(exchange, path.substring("/standin/media/".length()));
            } else {
                send(exchange, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            failures.add(exchange.getRequestURI() + ": " + e);
            send(exchange, 500, "text/plain", String.valueOf(e));
        }
    }

    private void key(String kind, String key) {
        keys.add(kind.equals("keypress") ? key : kind + "/" + key);
        if (kind.equals("keyup")) {
            return;
        }
        if (key.equalsIgnoreCase("PowerOff")) {
            powerMode = "Ready";
        } else if (key.equalsIgnoreCase("PowerOn")) {
            powerMode = "PowerOn";
        } else if (key.equalsIgnoreCase("Backspace")) {
            synchronized (text) {
                if (text.length() > 0) {
                    text.setLength(text.length() - 1);
                }
            }
        } else if (key.startsWith("Lit_")) {
            // Letters go into one text field that is kept whatever is on screen, where a real Roku
            // types Lit_ keys only into an on-screen keyboard that is showing.
            synchronized (text) {
                text.append(key.substring(4));
            }
        }
    }

    private void media(HttpExchange exchange, String action) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (action.equals("play")) {
            MediaPlay play = fetch(query.get("url"), query.get("mime"), query.get("title"));
            mediaPlays.add(play);
            if (verbose) {
                System.out.println("  played " + play);
            }
            if (play.failed()) {
                failures.add("media " + play);
                send(exchange, 502, "text/plain", play.failure);
            } else {
                mediaState = "playing";
                send(exchange, 200, "text/plain", String.valueOf(mediaPlays.size()));
            }
        } else if (action.equals("pause") || action.equals("resume")) {
            mediaControls.add(action);
            if (mediaState.equals("playing") || mediaState.equals("paused")) {
                mediaState = action.equals("pause") ? "paused" : "playing";
                send(exchange, 200, "text/plain", mediaState);
            } else {
                failures.add(action + " with no media playing");
                send(exchange, 409, "text/plain", "no media playing");
            }
        } else if (action.equals("stop")) {
            mediaControls.add(action);
            mediaState = "stopped";
            send(exchange, 200, "text/plain", mediaState);
        } else {
            send(exchange, 404, "text/plain", "not found");
        }
    }

    /** Fetches the media as a TV would: reads it to its end, or for MEDIA_READ_MS if it streams. */
    private MediaPlay fetch(String url, String mime, String title) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return new MediaPlay(url, mime, title, null, 0, "not an http URL");
        }
        long bytes = 0;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            int code = connection.getResponseCode();
            if (code != 200 && code != 206) {
                connection.disconnect();
                return new MediaPlay(url, mime, title, connection.getContentType(), 0, "HTTP " + code);
            }
            long until = System.currentTimeMillis() + MEDIA_READ_MS;
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[16384];
                for (int n; System.currentTimeMillis() < until && (n = in.read(buffer)) != -1; ) {
                    bytes += n;
                }
            }
            connection.disconnect();
            return new MediaPlay(url, mime, title, connection.getContentType(), bytes, null);
        } catch (IOException e) {
            return new MediaPlay(url, mime, title, null, bytes, String.valueOf(e));
        }
    }

    private String deviceDescription() {
        // Only the device type, name, model, serial number and UDN are given, where a real Roku's
        // description also lists its manufacturer, its services and more.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<root xmlns=\"urn:schemas-upnp-org:device-1-0\">\n<device>\n"
                + "<deviceType>urn:roku-com:device:player:1-0</deviceType>\n<friendlyName>" + xml(name) + "</friendlyName>\n"
                + "<modelName>" + xml(model) + "</modelName>\n<serialNumber>" + xml(serial) + "</serialNumber>\n"
                + "<UDN>uuid:roku:ecp:" + xml(serial) + "</UDN>\n</device>\n</root>\n";
    }

    private String deviceInfo() {
        // Seven fields only, where a real Roku's device-info has many more, such as software
        // version and network details; a client that reads those finds them missing here.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<device-info>\n"
                + "<udn>uuid:roku:ecp:" + xml(serial) + "</udn>\n"
                + "<serial-number>" + xml(serial) + "</serial-number>\n"
                + "<model-name>" + xml(model) + "</model-name>\n"
                + "<friendly-device-name>" + xml(name) + "</friendly-device-name>\n"
                + "<user-device-name>" + xml(name) + "</user-device-name>\n"
                + "<power-mode>" + xml(powerMode) + "</power-mode>\n"
                + "</device-info>\n";
    }

    private String appList() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<apps>\n");
        for (App app : apps.values()) {
            xml.append("<app id=\"").append(xml(app.id)).append("\" type=\"appl\" version=\"").append(xml(app.version))
                    .append("\">").append(xml(app.name)).append("</app>\n");
        }
        return xml.append("</apps>\n").toString();
    }

    /** A 64x64 PNG in a colour made from the app id, with a lighter frame. */
    private static byte[] icon(String id) throws IOException {
        // The icon is drawn here, where a real Roku returns the app's own artwork; the same id
        // always gives the same colour, since String.hashCode is fixed for a given string.
        int rgb = (id.hashCode() * 0x9E3779B1) & 0xFFFFFF;
        int frame = rgb | 0x808080;
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, x < 4 || y < 4 || x > 59 || y > 59 ? frame : rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static String xml(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // SSDP

    private void answerSearches() {
        byte[] buffer = new byte[2048];
        while (!ssdpSocket.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ssdpSocket.receive(packet);
                String message = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                String target = null;
                for (String line : message.split("\r?\n")) {
                    if (line.toUpperCase(Locale.US).startsWith("ST:")) {
                        target = line.substring(3).trim();
                    }
                }
                if (!message.startsWith("M-SEARCH") || !("roku:ecp".equals(target) || "ssdp:all".equals(target))) {
                    continue;
                }
                if (verbose) {
                    System.out.println("M-SEARCH " + target + " from " + packet.getSocketAddress());
                }
                // Only searches get an answer, sent straight back to the sender, where a real Roku
                // also announces itself unasked with NOTIFY messages.
                byte[] answer = ("HTTP/1.1 200 OK\r\nCache-Control: max-age=3600\r\nST: roku:ecp\r\n"
                        + "USN: uuid:roku:ecp:" + serial + "\r\nExt: \r\nServer: standin.EcpTv UPnP/1.0\r\n"
                        + "LOCATION: http://" + address + ":" + port() + "/\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                ssdpSocket.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
            } catch (IOException e) {
                if (!ssdpSocket.isClosed()) {
                    failures.add("ssdp: " + e);
                }
            }
        }
    }
}
