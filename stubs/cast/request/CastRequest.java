package cast.request;

import f.i.b.RequestData;

/** Stand-in for the ECP client library's launch request under the name ChannelFragment uses (not served here): POST {baseUrl}/launch/{appId}. */
public class CastRequest extends RequestData {
    public CastRequest(String baseUrl, String appId) {
        super("POST", baseUrl + "/launch/" + encodeSegment(appId));
    }
}
