// Stand-in for the ads SDK's (obfuscated) platform check
package ads.event.client;

public final class o53 {
    /** Whether the runtime lacks the shared status instances (never on this host). */
    public static boolean l() {
        return false;
    }
}
