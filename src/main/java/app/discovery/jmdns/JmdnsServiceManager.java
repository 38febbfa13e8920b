/*
 * Tracks mDNS service records and turns resolved services into device and service sets reported to
 * the explorer. resolveService parses the service name, compares it with the RecordStore entry and
 * sets the record's state, then either reuses a device already in the DiscoveryStore or asks the
 * manager to resolve the service. onServiceResolved builds a device and description from a resolve
 * event, and completeDiscovery exchanges services according to the record's state. The explorer
 * factory is notified only when a device's services are new or different. The services map is
 * keyed by device id and guarded by this object's monitor; records are kept in the RecordStore.
 */
package app.discovery.jmdns;

import app.device.DiscoveryStore;
import app.device.Explorer;
import app.device.ExplorerListener;
import app.device.exchange.ServiceExchanger;
import app.discovery.jmdns.DiscoveryRecord.RecordState;
import app.discovery.jmdns.description.DescriptionResolver;
import app.mdns.MdnsService;
import app.mdns.MdnsServiceListener;
import app.mdns.ResolveEvent;
import app.model.Device;
import app.model.DeviceServices;
import app.model.ServiceInfo;
import app.util.Log2;
import app.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class JmdnsServiceManager implements MdnsServiceListener {
    private static final String TAG = "JmdnsServiceManager";
    /**
     * Holds the device id mapped to the last services reported for that device. It is read and
     * written only inside synchronized blocks or methods.
     */
    public Map<String, DeviceServices> services = new HashMap<>();

    public Explorer session;
    public JmdnsManager jmdnsManager;
    public ExplorerListener discoveryContext;
    public DiscoveryStore discoveryStore;
    public RecordStore recordStore;

    public JmdnsServiceManager(Explorer session, JmdnsManager jmdnsManager, ExplorerListener discoveryContext){
        this.session = session;
        this.jmdnsManager = jmdnsManager;
        this.discoveryContext = discoveryContext;
        // The discovery store is taken from the context once, at construction.
        this.discoveryStore = discoveryContext.getExplorerConfig();
        this.recordStore = new RecordStore();

    }

    public synchronized void clearCache() {
        Log2.debug(TAG, "clearCacheForDiscoveryManager2()");
        this.services.clear();
    }

    public synchronized void clearRecords() {
        this.recordStore.clearRecords();
    }

    public final Device processServiceAdded(String serviceName) {
        String logPrefix = "processServiceAdded " + serviceName;

        DiscoveryRecord recordInfo = DiscoveryRecord.parse(serviceName);
        if(recordInfo == null) {
            // This exception is caught in resolveService, so a malformed name only gets logged.
            throw new IllegalArgumentException(String.format("Could not create a mdns record. Service Name: %s", serviceName));
        }

        DiscoveryRecord cachedRecord = recordStore.find(recordInfo);
        if (cachedRecord != null) {
            boolean isCompleted = cachedRecord.isComplete();
            boolean isDiffHash = !cachedRecord.getHash().equals(recordInfo.getHash());
            boolean isDiffSeq = recordInfo.getSequence()!=cachedRecord.getSequence();
            boolean resolvable = this.discoveryStore.isResolvable(recordInfo.getHash());
            // A record that never completed, or whose hash changed, is replaced. It then needs a
            // resolve when the store can resolve its new hash, and a full connect otherwise.
            if (!isCompleted || isDiffHash) {
                Log2.info(TAG, logPrefix + " Known record, complete=" + isCompleted + " sameHash=" + !isDiffHash);
                this.recordStore.replace(cachedRecord, recordInfo);
                recordInfo.setState(resolvable ? RecordState.NEED_RESOLVE : RecordState.NEED_CONNECT);
            } else if (isDiffSeq) {
                Log2.info(TAG, logPrefix + " Known record, different sequence.");
                this.recordStore.replace(cachedRecord, recordInfo);
                recordInfo.setState(RecordState.NEED_CONNECT);
            } else {
                // The record is unchanged. If the store still holds the device, it is returned so
                // that the caller skips resolving.
                Device foundDevice = this.discoveryStore.findDevice(recordInfo.getDeviceKey(), false);
                if (foundDevice != null) {
                    Log2.info(TAG, logPrefix + " Known record, in DiscoveryStore.");
                    return foundDevice;
                }

                Log2.info(TAG, logPrefix + " Known record, not in DiscoveryStore.");
                this.recordStore.replace(cachedRecord, recordInfo);
                recordInfo.setState(RecordState.NEED_CONNECT);
            }
        } else {
            Log2.info(TAG, logPrefix + " Unknown record.");
            recordInfo.setState(RecordState.NEED_CONNECT);
            this.recordStore.add(recordInfo);
        }

        // A null result means the record now needs to be resolved.
        return null;
    }

    public boolean hasRecord(String name) {
        DiscoveryRecord existing = this.recordStore.get(name);
        return existing != null;
    }

    public boolean shouldSkipRecord(String name) {
        DiscoveryRecord existing = this.recordStore.get(name);
        // A record is skipped when it is unknown or already complete. Only a known, incomplete
        // record returns false.
        if (existing == null) {
            return true;
        }

        if (existing.isComplete()) {
            return true;
        }

        return false;
    }

    public boolean addRecord(String serviceName) {
        DiscoveryRecord d = DiscoveryRecord.parse(serviceName);
        // Unlike processServiceAdded, a parse failure is reported through the return value, and
        // any existing record is not checked first.
        if(d == null) {
            Log2.warn(TAG, String.format("Could not create a mdns record. Service Name: %s", serviceName));
            return false;
        }

        d.setState(RecordState.NEED_CONNECT);
        this.recordStore.add(d);
        Log2.info(TAG, String.format("Added new mdns record. Service Name: %s", serviceName));
        return true;
    }


    public void resolveService(String type, String name, String subtype) {
        try {
            Device knownDevice = processServiceAdded(name);
            if (knownDevice != null) {
                // Device already known, no need to resolve
                ServiceExchanger.exchangeDevice(knownDevice, this.discoveryStore, this.discoveryContext, this.session, true);
            } else {
                this.jmdnsManager.resolve(type, name, subtype);
                // This starts the perf marker that onServiceResolved ends.
                Log2.perf(TAG, "JmDNSResolveService", "Perf Logging", Log2.Metrics.PerfMarker.START);
            }
        } catch (IllegalArgumentException e) {
            Log2.exception(TAG, "Invalid service", e);
        }
    }

    public void removeService(String serviceName) {
        DiscoveryRecord removedRecord = this.recordStore.get(serviceName);
        if(removedRecord == null) {
            Log2.notice(TAG, "Service already removed, no record found. ServiceName: " + serviceName);
            return;
        }

        // The record stays in the RecordStore. Only the cached services entry may be dropped
        // below.
        Device deviceInfo = this.discoveryStore.findDevice(removedRecord.getDeviceKey(), true);
        if (deviceInfo == null) {
            Log2.notice(TAG, "Device not found. Service Name: " + serviceName);
            return;
        }
        // When the record's mode passes isValidServiceName, the device is removed from the local
        // map only, and nothing is reported to the explorer.
        if(Utils.isValidServiceName(removedRecord.getMode())) {
            Log2.info(TAG, "Not propagating loss of " + deviceInfo.getId());
            synchronized (this) {
                this.services.remove(deviceInfo.getId());
            }
        }
    }

    public void onServiceResolved(ResolveEvent event) {
        Log2.perf(TAG, "JmDNSResolveService", "Perf Logging", Log2.Metrics.PerfMarker.END);

        String serviceName = event.getName();
        MdnsService service = event.getService();

        // The stored record for this name may be null if it was never added. Either way, it is
        // passed to the resolver as is.
        DescriptionResolver deviceInfoBuilder = new DescriptionResolver(service, this.recordStore.get(serviceName));
        Device device = deviceInfoBuilder.getDevice();
        ServiceInfo deviceInfo = deviceInfoBuilder.getServiceInfo();
        if(device == null || deviceInfo == null) {
            Log2.warn(TAG, "Failed to populate device or description");
            return;
        }

        completeDiscovery(device, deviceInfo, serviceName);
    }

    public final void completeDiscovery(Device localDeviceInfo, ServiceInfo description, String serviceName) {
        DiscoveryRecord record = this.recordStore.get(serviceName);
        if(record == null) {
            Log2.notice(TAG, "Cannot find the record. Service Name: " + serviceName);
            return;
        }

        DeviceServices deviceInfoHolder = null;
        // A record marked NEED_CONNECT gets a full service exchange over the inet route. Any other
        // state first tries the record's known hash and falls back to a full exchange if that
        // yields nothing.
        if (record.getState() == RecordState.NEED_CONNECT) {
            Log2.debug(TAG, "Device info only or hash unknown, exchange services");
            deviceInfoHolder = ServiceExchanger.exchangeServices(localDeviceInfo, this.discoveryContext, "inet", this.session, this.discoveryStore);
        } else {
            Log2.debug(TAG, "Services found with known hash");
            deviceInfoHolder = ServiceExchanger.exchangeWithHash(localDeviceInfo, record.getHash(), this.discoveryStore, this.discoveryContext, this.session, true);
            if (deviceInfoHolder == null) {
                deviceInfoHolder = ServiceExchanger.exchangeServices(localDeviceInfo, this.discoveryContext, "inet", this.session, this.discoveryStore);
            }
        }

        if (deviceInfoHolder != null) {
            // The completed flag is set only when an exchange produced a result.
            record.setCompleted(true);
            DiscoveryStore.storeServices(deviceInfoHolder.getServices());
            DeviceServices previous;
            synchronized (this) {
                previous = this.services.put(deviceInfoHolder.getDevice().getId(), deviceInfoHolder);
            }
            // The factory is notified only when the device is new, has changed, or has a different
            // set of services, so repeated identical discoveries are not reported again.
            if (previous == null || !previous.getDevice().isSameDevice(deviceInfoHolder.getDevice()) || !previous.getServices().equals(deviceInfoHolder.getServices())) {
                this.discoveryContext.getExplorerFactory().addDeviceServices(this.session, deviceInfoHolder);
            }
        }
        // The state becomes COMPLETED even if both exchanges failed, although the completed flag
        // stays unset in that case.
        record.setState(RecordState.COMPLETED);
        Log2.perf(TAG, "End2EndDiscovery_" + this.session.getId(), "Perf Logging", Log2.Metrics.PerfMarker.END);
    }
}
