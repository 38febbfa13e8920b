// Stand-in for the ads SDK's shared thread pool holder
package ads.event.client;

public final class ThreadPools {
    public static ThreadPool threadPool;
}
