package app.device;

import app.model.Device;
import app.model.DeviceCallback;
import app.model.DeviceHandle;
import app.model.DeviceManager;
import app.model.DeviceManagerProcessor;
import app.model.DeviceServices;
import app.model.ServiceInfo;
import app.service.core.BaseService;
import app.service.core.ServiceRuntime;
import app.util.ExecutorPool;
import app.util.Log2;
import app.util.StringUtils;
import app.util.Utils;
import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Service that exchanges device and service lists with other devices and passes the services found to the
 * explorers.
 */
public class DeviceManagerService extends BaseService implements DeviceManager
{
    public final DiscoveryManager2 explorers;

    public DeviceManagerService(DiscoveryManager2 explorers)
    {
        Log2.info("DeviceManagerService", "DeviceManagerService instantiating");
        this.explorers = explorers;
    }

    /**
     * Get the local device together with the services in the registry.
     *
     * @return The local device and its services.
     */
    @Override
    public DeviceServices getDeviceAndServices() throws TException
    {
        // Uses buildDevice(false), while getLocalDevice passes true.
        return new DeviceServices(Utils.getLocalDevice(false), listServices());
    }

    /**
     * Adds the given device and its services to the explorer with the given ID.
     *
     * @param device The Device hosting the supplied services.
     * @param services  The List of ServiceInfo objects hosted by the device.
     * @param explorerId Identifier of the explorer that discovered these services.
     */
    @Override
    public void addServices(Device device, List<ServiceInfo> services, String explorerId) throws TException
    {
        // All three arguments are checked before anything else. A null rejects the whole call with
        // TException, and nothing is added.
        if ((services == null) || (explorerId == null) || (device == null))
        {
            throw new TException("None of the arguments can be null");
        }

        // An empty list is only logged, and the device is still added below.
        if (services.isEmpty())
        {
            Log2.debug("DeviceManagerService", "Number of services advertised device :" + Utils.describe(device) +
                                               " is empty");
        }

        Explorer explorer = explorers.findExplorer(explorerId);

        // An unknown explorer ID is not an error. It is logged, and neither the device nor its
        // services are added.
        if (explorer == null)
        {
            Log2.warn("DeviceManagerService", "Explorer with Id :" + explorerId + ", could not be found");
            return;
        }

        // The device is added first, so it is in place when each of its services is added.
        explorers.addDevice(explorer, device);

        // Adding services which got discovered

        for(ServiceInfo info : services)
        {
            explorers.addService(explorer, info, device);
        }
    }

    /**
     * Get Service Info object for a given serviceId
     *
     * @param serviceId ID of the service of interest
     * @return Matching Service Info object
     */
    @Override
    public ServiceInfo findServiceById(String serviceId) throws TException
    {
        // Null or empty IDs return null instead of throwing. Otherwise the first registry service
        // with an equal ID wins.
        if (StringUtils.isNullOrEmpty(serviceId))
        {
            return null;
        }

        List<ServiceInfo> services = listServices();

        for (ServiceInfo service: services)
        {
            if (serviceId.equals(service.getServiceId()))
            {
                return service;
            }
        }

        return null;
    }

    @Override
    public DeviceServices getServiceInfo(String serviceId) throws TException {
        List<ServiceInfo> matchingServices = new ArrayList<ServiceInfo>();
        ServiceInfo si = findServiceById(serviceId);
        if (si != null)
        {
            matchingServices.add(si);
        }
        // Never returns null. An unknown ID yields the local device with an empty service list.
        return new DeviceServices(getLocalDevice(), matchingServices);
    }

    @Override
    public ServiceInfo getDefaultService()
    {
        return Utils.getLocalServiceInfo();
    }

    /**
     * Add the services of another device in the background and return the local device with its services.
     *
     * @param deviceServices The device and its services.
     * @return The DeviceServices object describing this device and the services it supports
     * @throws TException - if the argument, its device or its services are null
     */
    @Override
    public DeviceServices exchangeServices(final DeviceServices deviceServices, final String exlporerId)
            throws TException {

        // Validation runs on the caller's thread, so bad input surfaces as TException. The add itself
        // runs in the background, and its failures are only logged.
        if (deviceServices == null || deviceServices.getDevice() == null || deviceServices
                .getServices() == null)
        {
            throw new TException(
                    "Illegal Arguments. Device/Services cannot be null :" + deviceServices);
        }

        ExecutorPool.execute("DeviceManagerService_SvcExchng", new Runnable()
        {
            @Override
            public void run()
            {
                try {
                    addServices(deviceServices.getDevice(), deviceServices.getServices(), exlporerId);
                } catch (TException wptException) {
                    Log2.error("DeviceManagerService", "Exception when adding services from device :" +
                            Utils.describe(deviceServices.getDevice()), wptException);
                }
            }
        });
        // The reply does not wait for the background add and lists only the local registry's
        // services.
        Device localDevice = Utils.getLocalDevice(false);
        return new DeviceServices(localDevice , ServiceRuntime.get().getRegistry().getServices());
    }

    public final List<ServiceInfo> listServices() throws TException {
        return ServiceRuntime.get().getRegistry().getServices();
    }

    @Override
    public void removeServices(Device device, List<ServiceInfo> services, String explorerId)
            throws TException
    {
        if ((services == null) || (explorerId == null) || (device == null))
        {
            throw new TException("None of the arguments can be null");
        }

        // As in addServices, an empty list or unknown explorer is logged, not treated as an error.
        // The device itself is never removed here.
        if (services.isEmpty())
        {
            Log2.debug("DeviceManagerService", "Number of services advertised device :" + Utils.describe(device) +
                                               " is 0");
        }

        Explorer explorer = explorers.findExplorer(explorerId);

        if (explorer == null)
        {
            Log2.warn("DeviceManagerService", "Explorer with Id :" + explorerId + ", could not be found");
            return;
        }

        for(ServiceInfo info : services)
        {
            explorers.removeService(explorer, info, device);
        }
    }

    @Override
    public void setCallbackEnabled(DeviceCallback callback, boolean enabled) throws TException {

    }

    @Override
    public void removeDevice(DeviceCallback callback) throws TException {

    }

    @Override
    public DeviceCallback getDevice(String serviceId) {

        // Pairs the local device with whatever ServiceDirectory returns for serviceId.
        return new DeviceCallback(Utils.getLocalDevice(false), ServiceDirectory.getInstance().getService(serviceId));
    }

    @Override
    public Device getLocalDevice() throws TException
    {
        // this is local
        Device localDevice = Utils.getLocalDevice(true);
        return localDevice;
    }

    @Override
    public DeviceHandle getDeviceInfo(boolean isLocalDevice) throws TException {

        return null;
    }

    @Override
    public TProcessor createProcessor() {
        // Each call builds a new processor bound to this service instance.
        return new DeviceManagerProcessor<>(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public Object getServiceObject() {
        return this;
    }
}
