/*
 * Stand-in for the discovery SDK's task executor (app.sdk.core.util.TaskExecutor; not served
 * here): a named thread pool of cancellable tasks; shutdown cancels the running ones.
 */
package app.sdk.core.util;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    private final String name;
    private ExecutorService pool;
    private final Set<Task> running = ConcurrentHashMap.newKeySet();

    public TaskExecutor(String name) {
        this.name = name;
    }

    public synchronized void initialize(int threads) {
        if (pool == null || pool.isShutdown()) {
            pool = Executors.newFixedThreadPool(threads, r -> new Thread(r, name));
        }
    }

    public synchronized void submit(final Task task) {
        pool.execute(() -> {
            Thread.currentThread().setName(name + ":" + task.name);
            running.add(task);
            try {
                task.execute();
            } finally {
                running.remove(task);
            }
        });
    }

    /** Stops taking tasks, cancels the running ones and waits for them to end. */
    public synchronized void shutdown(long graceMs, long cancelMs) {
        if (pool == null) {
            return;
        }
        pool.shutdown();
        try {
            if (!pool.awaitTermination(graceMs, TimeUnit.MILLISECONDS)) {
                for (Task t : running) {
                    t.cancel();
                }
                pool.awaitTermination(cancelMs, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        pool.shutdownNow();
    }

    public abstract static class Task {
        private final String name;

        public Task(String name) {
            this.name = name;
        }


        public abstract void cancel();

        public abstract void execute();
    }
}
