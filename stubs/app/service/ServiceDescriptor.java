/*
 * Stand-in for the discovery SDK's service descriptor (app.service.ServiceDescriptor; not served
 * here): what a service's flags say about who may reach it.
 */
package app.service;

import app.model.ServiceInfo;

public class ServiceDescriptor {
    private final ServiceInfo service;

    public ServiceDescriptor(ServiceInfo service) {
        this.service = service;
    }

    public String getName() {
        return service.getServiceId();
    }

    public boolean requiresSymmetricDiscovery() {
        return (service.flags & ServiceInfo.FLAG_SYMMETRIC_DISCOVERY) != 0;
    }

    public boolean isLocal() {
        return (service.flags & ServiceInfo.FLAG_LOCAL) != 0;
    }

    public boolean isSecure() {
        return (service.flags & ServiceInfo.FLAG_SECURE) != 0;
    }
}
