// Stand-in for the ads SDK's thread pool
package ads.event.client;

public class ThreadPool {
}
