/*
 * Stand-in for the discovery SDK's service runtime (app.service.core.ServiceRuntime; not served
 * here): the one registry of the services this device runs.
 */
package app.service.core;

import app.device.ServiceRegistry;

public final class ServiceRuntime {
    private static final ServiceRuntime INSTANCE = new ServiceRuntime();
    private final ServiceRegistry registry = new ServiceRegistry();

    public static ServiceRuntime get() {
        return INSTANCE;
    }

    public ServiceRegistry getRegistry() {
        return registry;
    }
}
