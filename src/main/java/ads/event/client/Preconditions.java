/*
 * Argument guards that throw when a value is missing: null for the reference checks, null or empty
 * for the string check.
 */
package ads.event.client;

import android.text.TextUtils;

public final class Preconditions {
    /**
     * Returns the reference unchanged so the check can wrap an expression; null gives
     * NullPointerException.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static void checkNotNull(Object checked, String requirement) {
        if (checked == null) {
            throw new IllegalArgumentException(requirement);
        }
    }

    /**
     * Null and empty strings both fail with IllegalArgumentException carrying the given message.
     */
    public static void checkNotEmpty(String checked, String requirement) {
        if (TextUtils.isEmpty(checked)) {
            throw new IllegalArgumentException(requirement);
        }
    }
}
