// Stand-in for the ads SDK's (obfuscated) index checks
package ads.event.client;

public final class zz2 {
    public static int e(int index, int size, String desc) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }
}
