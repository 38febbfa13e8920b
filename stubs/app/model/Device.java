package app.model;

import app.sdk.core.model.ConnectionInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the discovery SDK's Device (app.model.Device, also app.connect.core.model.Device
 * and app.sdk.core.model.Device; not served here): a device known by its id (for a TV, its serial
 * number) and the routes it is reached by, keyed by channel ("inet"). Only what callers use.
 */
public class Device {
    private final String id;
    private final Map<String, ConnectionInfo> routes = new LinkedHashMap<>();

    public Device(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Map<String, ConnectionInfo> getRoutes() {
        return routes;
    }
}
