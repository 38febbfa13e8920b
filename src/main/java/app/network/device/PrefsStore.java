/*
 * Process-wide string store backed by a private SharedPreferences file. The first context passed
 * to getInstance creates it, and later contexts are ignored.
 */
package app.network.device;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    public SharedPreferences prefs;

    public static PrefsStore instance;

    public PrefsStore(Context context) {
        prefs = context.getSharedPreferences("SmartTVCastPro", Context.MODE_PRIVATE);
    }

    public static PrefsStore getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsStore(context);
        }
        return instance;
    }

    public String getString(String key) {
        if (prefs != null) {
            return prefs.getString(key, "");
        }
        return "";
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread.
        editor.commit();
    }
}
