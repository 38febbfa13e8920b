// Stand-in for the ads SDK's factory of a session and its handle
package ads.event.client;

public interface SessionFactory {
    SessionHandle createHandle();

    AdLoadSession createSession();
}
