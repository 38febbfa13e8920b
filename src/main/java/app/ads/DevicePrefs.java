/*
 * Keeps the connected device's details and two control options in the app's default
 * SharedPreferences. getConnectedDevice turns the stored serial number into a Device through
 * DeviceLookup, and getIpAddress returns the stored address. Both throw a plain Exception reading
 * "Device not connected" when nothing is found, so callers must catch it. The setters commit each
 * value at once, and the two option getters return false until set.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.model.Device;

public class DevicePrefs {

    public static Device getConnectedDevice(Context context) throws Exception {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key gives null here, which is passed to DeviceLookup unchanged; only the
        // lookup's result is checked.
        String serialNumber = preferences.getString("serial_number", null);

        Device connectedDevice = DeviceLookup.findBySerialNumber(context, serialNumber);
        if (connectedDevice != null)
            return connectedDevice;
        throw new Exception("Device not connected");
    }

    public static String getIpAddress(Context context) throws Exception {
        String ipAddress = PreferenceManager.getDefaultSharedPreferences(context).getString("ip_address", null);
        // Only an absent key counts as not connected; any stored string is returned as is.
        if (ipAddress == null)
            throw new Exception("Device not connected");
        return ipAddress;
    }

    public static void setIpAddress(Context context, String ipAddress) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("ip_address", ipAddress);
        // commit writes synchronously, so the next getIpAddress call sees the new address; its
        // boolean result is ignored.
        editor.commit();
    }

    public static void setTouchpadWhileControlling(Context context, boolean isTouchpad) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("touchpad_while_controlling", isTouchpad);
        editor.commit();
    }

    public static void setVibrationWhileControlling(Context context, boolean isVibrate) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("vibration_while_controlling", isVibrate);
        editor.commit();
    }

    public static boolean isTouchpadWhileControlling(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("touchpad_while_controlling", false);
    }

    public static boolean isVibrationWhileControlling(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("vibration_while_controlling", false);
    }
}
