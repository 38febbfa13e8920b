/*
 * Callable that asks the factory for its processor when run, not at construction. It returns that
 * processor's result for the stored Context.
 */
package ads.event.client;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
    public final Context context;
    public final ContextProcessorSource factory;

    public ContextCallable(ContextProcessorSource factory2, Context context2) {
        this.factory = factory2;
        this.context = context2;
    }

    @Override
    public final Object call() {
        return this.factory.getProcessor().process(this.context);
    }
}
