// Stand-in for the ads SDK's (obfuscated) connection built from a context and settings
package ads.event.client;

import android.content.Context;

public class c52 {
    public final Context context;
    public final lo1 settings;

    public c52(Context context, lo1 settings) {
        this.context = context;
        this.settings = settings;
    }
}
