/*
 * Stand-in for the discovery SDK's device handle (app.model.DeviceHandle; not served here): which
 * device hosts something, by the device's id.
 */
package app.model;

public class DeviceHandle {
    public final String deviceId;

    public DeviceHandle(String deviceId) {
        this.deviceId = deviceId;
    }
}
