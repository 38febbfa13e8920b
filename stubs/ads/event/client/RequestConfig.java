// Stand-in for the ads SDK's request configuration
package ads.event.client;

public class RequestConfig {
}
