// Stand-in for the ads SDK's (obfuscated) listener-and-executor pair
package ads.event.client;

import java.util.concurrent.Executor;

public class he1<T> {
    public final T a;
    public final Executor b;

    public he1(T listener, Executor executor) {
        this.a = listener;
        this.b = executor;
    }
}
