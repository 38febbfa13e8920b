// Stand-in for the ads SDK's scheduler of tasks on a pool with a clock
package ads.event.client;

public class TaskScheduler {
    public final ThreadPool threadPool;
    public final Scheduler clock;

    public TaskScheduler(ThreadPool threadPool, Scheduler clock) {
        this.threadPool = threadPool;
        this.clock = clock;
    }
}
