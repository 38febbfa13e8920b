package app.model;

import com.connectsdk.device.ConnectableDevice;

import java.util.Objects;

/**
 * A TV in the device list: its name, model and address, and the discovered device behind it. Two
 * items are equal when they name the same TV at the same address.
 */
public class TextItem {

    private String friendlyName;
    private String modelName;
    private String ipAddress;
    private ConnectableDevice device;

    public TextItem() {
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public ConnectableDevice getDevice() {
        return device;
    }

    public void setDevice(ConnectableDevice device) {
        this.device = device;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextItem)) {
            return false;
        }
        TextItem item = (TextItem) other;
        return Objects.equals(friendlyName, item.friendlyName) && Objects.equals(ipAddress, item.ipAddress);
    }

    @Override
    public int hashCode() {
        return Objects.hash(friendlyName, ipAddress);
    }
}
