package remote.core;

import f.i.b.RequestData;

/** Stand-in for the ECP client library's keypress request (not served here): POST {url}/keypress/{key}. */
public class RemoteRequest extends RequestData {
    public RemoteRequest(String url, String key) {
        super("POST", url + "/keypress/" + encodeSegment(key));
    }
}
