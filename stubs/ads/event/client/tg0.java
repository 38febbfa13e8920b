// Stand-in for the ads SDK's (obfuscated) context helper
package ads.event.client;

import android.content.Context;

public final class tg0 {
    /** The application context of the given one. */
    public static Context a(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
