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
    private final int type;
    private final String accountHint;
    private final Map<String, ConnectionInfo> routes = new LinkedHashMap<>();

    public Device(String id) {
        this(id, 0);
    }

    public Device(String id, int type) {
        this(id, type, null);
    }

    public Device(String id, int type, String accountHint) {
        this.id = id;
        this.type = type;
        this.accountHint = accountHint;
    }

    public String getId() {
        return id;
    }

    /** The id, as the framework's device-exchange code names it. */
    public String getUuid() {
        return id;
    }

    public int getType() {
        return type;
    }

    /** The address of the "inet" route, or null. */
    public String getAddress() {
        ConnectionInfo inet = routes.get("inet");
        return inet == null ? null : inet.ipAddress;
    }

    public int getRouteCount() {
        return routes.size();
    }

    public Map<String, ConnectionInfo> getRoutes() {
        return routes;
    }

    public String getAccountHint() {
        return accountHint;
    }

    /** Same id, routes and account hint. */
    public boolean isSameDevice(Device other) {
        return other != null && id.equals(other.id) && routes.equals(other.routes)
                && (accountHint == null ? other.accountHint == null : accountHint.equals(other.accountHint));
    }
}
