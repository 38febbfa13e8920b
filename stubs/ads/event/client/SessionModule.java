// Stand-in for the ads SDK's session dependencies: the listener and the request
package ads.event.client;

public class SessionModule {
    public final AdLoadSession.Listener listener;
    public final Object request;

    public SessionModule(AdLoadSession.Listener listener, Object request) {
        this.listener = listener;
        this.request = request;
    }

    public static AdLoadSession.Listener firstDependency(SessionModule module) {
        return module.listener;
    }

    public static Object secondDependency(SessionModule module) {
        return module.request;
    }
}
