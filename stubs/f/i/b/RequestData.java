package f.i.b;

/**
 * Stand-in for the ECP client library (the short-named f.i.* classes; not served here): what an
 * ECP request sends, its HTTP method and full URL. The library's requests extend it.
 */
public class RequestData {
    private final String method;
    private final String url;

    public RequestData(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /** Percent-encodes a path segment; a '%' is kept, so an already encoded "%20" goes as it is. */
    public static String encodeSegment(String segment) {
        StringBuilder out = new StringBuilder();
        for (byte b : segment.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xff);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || "-._~%".indexOf(c) >= 0) {
                out.append(c);
            } else {
                out.append('%').append(String.format("%02X", b & 0xff));
            }
        }
        return out.toString();
    }
}
