// Stand-in for the ads SDK's (obfuscated) service built from a context, config and clock
package ads.event.client;

import android.content.Context;

public class c42 {
    public final Context context;
    public final eh1 config;
    public final yl0 clock;

    public c42(Context context, eh1 config, yl0 clock) {
        this.context = context;
        this.config = config;
        this.clock = clock;
    }
}
