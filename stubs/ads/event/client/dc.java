// Stand-in for the media player's (obfuscated) utilities
package ads.event.client;

public final class dc {
    public static boolean H(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
