// Stand-in for the ads SDK's (obfuscated) owner of a response queue
package ads.event.client;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class e64 {
    public final BlockingQueue<t64> queue = new LinkedBlockingQueue<>();

    public static BlockingQueue<t64> a(e64 owner) {
        return owner.queue;
    }
}
