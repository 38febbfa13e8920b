/*
 * Runs mDNS discovery and service advertisement through a client, with all work posted as named
 * tasks to ExecutorPool. JmdnsManager is the public front: each method posts a task that checks
 * the shared started flag and then delegates to the nested JmdnsController. start must succeed
 * before any other call does anything, and stop returns the manager to the unstarted state. The
 * controller owns the client, the multicast lock, the service listener, and the last advertised
 * snapshot and device. It uses these to decide when to re-advertise the local device under a new
 * version and when to restart browsing.
 */
package app.discovery.jmdns;

import android.content.Context;
import android.net.wifi.WifiManager;

import app.device.DiscoveryStore;
import app.device.Explorer;
import app.device.ExplorerListener;
import app.device.exchange.ServiceExchanger;
import app.discovery.jmdns.description.DescriptionResolver;
import app.mdns.JmdnsClient;
import app.mdns.MdnsService;
import app.mdns.MdnsServiceListener;
import app.model.ClientCallback;
import app.model.Device;
import app.sdk.core.model.ConnectionInfo;
import app.model.ServiceInfo;
import app.platform.network.NetworkAddresses;
import app.util.ExecutorPool;
import app.util.Log2;
import app.util.StringUtils;
import app.util.Utils;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Iterator;
import java.util.Map;

public class JmdnsManager {

    /**
     * Holds the client, lock and listener state. It is created once in the constructor and reused
     * across every start and stop cycle.
     */
    public JmdnsController controller;
    /**
     * Set only from the task bodies. It is true after a successful controller.start and false
     * again after stop. Every task except start and stop returns early while it is false.
     */
    public boolean started;

    public JmdnsManager(Context context, Explorer session) {
        this.controller = new JmdnsController(this, context, session);
        this.started = false;
    }


    public void addDiscoveryRecord(final ServiceInfo description) {
        ExecutorPool.post("JmdnsManager_addDR", new Runnable() {
            @Override
            public void run() {
                // The guard drops the call with only a warning, so any call made before start has
                // completed successfully is lost rather than queued.
                if (!JmdnsManager.this.started) {
                    Log2.warn("JmdnsManager", "Out of Order addDiscoveryRecord call. This should not happen");
                    return;
                }
                controller.addDiscoveryRecord(description);
            }
        });
    }


    public void clearDiscoveryManagerCache() {
        ExecutorPool.post("JmdnsManager_clrCacheDM2", new Runnable() {
            @Override
            public void run() {
                if (!JmdnsManager.this.started) {
                    Log2.warn("JmdnsManager", "Out of Order clearCacheForDiscoveryManager2 call. This should not happen");
                    return;
                }
                controller.clearDiscoveryManagerCache();
            }
        });
    }


    public void clearDiscoveredCache() {
        ExecutorPool.post("JmdnsManager_clrCache", new Runnable() {
            @Override
            public void run() {
                if (!JmdnsManager.this.started) {
                    Log2.warn("JmdnsManager", "Out of Order clearDiscoveredCache call. This should not happen");
                    return;
                }
                controller.clearDiscoveredCache();
            }
        });
    }


    public void resetSearch(final Device currentDevice) {
        ExecutorPool.post("JmdnsManager_rstSrch", new Runnable() {
            @Override
            public void run() {
                if (!JmdnsManager.this.started) {
                    Log2.warn("JmdnsManager", "Out of Order resetSearch call. This should not happen");
                    return;
                }
                controller.resetSearch(currentDevice);
            }
        });
    }


    public void resolve(final String type, final String name, final String subtype) {
        ExecutorPool.post("JmdnsManager_resolve", new Runnable() {
            @Override
            public void run() {
                // Unlike the other guarded calls, a resolve request arriving while stopped is
                // dropped silently, without a warning.
                if (!JmdnsManager.this.started) {
                    return;
                }
                controller.resolve(type, name, subtype);
            }
        });
    }


    public void search() {
        ExecutorPool.post("JmdnsManager_srch", new Runnable() {
            @Override
            public void run() {
                if (!JmdnsManager.this.started) {
                    Log2.warn("JmdnsManager", "Out of Order search call. This should not happen");
                    return;
                }
                controller.search();
            }
        });
    }


    public void start(final ExplorerListener explorerListener, final ClientCallback listener) {
        ExecutorPool.post("JmdnsManager_start", new Runnable() {
            @Override
            public void run() {
                // A repeated start is ignored, so the first caller's listener and callback stay in
                // effect.
                if (JmdnsManager.this.started) {
                    Log2.debug("JmdnsManager", "Ignoring start, already started.");
                    return;
                }


                // The discovery store passed to the controller is the listener's explorer config.
                // If controller.start fails, started stays false and later calls keep being
                // rejected until start is called again.
                JmdnsManager.this.started = JmdnsManager.this.controller.start(explorerListener, explorerListener.getExplorerConfig(), listener);
            }
        });
    }


    public void stop() {
        ExecutorPool.post("JmdnsManager_stop", new Runnable() {
            @Override
            public void run() {
                if (!JmdnsManager.this.started) {
                    Log2.debug("JmdnsManager", "Ignoring stop, already stopped.");
                    return;
                }


                JmdnsManager.this.controller.stop();
                // The flag is cleared after controller.stop has released the client, lock and
                // references.
                JmdnsManager.this.started = false;
            }
        });
    }


    public void stopSearch() {
        ExecutorPool.post("JmdnsManager_stopSrch", new Runnable() {
            @Override
            public void run() {
                if (!JmdnsManager.this.started) {
                    Log2.warn("JmdnsManager", "Out of Order stopSearch call. This should not happen");
                    return;
                }
                controller.stopSearch();
            }
        });
    }

    public static final class JmdnsController {
        public final Context context;
        public final JmdnsManager manager;
        public final Explorer session;
        public ClientCallback callback;
        /**
         * The service type currently being browsed, or null when no listener is registered. It is
         * volatile, so a value written by one task is visible to tasks running on other threads.
         */
        public volatile String lastSearchType;
        /**
         * lastSnapshot and lastDeviceInfo record what was last advertised successfully.
         * createOrResetService compares against them to decide whether the service version must
         * advance, and resetSearchIfAccountChanged reads the device's account hint.
         */
        public String lastSnapshot;
        public Device lastDeviceInfo;
        public JmdnsClient jmdns;
        /**
         * The version embedded in the advertised service name. It advances only when the snapshot
         * or local device has changed.
         */
        public int serviceVersion = DescriptionResolver.getInitialVersion();
        public JmdnsServiceManager serviceListener;

        /**
         * Android drops incoming multicast packets unless a multicast lock is held, so the lock
         * must be held for as long as the client runs.
         */
        public WifiManager.MulticastLock multicastLock;

        public DiscoveryStore discoveryStoreRef;
        public ExplorerListener discoveryContext;


        public JmdnsController(JmdnsManager jmdnsManager, Context context, Explorer session) {
            this.context = context;
            this.session = session;
            this.manager = jmdnsManager;
        }


        public final void acquireMulticastLock() {
            // If a lock is already held, this does nothing, so repeated starts do not stack
            // acquisitions.
            if ((this.multicastLock != null) && (this.multicastLock.isHeld())) {
                return;
            }

            WifiManager wifiManager = (WifiManager) this.context.getSystemService("wifi");
            this.multicastLock = wifiManager.createMulticastLock("WP JMDNS Explorer");
            this.multicastLock.acquire();

            Log2.info("JmdnsManager", "Multicast Lock acquired");
        }

        void clearDiscoveryManagerCache() {
            clearListener();
        }

        public final void clearListener() {
            this.serviceListener.clearCache();
        }

        public final void clearDiscoveredCache() {
            // Clears both the listener's discovery records and the client's own caches, so stale
            // entries cannot be reported again.
            this.serviceListener.clearRecords();
            this.jmdns.clearCaches();
        }

        void addDiscoveryRecord(ServiceInfo description) {
            createOrResetService(description);
        }

        public final void createOrResetService(ServiceInfo serviceInfo) {
            Log2.debug("JmdnsManager", "Creating or resetting service for Description: " + serviceInfo);

            // Unsupported descriptions return before anything is unregistered, so the current
            // advertisement stays in place.
            if (!Utils.isSupported(serviceInfo)) {
                Log2.notice("JmdnsManager", "Description not supported. "
                        + "Unable to create or reset service for Description: " + serviceInfo);
                return;
            }

            try {
                // Every existing registration is removed before the new one is made. If that
                // removal fails, the method stops here and registers nothing new.
                this.jmdns.unregisterAll();
            } catch (Exception ex) {
                Log2.error("JmdnsManager", "Failed unregistering service", ex);
                return;
            }

            String snapshot = this.discoveryStoreRef.getSnapshot();
            Device localDevice = Utils.getLocalDevice(true);
            // A change is detected when the local device differs from the one last advertised, or
            // when the store snapshot string differs from the last one.
            boolean hasChange = (!localDevice.isSameDevice(this.lastDeviceInfo)) || (!StringUtils.equal(this.lastSnapshot, snapshot));
            Log2.info("JmdnsManager", String.format("Last updated snapshot: %s Current snapshot: %s Changed: %s", this.lastSnapshot, snapshot, hasChange));
            registerService(localDevice, serviceInfo, snapshot, hasChange);
            // The store is refreshed even if registration was skipped or failed.
            this.discoveryStoreRef.refresh();
        }

        public final void addServiceListener() {
            try {
                // Removing the previous listener first keeps the same listener from being
                // registered twice for one type.
                removeServiceListener();
                this.jmdns.addServiceListener("_amzn-wplay._tcp.local.", getListener());
                // This is recorded only after the add succeeds, so on failure
                // removeServiceListener finds nothing to remove.
                this.lastSearchType = "_amzn-wplay._tcp.local.";
            } catch (Exception ex) {
                Log2.error("JmdnsManager", "failed adding service listener", ex);
            }
        }

        public final MdnsServiceListener getListener() {
            return this.serviceListener;
        }

        public final void registerService(Device device, ServiceInfo description, String snapshot, boolean hasChange) {
            if (hasChange) {
                // The version advances before the inet check, so a change consumes a version even
                // when registration is then skipped.
                this.serviceVersion = DescriptionResolver.nextVersion(this.serviceVersion);
            }


            // Only the inet route supplies the port, so a device without one is not advertised at
            // all.
            if (!device.getRoutes().containsKey("inet")) {
                Log2.notice("JmdnsManager", "skipping registerService as local device does not contain inet route");
                return;
            }

            ConnectionInfo route = device.getRoutes().get("inet");

            int port = route.getPort();

            // The name combines the description type, device id, snapshot and version, so any
            // change in these produces a different advertised name.
            String serviceName = DescriptionResolver.buildName(description.getType(), device.getId(), snapshot, this.serviceVersion);
            Map<String, String> properties = DescriptionResolver.buildProperties("tcp", null, device, description);
            // Entries whose value is empty are dropped through the iterator, which permits removal
            // during the loop without a ConcurrentModificationException.
            for (Iterator<Map.Entry<String, String>> entriesIter = properties.entrySet().iterator(); entriesIter.hasNext(); ) {
                Map.Entry<String, String> entry = entriesIter.next();
                if (StringUtils.isEmpty(entry.getValue())) {
                    entriesIter.remove();
                }
            }
            MdnsService service = MdnsService.create("_amzn-wplay._tcp.local.", serviceName, DescriptionResolver.getServiceHost(), port, 0, 0, properties);
            try {
                this.jmdns.registerService(service);
                // The last snapshot and device are updated only on success. After a failure, the
                // next call still sees a change and advances the version again.
                this.lastSnapshot = snapshot;
                this.lastDeviceInfo = device;
                Log2.info("JmdnsManager", "Successfully registered. Service Name: " + service.getName());
            } catch (IOException e) {
                Log2.error("JmdnsManager", "Failed to register service", e);
            }
        }

        public final void releaseMulticastLock() {
            if ((this.multicastLock != null) && (this.multicastLock.isHeld())) {
                this.multicastLock.release();
                // The field is cleared so that the next acquire creates a fresh lock.
                this.multicastLock = null;

                Log2.info("JmdnsManager", "Multicast Lock released");
            }
        }

        public final void removeServiceListener() {
            try {
                // With no active search type there is nothing to remove. The field is cleared only
                // after removal succeeds.
                if (this.lastSearchType != null) {
                    this.jmdns.removeServiceListener(this.lastSearchType, getListener());
                    this.lastSearchType = null;
                }
            } catch (Exception ex) {
                Log2.error("JmdnsManager", "failed removing service listener", ex);
            }
        }

        void resetSearch(Device device) {
            resetSearchIfAccountChanged(device);
        }

        public final void resetSearchIfAccountChanged(Device device) {
            // The listener is re-added only when something was advertised earlier and the account
            // hint differs. Because stop and unregisterService null lastDeviceInfo, this never
            // fires right after a stop.
            if (this.lastDeviceInfo != null && !StringUtils.equal(this.lastDeviceInfo.getAccountHint(), device.getAccountHint())) {
                Log2.info("JmdnsManager", "resetSearch(): account hint was=" + this.lastDeviceInfo.getAccountHint() + " now=" + device.getAccountHint() + " last search=" + this.lastSearchType);
                addServiceListener();
            }
        }

        void resolve(String type, String name, String subtype) {
            requestResolve(type, name, subtype);
        }

        public final void requestResolve(String serviceType, String serviceName, String subType) {
            Log2.debug("JmdnsManager", String.format("Requesting to resolve service Service Type: %s Service Name: %s Subtype: %s", serviceType, serviceName, subType));
            this.jmdns.requestServiceInfo(serviceType, serviceName, subType);
        }

        /**
         * The caller's references are stored before the client is built, because
         * createOrResetService below reads the discovery store.
         */
        public final boolean start(ExplorerListener context, DiscoveryStore discoveryStore, ClientCallback listener) {
            this.discoveryContext = context;
            this.discoveryStoreRef = discoveryStore;
            this.callback = listener;


            Log2.debug("JmdnsManager", "Starting JMDNS");
            // The service listener is created on the first start only and reused on later starts.
            // stop empties its device cache but keeps the object.
            if (this.serviceListener == null) {
                Log2.debug("JmdnsManager", "Fresh start, creating JmdnsServiceListener");
                this.serviceListener = new JmdnsServiceManager(this.session, this.manager, this.discoveryContext);
            }
            try {
                // The lock is taken before the client is created, and it is released again if
                // creation throws IOException. That includes UnknownHostException from resolving
                // the multicast address.
                acquireMulticastLock();
                this.jmdns = JmdnsClient.create(InetAddress.getByName(NetworkAddresses.getMulticastAddress()));
                addServiceListener();
                // Errors inside addServiceListener and createOrResetService are logged by those
                // methods themselves, so start can still return true after one of them fails.
                createOrResetService(Utils.getLocalServiceInfo());
                return true;
            } catch (IOException e) {
                Log2.error("JmdnsManager", "Failed to initialize JMDNS", e);
                releaseMulticastLock();

                Log2.count(null, "JMDNS_START_FAILURE", Log2.Metrics.MetricType.COUNTER, 1.0);
            }
            return false;
        }

        public final void stop() {
            // Registrations are withdrawn while the client is still open.
            unregisterService();
            try {
                Log2.debug("JmdnsManager", "Stopping JMDNS");
                this.jmdns.close();
            } catch (IOException e) {
                Log2.error("JmdnsManager", "Failed to stop JMDNS", e);


                Log2.count(null, "JMDNS_STOP_FAILURE", Log2.Metrics.MetricType.COUNTER, 1.0);
            } finally {
                // The finally block releases the lock even when close throws.
                releaseMulticastLock();
            }
            ServiceExchanger.cleanup(this.session, this.discoveryContext, this.callback);
            // This must run before jmdns is nulled, because it calls clearCaches on the client.
            clearDiscoveredCache();

            this.jmdns = null;
            this.discoveryContext = null;
            this.discoveryStoreRef = null;
            this.callback = null;

            // The listener object itself is kept for the next start; only its device-to-services
            // cache is emptied.
            clearListener();
        }

        public final void unregisterService() {
            // The remembered state is cleared before unregistering. As a result, the next
            // createOrResetService treats its registration as a change, whatever the device and
            // snapshot are.
            this.lastDeviceInfo = null;
            this.lastSnapshot = null;
            try {
                this.jmdns.unregisterAll();
            } catch (Exception ex) {
                Log2.error("JmdnsManager", "failed unregistering service", ex);
            }
        }

        void search() {
            addServiceListener();
        }

        public final void stopSearch() {
            removeServiceListener();

            // discoveryContext is null after stop, but the manager's started check keeps this from
            // running then.
            this.discoveryContext.stopExplorer(this.session);
        }
    }
}
