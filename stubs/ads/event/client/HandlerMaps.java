// Stand-in for the ads SDK's pair of handler and factory maps
package ads.event.client;

import java.util.Map;

public class HandlerMaps {
    public final Map<String, MappedHandler> handlers;
    public final Map<String, MappedFactory> factories;

    public HandlerMaps(Map<String, MappedHandler> handlers, Map<String, MappedFactory> factories) {
        this.handlers = handlers;
        this.factories = factories;
    }
}
