/*
 * Stand-in for the discovery SDK's explorer (app.device.Explorer; not served here): one way of
 * finding devices (mDNS, ...) on one channel; the calls the framework makes on it.
 */
package app.device;

import app.connect.core.util.ExplorerException;
import app.connect.core.util.NetworkEvent;

public interface Explorer {
    String getId();

    String getChannel();

    void start(ExplorerListener listener, Core core, DeviceChangeSet localServices) throws ExplorerException;

    void stop(boolean persisted);

    void search(boolean waitForSearch);

    void stopSearch();

    void startDiscoverable();

    void stopDiscoverable();

    void reAnnounce(DeviceChangeSet localServices, boolean waitForSearch);

    void handleNetworkEvent(NetworkEvent event);

    void clearExternalDevices();

    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onDeviceChanged(DeviceChangeSet deviceChangeSet, boolean syncChangeSet);

    void onSearchChanged(boolean searching);

    void onFinish();
}
