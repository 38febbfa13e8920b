// Stand-in for the ads SDK's scheduling clock
package ads.event.client;

public interface Scheduler {
}
