// Stand-in for the ads SDK's initializer
package ads.event.client;

public interface Initializer {
    void initialize() throws Exception;
}
