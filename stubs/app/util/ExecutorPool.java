/*
 * Stand-in for the discovery SDK's executors (app.util / app.connect.core.util ExecutorPool; not
 * served here): named executors; execute runs a task on a shared pool, post queues it on one
 * shared thread, so posted tasks run in order.
 */
package app.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorPool {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> daemon(r, "ExecutorPool"));
    private static final ExecutorService SERIAL = Executors.newSingleThreadExecutor(r -> daemon(r, "ExecutorPool-post"));

    private ExecutorPool() {
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    public static ExecutorService newExecutor(String name) {
        return Executors.newSingleThreadExecutor(r -> daemon(r, name));
    }

    public static void execute(String name, Runnable task) {
        POOL.execute(task);
    }

    public static void post(String name, Runnable task) {
        SERIAL.execute(task);
    }
}
