// Stand-in for the ads SDK's holder of the application context
package ads.event.client;

import android.content.Context;

public class ApplicationHolder {
    public final Context context;

    public ApplicationHolder(Context context) {
        this.context = context;
    }

    public Context get() {
        return context;
    }
}
