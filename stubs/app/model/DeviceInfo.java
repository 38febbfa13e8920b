package app.model;

/**
 * Stand-in for the ECP client library's device-info answer (app.model.DeviceInfo; not served
 * here): the TV's name and serial number. The parser f.i.d.c_2 gives the fuller DeviceResponse.
 */
public class DeviceInfo {
    private final String name;
    private final String serialNumber;

    public DeviceInfo(String name, String serialNumber) {
        this.name = name;
        this.serialNumber = serialNumber;
    }

    public String getName() {
        return name;
    }

    public String getSerialNumber() {
        return serialNumber;
    }
}
