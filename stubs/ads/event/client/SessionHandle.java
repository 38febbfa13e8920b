// Stand-in for the ads SDK's handle on a session
package ads.event.client;

public class SessionHandle {
    public final Long id;
    public final AdLoadSession.Listener listener;
    public final Object request;
    public final SessionSource source;
    public final String appId;

    public SessionHandle(Long id, AdLoadSession.Listener listener, Object request, SessionSource source, String appId) {
        this.id = id;
        this.listener = listener;
        this.request = request;
        this.source = source;
        this.appId = appId;
    }
}
