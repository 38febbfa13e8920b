// Stand-in for the ads SDK's consumer of one listener
package ads.event.client;

public interface EventConsumer {
    void accept(Object listener);
}
