/*
 * Holds a success flag and an optional Throwable. The shared success and failure instances carry
 * no error and are created at class load, unless o53.l() is true.
 */
package ads.event.client;

import ads.event.client.o53;

public final class StatusHolder {

    public static StatusHolder success;
    public static StatusHolder failure;

    public final boolean ok;

    public final Throwable error;

    // The shared instances stay null when o53.l() is true.
    static {
        if (o53.l()) {
            failure = null;
            success = null;
        } else {
            failure = new StatusHolder(false, null);
            success = new StatusHolder(true, null);
        }
    }

    public StatusHolder(boolean ok, Throwable error) {
        this.ok = ok;
        this.error = error;
    }

}
