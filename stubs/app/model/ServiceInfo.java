/*
 * Stand-in for the discovery SDK's service description (app.model.ServiceInfo, also
 * app.connect.core.model.ServiceInfo; not served here): a service id and its type.
 */
package app.model;

public class ServiceInfo {
    public String serviceId;
    private final String type;

    public ServiceInfo(String serviceId, String type) {
        this.serviceId = serviceId;
        this.type = type;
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
