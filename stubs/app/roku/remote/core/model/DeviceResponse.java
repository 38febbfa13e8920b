package app.roku.remote.core.model;

import app.model.DeviceInfo;

/**
 * Stand-in for the ECP client library's device-info answer as RemoteFragment reads it
 * (not served here): the DeviceInfo plus the power mode, "PowerOn" or e.g. "Ready", as getType().
 */
public class DeviceResponse extends DeviceInfo {
    private final String type;

    public DeviceResponse(String name, String serialNumber, String type) {
        super(name, serialNumber);
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
