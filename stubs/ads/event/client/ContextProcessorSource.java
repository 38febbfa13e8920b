// Stand-in for the ads SDK's source of a processor run on a context
package ads.event.client;

import android.content.Context;

public interface ContextProcessorSource {
    Processor getProcessor();

    interface Processor {
        Object process(Context context);
    }
}
