package app.ads;

import android.content.Context;

/**
 * Helper class for constructing URLs used to communicate with the device
 */
public class UrlHelper {

    /**
     * Base URL of the device
     *
     * @param ctx Android context
     * @return Base URL
     */
    public static String getBaseUrl(Context ctx) {
        // Any exception from reading the stored address gives an empty string. The address is
        // returned as stored, with nothing added.
        String ipOfDevice = "";
        try {
            ipOfDevice = app.ads.DevicePrefs.getIpAddress(ctx);
        } catch (Exception e) {

        }
        return ipOfDevice;
    }

    /**
     * URL of the icon image for an application installed on the device
     *
     * @param ctx       Android context
     * @param packageId ID of the application
     * @return URL of the icon image, or an empty string on failure
     */
    public static String getIconUrl(Context ctx, String packageId) {
        String iconUrl = "";
        try {
            // A null packageId is appended as the text "null". On any exception the empty string
            // is returned, never a partial URL.
            iconUrl = app.ads.DevicePrefs.getIpAddress(ctx) + "/query/icon/" + packageId;
        } catch (Exception e) {

        }
        return iconUrl;
    }
}
