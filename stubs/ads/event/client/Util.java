// Stand-in for the media player's utilities
package ads.event.client;

import android.os.Build;

public final class Util {
    public static final int PLATFORM_LEVEL = Build.VERSION.SDK_INT;
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
