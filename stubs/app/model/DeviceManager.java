/*
 * Stand-in for the discovery SDK's DeviceManager Thrift service interface (app.model.DeviceManager;
 * not served here): what app.device.DeviceManagerService answers.
 */
package app.model;

import java.util.List;

import org.apache.thrift.TException;

public interface DeviceManager {
    DeviceServices getDeviceAndServices() throws TException;

    void addServices(Device device, List<ServiceInfo> services, String explorerId) throws TException;

    void removeServices(Device device, List<ServiceInfo> services, String explorerId) throws TException;

    ServiceInfo findServiceById(String serviceId) throws TException;

    DeviceServices getServiceInfo(String serviceId) throws TException;

    ServiceInfo getDefaultService() throws TException;

    DeviceServices exchangeServices(DeviceServices deviceServices, String explorerId) throws TException;

    void setCallbackEnabled(DeviceCallback callback, boolean enabled) throws TException;

    void removeDevice(DeviceCallback callback) throws TException;

    DeviceCallback getDevice(String serviceId) throws TException;

    Device getLocalDevice() throws TException;

    DeviceHandle getDeviceInfo(boolean isLocalDevice) throws TException;
}
