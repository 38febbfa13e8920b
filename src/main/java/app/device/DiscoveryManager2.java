/*
 * Coordinates the explorers held by ExplorerRegistry. It starts and stops them, passes network
 * events, search requests and discoverable requests to them, and, as their ExplorerListener,
 * records the devices and services they report in DiscoveryStore before forwarding them to Core.
 * Bulk operations treat a null id list as every registered explorer and collect the ids that are
 * unknown or that throw; checkFailures then turns any non-empty result into an
 * IllegalStateException. A device arriving over a connection is validated, matched to an explorer
 * through its single route's channel, and handed to a ServiceExchangeTask on ExecutorPool. Those
 * tasks share exchangingDevices so that only one exchange per UUID runs at a time.
 */
package app.device;

import app.device.exchange.ServiceExchanger;
import app.connect.core.device.notification.DiscoveryNotifier;
import app.model.Device;
import app.model.DeviceServices;
import app.connect.core.model.DeviceTypes;
import app.model.ServiceInfo;
import app.connect.core.platform.registry.ExplorerRegistry;
import app.connect.core.util.Devices;
import app.util.ExecutorPool;
import app.connect.core.util.ExplorerException;
import app.util.Log2;
import app.connect.core.util.NetworkEvent;
import app.util.StringUtils;
import app.util.Utils;
import lib.remote.base.RemoteException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Passed as the listener to every explorer in startExplorers, so the overridden callbacks below
 * are how explorers report devices, services and their own start and stop.
 */
public class DiscoveryManager2 implements ExplorerListener {
    public final Core core;
    public final DiscoveryStore registry;
    public final DiscoveryNotifier notifier;
    /**
     * Holds the UUIDs of devices whose service exchange is in progress. It is synchronized because
     * ServiceExchangeTask adds and removes entries from ExecutorPool threads.
     */
    public final Set<String> exchangingDevices;
    /**
     * Built from the config; it receives network events and refreshes before any explorer does,
     * and it takes the service results of each exchange.
     */
    public ExplorerFactory eventHub;

    public DiscoveryManager2(Core core, DiscoveryConfig config) {
        this.core = core;
        this.registry = core.getDiscoveryStore();
        this.notifier = new DiscoveryNotifier(this);
        this.exchangingDevices = Collections.synchronizedSet(new HashSet());
        this.eventHub = new ExplorerFactory(config);
    }

    /**
     * The factory handles the event first, then each explorer. A set collects the channels of
     * explorers the event does not apply to, so each channel is reported lost once. For example,
     * two explorers on "inet" and one on "bt", with an event that applies only to "bt", give a
     * single channelLost("inet").
     */
    public void onNetworkEvent(NetworkEvent event) {
        Log2.debug("DiscoveryManager", "onNetworkEvent " + event.toString());
        Set<String> ineligibleChannels = new HashSet();
        Collection<Explorer> allExplorers = getExplorers();
        this.eventHub.handleNetworkEvent(event);
        for (Explorer explorer : allExplorers) {
            explorer.handleNetworkEvent(event);
            if (!event.appliesTo(explorer.getChannel())) {
                ineligibleChannels.add(explorer.getChannel());
            }
        }
        for (String ineligibleChannel : ineligibleChannels) {
            this.notifier.channelLost(ineligibleChannel);
        }
    }

    /**
     * Every explorer re-announces the same state snapshot. A failure in one explorer is logged and
     * the loop goes on to the next.
     */
    public void reAnnounceDiscoveryRecords2(boolean waitForSearch) {
        DeviceChangeSet update = this.core.getState().snapshot();
        Log2.debug("DiscoveryManager", "reAnnounceDiscoveryRecords() update=" + update);
        this.eventHub.refresh();
        Collection<Explorer> explorerConfigs = getExplorers();
        for (Explorer explorer : explorerConfigs) {
            try {
                explorer.reAnnounce(update, waitForSearch);
            } catch (Exception e) {
                Log2.exception("DiscoveryManager",
                        "Explorer " + (explorer != null ? explorer.getId() : "null")
                        + " failed adding discovery record for " + update.id, e);
            }
        }
    }

    /**
     * Returns the ids that could not search; an empty result means success. An unknown id is
     * recorded as given, and a throwing explorer is recorded by its getId.
     */
    public final Set<String> searchExplorers(List<String> explorerIds, boolean waitForSearch) {
        Set<String> failedExplorerConfigs = new HashSet();
        for (String explorerId : explorerIds) {
            Explorer explorer = findExplorer(explorerId);
            if (explorer != null) {
                try {
                    explorer.search(waitForSearch);
                } catch (Throwable t) {
                    Log2.debug("DiscoveryManager", "Fail to search on explorer, explorer id=" + explorer.getId());
                    failedExplorerConfigs.add(explorer.getId());
                }
            } else {
                failedExplorerConfigs.add(explorerId);
            }
        }
        return failedExplorerConfigs;
    }

    /**
     * The notifier and the factory start before any explorer, and stopExplorers stops them in
     * reverse order.
     */
    public void startExplorers() {
        Log2.debug("DiscoveryManager", "starting explorers");
        Log2.perf("DiscoveryManager", "DiscoveryManager_Start", "Perf Logging", Log2.Metrics.PerfMarker.START);
        this.notifier.start();
        getExplorerFactory().startAll();
        // Only an ExplorerException is caught here, so one failing explorer does not stop the
        // rest. The failures are marked in the registry only after every explorer has been tried.
        List<Explorer> runningFailures = new ArrayList();
        DeviceChangeSet update = this.core.getState().snapshot();
        Log2.debug("DiscoveryManager", "update=" + update);
        for (Explorer explorer : getExplorers()) {
            try {
                explorer.start(this, this.core, update);
            } catch (ExplorerException e) {
                Log2.exception("DiscoveryManager", "Failed to start an explorer: " + explorer.getId(), e);
                runningFailures.add(explorer);
            }
        }
        ExplorerRegistry registry = ExplorerRegistry.getInstance();
        for (Explorer runningFailure : runningFailures) {
            registry.markFailed(runningFailure.getId());
        }
        Log2.perf("DiscoveryManager", "DiscoveryManager_Start", "Perf Logging", Log2.Metrics.PerfMarker.END);
    }

    /**
     * Turns on discoverability for the given explorers, or for all of them when the list is null.
     * Throws IllegalStateException listing every id that failed.
     */
    public void startDiscoverable(int size, List<String> explorerIds) throws IllegalStateException {
        checkFailures(activateExplorers(resolveIds(explorerIds)), "Start discoverable");
    }

    /**
     * Runs a search on the given explorers, or on all of them when the list is null. Any failed id
     * makes it throw IllegalStateException.
     */
    public void startSearch(ServiceInfo serviceInfo, List<String> explorerIds, boolean waitForSearch) throws IllegalStateException {
        checkFailures(searchExplorers(resolveIds(explorerIds), waitForSearch), "Start search");
    }

    /**
     * stopExplorer swallows any Throwable, so an explorer that fails to stop does not keep the
     * factory and notifier from stopping.
     */
    public void stopExplorers(boolean persistedStop) {
        Log2.debug("DiscoveryManager", "Stopping explorers");
        for (Explorer explorer : getExplorers()) {
            stopExplorer(explorer, persistedStop);
        }
        getExplorerFactory().stopAll();
        this.notifier.stop();
    }

    public void stopDiscoverable(List<String> explorerIds) throws IllegalStateException {
        checkFailures(deactivateExplorers(resolveIds(explorerIds)), "Stop discoverable");
    }

    /**
     * Stops the explorer itself; a null explorer is ignored and any Throwable is logged. This
     * differs from the one-argument listener callback below, which only informs core.
     */
    public final void stopExplorer(Explorer explorerConfig, boolean fromLifecycle) {
        if (explorerConfig != null) {
            try {
                explorerConfig.stop(fromLifecycle);
            } catch (Throwable e) {
                Log2.error("DiscoveryManager", "Fail to stop the explorer", e);
            }
        }
    }

    /**
     * Ends searching through markDiscoverable, which calls stopSearch on each explorer.
     */
    public void stopSearch(List<String> explorerIds) throws IllegalStateException {
        checkFailures(markDiscoverable(resolveIds(explorerIds)), "Stop search");
    }

    /**
     * An empty set passes silently; otherwise the exception message names the operation and the
     * failed ids.
     */
    public final void checkFailures(Set<String> failedExplorerConfigs, String op) {
        if (!failedExplorerConfigs.isEmpty()) {
            throw new IllegalStateException(op + " failed on explorers, explorers ids=" + failedExplorerConfigs);
        }
    }

    public void notifyDevicesUpdated(List<Device> deviceList) {
        this.notifier.notifyDevicesUpdated(deviceList);
    }

    @Override
    public ExplorerFactory getExplorerFactory() {
        return this.eventHub;
    }

    /**
     * Rejects the local device and returns false. If a stored device shares the new device's
     * address and is a WHISPER_CAST_DISPLAY, its services are saved and it is removed, which
     * reports those services and the device as lost to core. The new device is then stored.
     * Duplicates of any other type are only logged and stay in the store. Returns the store's
     * updated flag.
     */
    @Override
    public boolean addDevice(Explorer explorer, Device device) {
        if (Utils.isLocal(device)) {
            Log2.severe("DiscoveryManager", "Local device re-discovered again! This should not happen");
            return false;
        }
        List<ServiceInfo> duplicateServices = null;
        Device existingDevice = Devices.find(this.registry.getDevices(true), device.getAddress());
        if (existingDevice != null) {
            if (existingDevice.getType() == DeviceTypes.WHISPER_CAST_DISPLAY.getValue()) {
                Log2.info("DiscoveryManager", "Found duplicate WhisperCast device - removing and transferring services");
                duplicateServices = this.registry.getServices(existingDevice.getUuid());
                removeDevice(explorer, existingDevice);
            } else {
                Log2.debug("DiscoveryManager", "Found CDS Duplicate that is not a WhisperCastDisplay! New Device=" + Utils.describe(device) + " duplicate=" + Utils.describe(existingDevice));
            }
        }
        boolean updated = this.registry.updateDevice(explorer, device);
        Log2.info("DiscoveryManager", "deviceFound(): uuid=" + Utils.describe(device) + " explorer=" + explorer.getId() + " updated=" + updated);
        if (updated) {
            // Core learns of the device before the transferred services are added, so
            // onServiceAdded always follows onDeviceFound.
            this.core.onDeviceFound(explorer, device);
            // If the store reported no update, the saved services are not re-added to the new
            // device.
            if (duplicateServices != null) {
                for (ServiceInfo service : duplicateServices) {
                    Log2.debug("DiscoveryManager", "service transferred: device=" + Utils.describe(device) + ", service=" + service.getServiceId());
                    addService(explorer, service, device);
                }
            }
        }
        return updated;
    }

    @Override
    public void stopExplorer(Explorer explorer) {
        this.core.onExplorerStopped(explorer);
    }

    @Override
    public void addService(Explorer explorer, ServiceInfo serviceInfo, Device device) {
        this.registry.addService(serviceInfo, device);
        this.core.onServiceAdded(explorer, serviceInfo, device);
    }

    @Override
    public void removeService(Explorer explorer, ServiceInfo serviceInfo, Device device) {
        Log2.debug("DiscoveryManager", "serviceLost: device=" + device.getUuid() + ", service=" + serviceInfo.getServiceId() + ", explorer=" + explorer.getId());
        if (this.registry.removeService(device.getUuid(), serviceInfo.getServiceId())) {
            this.core.onServiceRemoved(explorer, serviceInfo, device);
        }
    }

    @Override
    public void removeDevice(Explorer explorer, Device device) {
        List<ServiceInfo> services = this.registry.getServices(device.getUuid());
        boolean updated = this.registry.removeDevice(explorer, device);
        Log2.debug("DiscoveryManager", "deviceLost(): uuid=" + Utils.describe(device) + " explorer=" + explorer.getId() + " updated=" + updated);
        if (updated) {
            if (services != null) {
                for (ServiceInfo serviceInfo : services) {
                    this.core.onServiceRemoved(explorer, serviceInfo, device);
                }
            }
            this.core.onDeviceLost(explorer, device);
        }
    }

    @Override
    public DiscoveryStore getExplorerConfig() {
        return this.registry;
    }

    @Override
    public void startExplorer(Explorer explorer) {
        this.core.onExplorerStarted(explorer);
    }

    /**
     * Calls stopSearch on each explorer. Unknown ids and throwing explorers are both recorded by
     * the id passed in.
     */
    public final Set<String> markDiscoverable(List<String> explorerIds) {
        Set<String> failedIds = new HashSet();
        for (String id : explorerIds) {
            Explorer explorer = findExplorer(id);
            if (explorer != null) {
                try {
                    explorer.stopSearch();
                } catch (Throwable t) {
                    Log2.error("DiscoveryManager", "Failed to mark discoverable for explorer, explore id=" + id, t);
                    failedIds.add(id);
                }
            } else {
                failedIds.add(id);
            }
        }
        return failedIds;
    }

    /**
     * The active flag selects startDiscoverable or stopDiscoverable. It returns the failed ids,
     * with the same rules as searchExplorers.
     */
    public final Set<String> setExplorersActive(List<String> explorerIds, boolean active) {
        Set<String> failedIds = new HashSet();
        for (String id : explorerIds) {
            Explorer explorer = findExplorer(id);
            if (explorer != null) {
                try {
                    if (active) {
                        explorer.startDiscoverable();
                    } else {
                        explorer.stopDiscoverable();
                    }
                } catch (Throwable t) {
                    Log2.error("DiscoveryManager", "Failed to mark discoverable for explorer, explore id=" + id, t);
                    failedIds.add(id);
                }
            } else {
                failedIds.add(id);
            }
        }
        return failedIds;
    }

    /**
     * Clears the store first, then looks up each registered explorer again by id, so an explorer
     * that is no longer found is skipped.
     */
    public void clearExternalDevices2() {
        Log2.debug("DiscoveryManager", "clearExternalDevices()");
        this.registry.clear();
        for (String explorerId : getExplorerIds()) {
            Explorer explorerConfig = findExplorer(explorerId);
            if (explorerConfig != null) {
                explorerConfig.clearExternalDevices();
            }
        }
    }

    /**
     * Devices that fail validation are dropped. Because validateDevice allows exactly one route,
     * the first routes key is the device's only channel. If no explorer uses that channel, the
     * device is logged and ignored.
     */
    public void processConnectedDevice(Device remoteDevice, String connectionId) {
        if (validateDevice(remoteDevice)) {
            Explorer explorerConfig;
            String deviceChannel = remoteDevice.getRoutes().keySet().iterator().next();
            Set<Explorer> matchingExplorers = getExplorersByChannel(deviceChannel);
            if (matchingExplorers.size() == 0) {
                Log2.info("DiscoveryManager", "Could not process device found from connection as channel :" + deviceChannel + " is not related to any explorer.");
                return;
            }
            // With one match, or on any channel other than "inet", the explorer used is whichever
            // one the set's iteration yields first.
            if (matchingExplorers.size() <= 1 || !"inet".equals(deviceChannel)) {
                explorerConfig = (Explorer) matchingExplorers.iterator().next();
            } else {
                // Prefer the mdns explorer; otherwise the last one iterated is used
                explorerConfig = null;
                Iterator<Explorer> iterator = matchingExplorers.iterator();
                while (iterator.hasNext()) {
                    explorerConfig = iterator.next();
                    if ("mdns".equals(explorerConfig.getId())) {
                        break;
                    }
                }
            }
            // The exchange runs on an ExecutorPool thread, so this method returns before services
            // are known.
            ExecutorPool.execute("DiscoveryManager_SvcExchng", new ServiceExchangeTask(remoteDevice, explorerConfig, connectionId, deviceChannel));
        }
    }

    /**
     * Accepts only a non-null device that has a UUID and exactly one route. Each rejection reason
     * increments its own counter metric and logs a warning.
     */
    public final boolean validateDevice(Device remoteDevice) {
        if (remoteDevice == null) {
            Log2.count(null, "DEVICE_FROM_CONNECTION_NULL", Log2.Metrics.MetricType.COUNTER, 1.0d);
            Log2.warn("DiscoveryManager", "Remote device is null");
            return false;
        } else if (remoteDevice.getUuid() == null) {
            Log2.count(null, "DEVICE_FROM_CONNECTION_NO_UUID", Log2.Metrics.MetricType.COUNTER, 1.0d);
            Log2.warn("DiscoveryManager", "Remote device has no UUID");
            return false;
        } else if (remoteDevice.getRouteCount() == 0) {
            Log2.count(null, "DEVICE_FROM_CONNECTION_NO_ROUTES", Log2.Metrics.MetricType.COUNTER, 1.0d);
            Log2.warn("DiscoveryManager", "Remote device has no routes :" + remoteDevice.getUuid());
            return false;
        } else if (remoteDevice.getRouteCount() == 1) {
            return true;
        } else {
            Log2.count(null, "DEVICE_FROM_CONNECTION_MULTIPLE_ROUTES", Log2.Metrics.MetricType.COUNTER, 1.0d);
            Log2.warn("DiscoveryManager", "Remote device has multiple routes :" + Utils.describeRoutes(remoteDevice));
            return false;
        }
    }

    /**
     * Ids come in the order of the registry's explorer collection.
     */
    public List<String> getExplorerIds() {
        Collection<Explorer> explorerConfigs = getExplorers();
        ArrayList<String> ids = new ArrayList(explorerConfigs.size());
        for (Explorer config : explorerConfigs) {
            ids.add(config.getId());
        }
        return ids;
    }

    public Device getDevice(String deviceId) throws RemoteException {
        return this.registry.getDevice(deviceId, true);
    }

    public Device getCachedDevice(String deviceId) {
        return this.registry.getCachedDevice(deviceId);
    }

    /**
     * An id that StringUtils.isEmpty accepts returns null without a registry lookup. Callers
     * record such ids as failures.
     */
    public Explorer findExplorer(String explorerId) {
        return StringUtils.isEmpty(explorerId) ? null : ExplorerRegistry.getInstance().getExplorer(explorerId);
    }

    /**
     * A null list means every registered explorer. An empty list stays empty, so the operation
     * does nothing and reports no failure.
     */
    public final List<String> resolveIds(List<String> explorerIds) {
        return explorerIds == null ? getExplorerIds() : explorerIds;
    }

    public Collection<Explorer> getExplorers() {
        return ExplorerRegistry.getInstance().getExplorers();
    }

    /**
     * channelId must not be null, since equals is called on it. The set is sized at twice the
     * explorer count.
     */
    public Set<Explorer> getExplorersByChannel(String channelId) {
        Collection<Explorer> explorers = getExplorers();
        Set<Explorer> matchingExplorers = new HashSet(explorers.size() * 2);
        for (Explorer explorer : explorers) {
            if (channelId.equals(explorer.getChannel())) {
                matchingExplorers.add(explorer);
            }
        }
        return matchingExplorers;
    }

    /**
     * Inner class, so it shares the manager's registry, its listener role and exchangingDevices.
     */
    public class ServiceExchangeTask implements Runnable {
        public final String channel;
        public final String connectionId;
        public final Device device;
        public final Explorer explorer;

        public ServiceExchangeTask(Device device, Explorer explorer, String connectionId, String channel) {
            this.explorer = explorer;
            this.device = device;
            this.connectionId = connectionId;
            this.channel = channel;
        }

        @Override
        public void run() {
            // add returns false when the UUID is already present. In that case another task is
            // exchanging services for this device, and this task returns without doing anything.
            if (!DiscoveryManager2.this.exchangingDevices.add(this.device.getUuid())) {
                Log2.info("DiscoveryManager", "Services already being exchanged for :" + this.device.getUuid());
                return;
            }
            try {
                // Tries the exchange over the given connection first. If that returns null, it
                // falls back to exchangeServices on the device's channel.
                DeviceServices deviceServices = ServiceExchanger.exchange(this.device, this.connectionId, DiscoveryManager2.this.registry, DiscoveryManager2.this, this.explorer, false);
                if (deviceServices == null) {
                    deviceServices = ServiceExchanger.exchangeServices(this.device, DiscoveryManager2.this, this.channel, this.explorer, DiscoveryManager2.this.registry);
                }
                if (deviceServices != null) {
                    // The service explorer is the first one on this channel. It may be null when
                    // no ServiceExplorer uses the channel.
                    DiscoveryManager2.this.getExplorerFactory().setServices(DiscoveryManager2.this.findServiceExplorer(this.channel), deviceServices);
                }
            } finally {
                // Runs even if an exchange throws, so the UUID is released and a later connection
                // can start a new exchange.
                DiscoveryManager2.this.exchangingDevices.remove(this.device.getUuid());
            }
        }
    }

    /**
     * Returns the first ServiceExplorer, in registry order, whose channel equals the given one, or
     * null if none does.
     */
    public final ServiceExplorer findServiceExplorer(String channel) {
        for (Explorer explorer : getExplorers()) {
            if (explorer instanceof ServiceExplorer) {
                if (explorer.getChannel().equals(channel)) {
                    return (ServiceExplorer) explorer;
                }
            }
        }
        return null;
    }

    /**
     * Named wrapper over setExplorersActive with active true, used by startDiscoverable.
     */
    public final Set<String> activateExplorers(List<String> explorerIds) {
        return setExplorersActive(explorerIds, true);
    }

    /**
     * Named wrapper over setExplorersActive with active false, used by stopDiscoverable.
     */
    public final Set<String> deactivateExplorers(List<String> explorerIds) {
        return setExplorersActive(explorerIds, false);
    }
}
