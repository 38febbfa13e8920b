/*
 * Process-wide holder of the selected Connect SDK device, plus mirroring and player-launch flags.
 * castMedia picks a path from the device's connected service names. Devices that don't match the
 * listed names are sent a browser-launch message through TvRemoteClient. Matching devices with
 * image display get the URL through the MediaPlayer capability. canStartStreaming and isMjpegMode
 * follow the same split.
 */
package app.network.device;

import android.content.Context;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;

public class CastDeviceManager {

    public ConnectableDevice device;
    public static CastDeviceManager instance;
    public static Context appContext;
    public boolean mirroring = false;

    public CastDeviceManager() {
    }

    /**
     * Each call replaces the static appContext with the given context, even when the instance
     * already exists. castMedia passes on whichever context was given last.
     */
    public static CastDeviceManager getInstance(Context context) {
        appContext = context;

        if (instance == null) {
            instance = new CastDeviceManager();
        }

        return instance;
    }

    public boolean hasDevice() {
        return this.device != null;
    }

    /**
     * Needs a device to be set, since it calls disconnect on it directly.
     */
    public void disconnect() {
        this.device.disconnect();
        this.device = null;
    }

    public boolean isConnected() {
        return device != null && device.isConnected();
    }

    public final boolean isStreamingDevice() {
        if (this.device != null) {
            // Lower-cases the connected service names and matches them by substring, so the check
            // ignores case.
            String connectedServices = this.device.getConnectedServiceNames();
            if (connectedServices != null) {
                connectedServices = connectedServices.toLowerCase();
                return connectedServices.contains("firetv")
                        || connectedServices.contains("firetv")
                        || connectedServices.contains("webos")
                        || connectedServices.contains("roku")
                        || connectedServices.contains("chromecast");
            }
        }

        return false;
    }

    public boolean isMirroring() {
        return mirroring;
    }

    public void setDevice(ConnectableDevice device) {
        this.device = device;
    }

    public void setMirroring(boolean mirroring) {
        this.mirroring = mirroring;
    }

    public ConnectableDevice getDevice() {
        return device;
    }

    /**
     * Does nothing unless a device is connected. A matching device without image display is also
     * left untouched.
     */
    public void castMedia(String mediaUrl) {
        if (device != null && device.isConnected()) {
            if (!isStreamingDevice()) {
                // mediaUrl is inserted into the JSON text as it is. connectAndSend holds this
                // payload until the TV's channel-connect event arrives.
                final String payload = "{\"method\":\"ms.channel.emit\",\"params\":{\"event\": \"ed.apps.launch\", \"to\":\"host\", \"data\":{\"appId\":\"org.tizen.browser\",\"action_type\":\"NATIVE_LAUNCH\",\"metaTag\":\"" + mediaUrl + "\"}}}";

                TvRemoteClient.getInstance().connectAndSend(appContext, device.getId(), device.getIpAddress(), payload);
                // Set as soon as the send is queued, before the TV has answered.
                playerLaunched = true;
            } else if (device.hasCapability("MediaPlayer.Display.Image")) {
                // The result callbacks are empty, so success or failure of the image display is
                // not reported.
                device.getCapability(MediaPlayer.class).displayImage(new MediaInfo.Builder(mediaUrl, "image/jpeg")
                                .setTitle("Screen Mirroring")
                                .build()
                        , new MediaPlayer.LaunchListener() {
                            @Override
                            public void onSuccess(MediaPlayer.MediaLaunchObject object) {

                            }

                            @Override
                            public void onError(ServiceCommandError error) {

                            }
                        });
            }
        }
    }

    /**
     * Set once castMedia has opened the TV browser on a stream page (the non-streaming branch).
     */
    public boolean playerLaunched = false;

    /**
     * Streaming devices are sent the MJPEG stream itself (castMedia's displayImage branch); the
     * others get the viewStream page opened in their browser.
     */
    public boolean isMjpegMode() {
        return isStreamingDevice();
    }

    public boolean isPlayerLaunched() {
        return playerLaunched;
    }

    /**
     * True when castMedia can show a stream on the device: a connected device that either takes
     * the browser launch or can display an image.
     */
    public boolean canStartStreaming() {
        return isConnected() && (!isStreamingDevice() || device.hasCapability("MediaPlayer.Display.Image"));
    }
}
