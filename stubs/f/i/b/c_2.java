package f.i.b;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the ECP client library's request runner (f.i.b.c_2; not served here): sends its
 * request to the TV over HTTP and hands back the parsed answer, or the plain Response when it has
 * no parser. An answer other than 2xx, or one the parser can't read, throws.
 */
public class c_2 {
    private final RequestData requestData;
    private final Parser parser;

    public c_2(RequestData requestData, Parser parser) {
        this.requestData = requestData;
        this.parser = parser;
    }

    public Object send() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(requestData.getUrl()).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod(requestData.getMethod());
        if ("POST".equals(requestData.getMethod())) {
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(0);
            connection.getOutputStream().close();
        }
        try {
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? "" : read(in);
            if (code < 200 || code > 299) {
                throw new IOException(requestData.getMethod() + " " + requestData.getUrl() + ": HTTP " + code + " " + body);
            }
            if (parser == null) {
                return new Response(code, body);
            }
            try {
                return parser.parse(body);
            } catch (Exception e) {
                throw new IOException("Unreadable answer from " + requestData.getUrl(), e);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
