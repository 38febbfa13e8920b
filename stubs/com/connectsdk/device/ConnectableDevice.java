package com.connectsdk.device;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Connect SDK's ConnectableDevice (the SDK is not served here): a TV found by
 * DiscoveryManager, with its ECP DeviceService. connect() checks that the TV answers
 * (GET /query/device-info) off the main thread, then tells the listeners onDeviceReady, or
 * onConnectionFailed; all listeners hear on the main thread.
 */
public class ConnectableDevice {
    private final String id;
    private final String ipAddress;
    private final String friendlyName;
    private final String modelName;
    private final DeviceService service;
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private DeviceService.PairingType pairingType;
    private volatile boolean connected;

    public ConnectableDevice(String id, String ipAddress, String friendlyName, String modelName, DeviceService service) {
        this.id = id;
        this.ipAddress = ipAddress;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.service = service;
    }

    public String getId() {
        return id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    /** The pairing the app asks for; null lets the service choose. An ECP TV pairs in no way, so it connects without. */
    public void setPairingType(DeviceService.PairingType pairingType) {
        this.pairingType = pairingType;
    }

    public void connect() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                service.queryDeviceInfo();
                connected = true;
                mainHandler.post(() -> {
                    for (ConnectableDeviceListener listener : listeners) {
                        listener.onDeviceReady(this);
                    }
                });
            } catch (final IOException e) {
                connected = false;
                mainHandler.post(() -> {
                    for (ConnectableDeviceListener listener : listeners) {
                        listener.onConnectionFailed(this, new ServiceCommandError(e.getMessage()));
                    }
                });
            }
        }, "connectsdk-connect").start();
    }

    /** An ECP TV asks for no pairing key (its pairing is NONE), so a key sent only carries on connecting. */
    public void sendPairingKey(String pairingKey) {
        connect();
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        connected = false;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            for (ConnectableDeviceListener listener : listeners) {
                listener.onDeviceDisconnected(this);
            }
        });
    }

    public String getConnectedServiceNames() {
        return connected ? service.getServiceName() : null;
    }

    public boolean hasCapability(String capability) {
        return service.hasCapability(capability);
    }

    public <T> T getCapability(Class<T> capability) {
        return capability.isInstance(service) ? capability.cast(service) : null;
    }

    public MediaPlayer getMediaPlayer() {
        return getCapability(MediaPlayer.class);
    }
}
