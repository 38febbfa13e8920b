/*
 * Factory that creates session handles and AdLoadSession objects from a stored session id, app id,
 * source and module. Both create methods pass the same arguments and pull the two module
 * dependencies on every call. As a result, every handle and session made by one instance shares
 * its id, app id and source.
 */
package ads.event.client;

public final class SessionInfoProvider implements SessionFactory {
    public final Long sessionId;
    public final SessionModule provider;
    public final SessionSource source;
    public final String appId;

    public SessionInfoProvider(SessionSource source, SessionModule provider, Long startTimestamp, String appId, SessionParams userAttributes) {
        this.source = source;
        this.provider = provider;
        this.sessionId = startTimestamp;
        this.appId = appId;
    }

    @Override
    public final SessionHandle createHandle() {
        return SessionHandleFactory.create(this.sessionId, SessionModule.firstDependency(this.provider), SessionModule.secondDependency(this.provider), this.source, this.appId);
    }

    @Override
    public final AdLoadSession createSession() {
        return AdLoadSessionFactory.create(this.sessionId, SessionModule.firstDependency(this.provider), SessionModule.secondDependency(this.provider), this.source, this.appId);
    }
}
