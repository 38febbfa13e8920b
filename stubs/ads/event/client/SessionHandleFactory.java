// Stand-in for the ads SDK's factory of session handles
package ads.event.client;

public final class SessionHandleFactory {
    public static SessionHandle create(Long id, AdLoadSession.Listener listener, Object request, SessionSource source, String appId) {
        return new SessionHandle(id, listener, request, source, appId);
    }
}
