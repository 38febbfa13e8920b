package app.ads;

import android.content.Context;

import app.model.Device;
import app.model.DeviceInfo;

/**
 * Finds the TV with a given serial number: asks the TV at the stored address for its device info
 * (on the calling thread) and gives a Device when its serial number matches, else null.
 */
public class DeviceLookup {

    public static Device findBySerialNumber(Context context, String serialNumber) throws Exception {
        if (serialNumber == null) {
            return null;
        }
        f.i.b.c_2 request = new f.i.b.c_2(new f.i.e.e_2(DevicePrefs.getIpAddress(context)), new f.i.d.c_2());
        DeviceInfo info = (DeviceInfo) request.send();
        return serialNumber.equals(info.getSerialNumber()) ? new Device(serialNumber) : null;
    }
}
