package remote.request;

import f.i.b.Parser;
import f.i.b.c_2;

import remote.core.RemoteRequest;

/** Stand-in for the ECP client library's request runner (f.i.b.c_2) under the name KeyboardDialog uses (not served here). */
public class KeypressRequest extends c_2 {
    public KeypressRequest(RemoteRequest request, Parser parser) {
        super(request, parser);
    }
}
