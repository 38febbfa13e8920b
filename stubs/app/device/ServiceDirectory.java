/*
 * Stand-in for the discovery SDK's service directory (app.device.ServiceDirectory; not served
 * here): looks services up in the runtime's registry of this device's services.
 */
package app.device;

import app.model.ServiceInfo;
import app.service.core.ServiceRuntime;

public final class ServiceDirectory {
    private static final ServiceDirectory INSTANCE = new ServiceDirectory();

    public static ServiceDirectory getInstance() {
        return INSTANCE;
    }

    public ServiceInfo getService(String serviceId) {
        return ServiceRuntime.get().getRegistry().getService(serviceId);
    }
}
