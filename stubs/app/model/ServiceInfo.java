/*
 * Stand-in for the discovery SDK's service description (app.model.ServiceInfo, also
 * app.connect.core.model.ServiceInfo and app.data.ServiceInfo; not served here): a service id,
 * its type, its access flags (FLAG_*), how many connections it serves at once, and for a callback
 * the id it is registered under.
 */
package app.model;

public class ServiceInfo {
    public static final int FLAG_LOCAL = 1;
    public static final int FLAG_SECURE = 2;
    public static final int FLAG_SYMMETRIC_DISCOVERY = 4;
    public static final int FLAG_DIRECT_CONNECTION = 8;

    public String serviceId;
    public int flags;
    private final String type;
    private final int concurrency;
    private final String callbackId;

    public ServiceInfo(String serviceId, String type) {
        this(serviceId, type, 0, 1, null);
    }

    public ServiceInfo(String serviceId, String type, int flags, int concurrency, String callbackId) {
        this.serviceId = serviceId;
        this.type = type;
        this.flags = flags;
        this.concurrency = concurrency;
        this.callbackId = callbackId;
    }

    public int getConcurrency() {
        return concurrency;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ServiceInfo && serviceId != null
                && serviceId.equals(((ServiceInfo) o).serviceId);
    }

    @Override
    public int hashCode() {
        return serviceId == null ? 0 : serviceId.hashCode();
    }

    @Override
    public String toString() {
        return serviceId + "(" + type + ")";
    }
}
