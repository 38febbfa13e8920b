/*
 * Stand-in for the discovery SDK's device lookup (app.connect.core.util.Devices; not served
 * here): the device reached at an address.
 */
package app.connect.core.util;

import app.model.Device;

import java.util.List;

public final class Devices {
    private Devices() {
    }

    public static Device find(List<Device> devices, String address) {
        if (address == null) {
            return null;
        }
        for (Device d : devices) {
            if (address.equals(d.getAddress())) {
                return d;
            }
        }
        return null;
    }
}
