package f.i.b;

/** Stand-in for the ECP client library (f.i.*; not served here): a TV's answer to a request that has no parser. */
public class Response {
    public final int code;
    public final String body;

    public Response(int code, String body) {
        this.code = code;
        this.body = body;
    }

    @Override
    public String toString() {
        return code + " " + body;
    }
}
