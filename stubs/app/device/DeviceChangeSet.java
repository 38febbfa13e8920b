/*
 * Stand-in for the discovery SDK's change set (app.device.DeviceChangeSet; not served here): the
 * services added and the ids of those removed since the last batch, under a batch id.
 */
package app.device;

import app.model.ServiceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DeviceChangeSet {
    public final String id = UUID.randomUUID().toString();
    public final List<ServiceInfo> added = new ArrayList<>();
    public final List<String> removed = new ArrayList<>();

    @Override
    public String toString() {
        return "DeviceChangeSet{id=" + id + ", added=" + added + ", removed=" + removed + "}";
    }
}
