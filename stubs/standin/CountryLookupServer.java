/*
 * Stand-in for the ip-api.com country lookup, which can't be had here. It answers GET /json with
 * the caller's country, looked up by the caller's IPv4 address in a range table read from a file:
 * one range a line, "firstAddress,lastAddress,countryCode,countryName" ('#' starts a comment).
 * Run: java -cp target/classes standin.CountryLookupServer <port> <range file>
 * and point the app at it with -Dcountry.lookup.url=http://127.0.0.1:<port>/
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class CountryLookupServer {
    private static final class Range {
        final long first;
        final long last;
        final String code;
        final String name;

        Range(long first, long last, String code, String name) {
            this.first = first;
            this.last = last;
            this.code = code;
            this.name = name;
        }
    }

    private final List<Range> ranges = new ArrayList<>();
    private final HttpServer server;

    public CountryLookupServer(int port, String rangeFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(rangeFile), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split(",", 4);
            ranges.add(new Range(toLong(f[0].trim()), toLong(f[1].trim()), f[2].trim(), f.length > 3 ? f[3].trim() : f[2].trim()));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/json", this::answer);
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

    private static long toLong(String address) {
        long value = 0;
        for (String part : address.split("\\.")) {
            value = (value << 8) | Integer.parseInt(part);
        }
        return value;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String caller = exchange.getRemoteAddress().getAddress().getHostAddress();
        String body = "{\"status\":\"fail\",\"message\":\"reserved range\",\"query\":\"" + caller + "\"}";
        // IPv6 callers and IPv4 addresses outside the table get the fail answer, where ip-api.com
        // fails only for private and reserved ranges and also looks up IPv6 addresses.
        if (!caller.contains(":")) {
            long address = toLong(caller);
            for (Range range : ranges) {
                if (address >= range.first && address <= range.last) {
                    // Only four fields are sent, where ip-api.com's answer also carries region,
                    // city, coordinates, timezone and more.
                    body = "{\"status\":\"success\",\"country\":\"" + range.name + "\",\"countryCode\":\""
                            + range.code + "\",\"query\":\"" + caller + "\"}";
                    break;
                }
            }
        }
        Exchanges.send(exchange, 200, "application/json; charset=utf-8", body);
    }

    public static void main(String[] args) throws IOException {
        CountryLookupServer server = new CountryLookupServer(Integer.parseInt(args[0]), args[1]);
        server.start();
        System.out.println("country lookup stand-in on http://127.0.0.1:" + server.getPort() + "/json");
    }
}
