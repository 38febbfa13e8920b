/*
 * Stand-in for the discovery SDK's string helper (app.util / app.sdk.core.util /
 * app.connect.core.util StringUtils; not served here). Only what the framework calls.
 */
package app.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isNullOrEmpty(String s) {
        return isEmpty(s);
    }

    public static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
