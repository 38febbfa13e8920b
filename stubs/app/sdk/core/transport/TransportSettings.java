/*
 * Stand-in for the discovery SDK's transport settings (not served here): a reliable channel
 * ranks before an unreliable one, a connection-oriented one before a connectionless one.
 */
package app.sdk.core.transport;

public class TransportSettings implements Comparable<TransportSettings> {
    private boolean connectionless;
    private boolean reliable;

    public void setConnectionless(boolean connectionless) {
        this.connectionless = connectionless;
    }

    public void setReliable(boolean reliable) {
        this.reliable = reliable;
    }

    @Override
    public int compareTo(TransportSettings other) {
        if (reliable != other.reliable) {
            return reliable ? -1 : 1;
        }
        if (connectionless != other.connectionless) {
            return connectionless ? 1 : -1;
        }
        return 0;
    }
}
