/*
 * Stand-in for the discovery SDK's bounded thread pool (app.util.ThreadPool; not served here): at
 * most the given number of named tasks run at once; a task beyond that is rejected.
 */
package app.util;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPool {
    private final ThreadPoolExecutor pool;

    public ThreadPool(int maxThreads) {
        pool = new ThreadPoolExecutor(0, maxThreads, 30, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
    }

    public void submit(final String name, final Runnable task) throws RejectedExecutionException {
        pool.execute(() -> {
            Thread.currentThread().setName(name);
            task.run();
        });
    }

    public int getThreadCount() {
        return pool.getActiveCount();
    }

    /** Stops taking tasks and waits for the running ones, then interrupts what is left. */
    public void awaitTermination(long graceMs, long cancelMs) {
        pool.shutdown();
        try {
            if (!pool.awaitTermination(graceMs, TimeUnit.MILLISECONDS)) {
                pool.shutdownNow();
                pool.awaitTermination(cancelMs, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
