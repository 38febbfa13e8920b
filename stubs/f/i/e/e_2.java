package f.i.e;

import f.i.b.RequestData;

/** Stand-in for the ECP client library's device-info request (f.i.e.e_2; not served here): GET {url}/query/device-info. */
public class e_2 extends RequestData {
    public e_2(String url) {
        super("GET", url + "/query/device-info");
    }
}
