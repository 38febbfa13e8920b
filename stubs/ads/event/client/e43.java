// Stand-in for the ads SDK's (obfuscated) immutable map: keys and values alternate in one array
package ads.event.client;

public class e43 {
    public final Object[] alternating;
    public final int size;

    public e43(Object[] alternating, int size) {
        this.alternating = alternating;
        this.size = size;
    }

    public static Object[] L(e43 map) {
        return map.alternating;
    }

    public static int M(e43 map) {
        return map.size;
    }
}
