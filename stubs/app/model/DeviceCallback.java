/*
 * Stand-in for the discovery SDK's callback address (app.model.DeviceCallback; not served here):
 * a callback service and the device that hosts it.
 */
package app.model;

public class DeviceCallback {
    private final Device device;
    private final ServiceInfo callbackService;

    public DeviceCallback(Device device, ServiceInfo callbackService) {
        this.device = device;
        this.callbackService = callbackService;
    }

    public Device getDevice() {
        return device;
    }

    public ServiceInfo getCallbackService() {
        return callbackService;
    }

    public DeviceHandle getDeviceHandle() {
        return device == null ? null : new DeviceHandle(device.getId());
    }

    /** The callback to register: this one. */
    public DeviceCallback getCallback() {
        return this;
    }
}
