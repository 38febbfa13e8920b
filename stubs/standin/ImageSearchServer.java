/*
 * Stand-in for the web image search service (Bing Image Search v7), which can't be had here.
 * It answers GET /bing/v7.0/images/search?q=<query>&count=<n> (with an Ocp-Apim-Subscription-Key
 * header, else 401) with {"_type":"Images","totalEstimatedMatches":..,"value":[{"name",
 * "contentUrl","thumbnailUrl","encodingFormat","width","height"}, ...]}: the images of its index
 * file that share a word with the query, most shared words first (then in file order), at most
 * count of them (35 when not given); no match gives an empty list. It serves the images itself:
 * GET /images/<name> (640x360) and /thumbnails/<name> (160x90), drawn from the name, PNG or JPEG
 * by the name's extension. Index file: one image a line, "<name>: <words>" ('#' starts a comment),
 * see stubs/standin/images.txt.
 * Run: java -cp target/classes standin.ImageSearchServer <port> <index file>
 * and point the app at it with -Dimage.search.url=http://127.0.0.1:<port>
 * In tests: new ImageSearchServer(0, file), start(), getPort(), requests(), stop().
 */
package standin;

import static standin.Exchanges.query;
import static standin.Exchanges.send;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public class ImageSearchServer {
    private final Map<String, Set<String>> images = new LinkedHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;
    private boolean verbose;

    public ImageSearchServer(int port, String indexFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(indexFile), StandardCharsets.UTF_8)) {
            line = line.trim();
            int colon = line.indexOf(':');
            if (line.isEmpty() || line.startsWith("#") || colon <= 0) {
                continue;
            }
            String name = line.substring(0, colon).trim();
            Set<String> words = new HashSet<>(words(name.replaceFirst("\\.[^.]*$", "")));
            words.addAll(words(line.substring(colon + 1)));
            images.put(name, words);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/bing/v7.0/images/search", this::search);
        server.createContext("/images/", exchange -> image(exchange, "/images/", 640, 360));
        server.createContext("/thumbnails/", exchange -> image(exchange, "/thumbnails/", 160, 90));
    }

    public void start() {
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Each request's path and query, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    private void search(HttpExchange exchange) throws IOException {
        log(exchange);
        // Only the header's presence is checked here: any value, even an empty one, gets results,
        // whereas the real service answers 401 to a key it does not recognise.
        if (exchange.getRequestHeaders().getFirst("Ocp-Apim-Subscription-Key") == null) {
            send(exchange, 401, "application/json", "{\"error\":{\"code\":\"401\",\"message\":\"Access denied due to missing subscription key.\"}}");
            return;
        }
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String count = query.get("count");
        // The count is used as given, with no upper bound, whereas the real service caps it at
        // 150. Every other parameter, offset included, is ignored, so asking for a later page
        // returns the same first matches again.
        int max = count == null ? 35 : Integer.parseInt(count);
        List<String> wanted = words(query.getOrDefault("q", ""));
        Map<String, Integer> shared = new HashMap<>();
        List<String> found = new ArrayList<>();
        for (Map.Entry<String, Set<String>> image : images.entrySet()) {
            int n = 0;
            for (String word : new HashSet<>(wanted)) {
                n += image.getValue().contains(word) ? 1 : 0;
            }
            if (n > 0) {
                shared.put(image.getKey(), n);
                found.add(image.getKey());
            }
        }
        found.sort((a, b) -> shared.get(b) - shared.get(a));
        String base = "http://127.0.0.1:" + getPort();
        // totalEstimatedMatches is the exact number of images that matched, counting those cut off
        // by count, rather than the estimate the real service reports.
        StringBuilder json = new StringBuilder("{\"_type\":\"Images\",\"totalEstimatedMatches\":" + found.size() + ",\"value\":[");
        for (int i = 0; i < found.size() && i < max; i++) {
            String name = found.get(i);
            String path = encode(name);
            // Each entry carries only these six fields, fewer than a real image result has. Width
            // and height are always 640 and 360, the size of the drawn full image, and are not
            // read from any actual picture.
            json.append(i == 0 ? "" : ",").append("{\"name\":\"").append(name.replace("\\", "\\\\").replace("\"", "\\\""))
                    .append("\",\"contentUrl\":\"").append(base).append("/images/").append(path)
                    .append("\",\"thumbnailUrl\":\"").append(base).append("/thumbnails/").append(path)
                    .append("\",\"encodingFormat\":\"").append(format(name)).append("\",\"width\":640,\"height\":360}");
        }
        send(exchange, 200, "application/json; charset=utf-8", json.append("]}").toString());
    }

    private void image(HttpExchange exchange, String prefix, int width, int height) throws IOException {
        log(exchange);
        String name = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring(prefix.length()), "UTF-8");
        if (!images.containsKey(name)) {
            send(exchange, 404, "text/plain", "no such image");
            return;
        }
        int rgb = (name.hashCode() * 0x9E3779B1) & 0xFFFFFF;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // the name's colour, fading to black from top to bottom
                int shade = 255 - 200 * y / height;
                int r = ((rgb >> 16) & 0xFF) * shade / 255;
                int g = ((rgb >> 8) & 0xFF) * shade / 255;
                int b = (rgb & 0xFF) * shade / 255;
                image.setRGB(x, y, (r << 16) | (g << 8) | b);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, format(name), bytes);
        send(exchange, 200, "image/" + format(name), bytes.toByteArray());
    }

    private static String format(String name) {
        return name.toLowerCase(Locale.ROOT).endsWith(".png") ? "png" : "jpeg";
    }

    private void log(HttpExchange exchange) {
        String request = exchange.getRequestURI().toString();
        requests.add(request);
        if (verbose) {
            System.out.println(exchange.getRequestMethod() + " " + request);
        }
    }

    private static String encode(String value) throws UnsupportedEncodingException {
        return java.net.URLEncoder.encode(value, "UTF-8").replace("+", "%20");
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: java -cp target/classes standin.ImageSearchServer <port> <index file>");
            System.exit(2);
        }
        ImageSearchServer server = new ImageSearchServer(Integer.parseInt(args[0]), args[1]);
        server.verbose = true;
        server.start();
        System.out.println("image search stand-in on http://127.0.0.1:" + server.getPort()
                + "/bing/v7.0/images/search (" + server.images.size() + " images)");
    }
}
