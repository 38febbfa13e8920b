// Stand-in for the ads SDK's ad load session: its listener and request
package ads.event.client;

public class AdLoadSession {
    public final Long id;
    public final Listener listener;
    public final Object request;
    public final SessionSource source;
    public final String appId;

    public AdLoadSession(Long id, Listener listener, Object request, SessionSource source, String appId) {
        this.id = id;
        this.listener = listener;
        this.request = request;
        this.source = source;
        this.appId = appId;
    }

    public static Listener getListener(AdLoadSession session) {
        return session.listener;
    }

    public static Object getRequest(AdLoadSession session) {
        return session.request;
    }

    public interface Listener {
        void onError(Object request, int code);

        void onPayload(Object request, AdPayload payload);

        void onClicked(Object request);

        void onClosed(Object request);

        void onLeftApplication(Object request);

        void onOpened(Object request);
    }
}
