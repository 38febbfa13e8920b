// Stand-in for the media player's (obfuscated) track output helpers
package ads.event.client;

public final class gz3 {
    public static void b(iz3 output, sb data, int length) {
        output.e(data, length);
    }
}
