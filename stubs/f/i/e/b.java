package f.i.e;

import f.i.b.RequestData;

/** Stand-in for the ECP client library's keypress request (f.i.e.b; not served here): POST {url}/keypress/{key}. */
public class b extends RequestData {
    public b(String url, String key) {
        super("POST", url + "/keypress/" + encodeSegment(key));
    }
}
