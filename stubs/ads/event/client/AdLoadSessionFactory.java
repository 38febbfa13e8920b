// Stand-in for the ads SDK's factory of ad load sessions
package ads.event.client;

public final class AdLoadSessionFactory {
    public static AdLoadSession create(Long id, AdLoadSession.Listener listener, Object request, SessionSource source, String appId) {
        return new AdLoadSession(id, listener, request, source, appId);
    }
}
