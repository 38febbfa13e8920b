/*
 * Stand-in for the discovery SDK's network change (app.connect.core.util.NetworkEvent; not served
 * here): which channels ("inet", ...) are usable after the change.
 */
package app.connect.core.util;

import java.util.Set;

public class NetworkEvent {
    private final Set<String> usableChannels;

    public NetworkEvent(Set<String> usableChannels) {
        this.usableChannels = usableChannels;
    }

    public boolean appliesTo(String channel) {
        return usableChannels.contains(channel);
    }

    @Override
    public String toString() {
        return "NetworkEvent{usable=" + usableChannels + "}";
    }
}
