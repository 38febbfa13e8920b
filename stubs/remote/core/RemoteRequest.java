package remote.core;

/** Stand-in for the ECP client library's keypress request (f.i.e.b) under the name KeyboardDialog uses (not served here). */
public class RemoteRequest extends f.i.e.b {
    public RemoteRequest(String url, String key) {
        super(url, key);
    }
}
