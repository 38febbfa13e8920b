// Stand-in for the ads SDK's (obfuscated) executors
package ads.event.client;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class gm0 {
    public static final Executor f_4 = Executors.newCachedThreadPool();
}
