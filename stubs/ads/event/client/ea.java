// Stand-in for the media player's (obfuscated) assertions
package ads.event.client;

public final class ea {
    public static <T> T e(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
