/*
 * Holds a fixed name and version. create rejects a null or empty value of either through
 * Preconditions.checkNotEmpty, while the public constructor checks nothing.
 */
package ads.event.client;

public final class ClientInfo {
    public final String name;
    public final String version;

    public ClientInfo(String name2, String version2) {
        this.name = name2;
        this.version = version2;
    }

    public static ClientInfo create(String name2, String version2) {
        Preconditions.checkNotEmpty(name2, "Name is null or empty");
        Preconditions.checkNotEmpty(version2, "Version is null or empty");
        return new ClientInfo(name2, version2);
    }

    public final String getName() {
        return this.name;
    }

    public final String getVersion() {
        return this.version;
    }
}
