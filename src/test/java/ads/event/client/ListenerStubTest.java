/*
 * Builds a session through SessionInfoProvider with a Listener that records each callback along
 * with its request. It then calls the ListenerStub's callbacks and checks which listener calls
 * they become, and in what order.
 */
package ads.event.client;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ListenerStubTest {
    @Test
    public void sessionCallbacksReachTheListenerWithTheRequest() throws Exception {
        List<String> heard = new ArrayList<>();
        AdLoadSession.Listener listener = new AdLoadSession.Listener() {
            public void onError(Object request, int code) { heard.add(request + " error " + code); }
            public void onPayload(Object request, AdPayload payload) { heard.add(request + " payload"); }
            public void onClicked(Object request) { heard.add(request + " clicked"); }
            public void onClosed(Object request) { heard.add(request + " closed"); }
            public void onLeftApplication(Object request) { heard.add(request + " left"); }
            public void onOpened(Object request) { heard.add(request + " opened"); }
        };
        // The "req" handed to SessionModule is the request every listener call receives.
        SessionInfoProvider provider = new SessionInfoProvider(new SessionSource(), new SessionModule(listener, "req"), 5L, "app", new SessionParams());
        assertEquals("req", provider.createHandle().request);
        ListenerStub stub = new ListenerStub(provider.createSession());
        stub.onAdOpened();
        // onAdImpression with an AdErrorParcel arrives as onError carrying the parcel's code 3.
        stub.onAdImpression(new AdErrorParcel(3, "No fill.", "ads"));
        // A bare error code reaches onError as well.
        stub.onErrorCode(2);
        stub.onAdClosed();
        // Four entries in call order; the payload, click and left-application callbacks are never
        // reached.
        assertEquals("[req opened, req error 3, req error 2, req closed]", heard.toString());
    }
}
