package com.connectsdk.service;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Connect SDK's DeviceService (the SDK is not served here), as its ECP service: a TV
 * at a base URL ("http://host:8060/"). It plays media through the TV stand-in's media endpoint
 * (POST {base}standin/media/play?url=..&amp;mime=..&amp;title=..&amp;loop=.., then pause, resume,
 * stop) and answers its listeners on the main thread. An ECP TV asks for no pairing.
 */
public class DeviceService implements MediaPlayer, MediaControl {

    public enum PairingType {
        NONE,
        FIRST_SCREEN,
        PIN_CODE,
        MIXED
    }

    /**
     * A fixed list of media capabilities only; Connect SDK's Roku service also offers launcher,
     * key and text-input control.
     */
    private static final List<String> CAPABILITIES = Arrays.asList(
            MediaPlayer.Display_Image, "MediaPlayer.Play.Video", "MediaPlayer.Play.Audio", "MediaPlayer.Close",
            "MediaControl.Play", "MediaControl.Pause", "MediaControl.Stop");

    private final String baseUrl;
    /** One thread per TV, so its commands reach it in the order they were given. */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "connectsdk-service");
        thread.setDaemon(true);
        return thread;
    });

    public DeviceService(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    public String getServiceName() {
        return "Roku";
    }

    public boolean hasCapability(String capability) {
        return CAPABILITIES.contains(capability);
    }

    /** GET {base}query/device-info on the calling thread; throws unless the TV answers 200. */
    public String queryDeviceInfo() throws IOException {
        return request("GET", "query/device-info");
    }

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        playMedia(mediaInfo, false, listener);
    }

    @Override
    public void playMedia(final MediaInfo mediaInfo, final boolean shouldLoop, final LaunchListener listener) {
        final String path = "standin/media/play?url=" + encode(mediaInfo.getUrl())
                + "&mime=" + encode(mediaInfo.getMimeType())
                + "&title=" + encode(mediaInfo.getTitle())
                + "&loop=" + shouldLoop;
        send(path, listener, body -> new MediaLaunchObject(new LaunchSession(body.trim()), this));
    }

    @Override
    public void closeMedia(LaunchSession launchSession, ResponseListener<Object> listener) {
        send("standin/media/stop?session=" + encode(launchSession.getSessionId()), listener, body -> body);
    }

    @Override
    public void play(ResponseListener<Object> listener) {
        send("standin/media/resume", listener, body -> body);
    }

    @Override
    public void pause(ResponseListener<Object> listener) {
        send("standin/media/pause", listener, body -> body);
    }

    @Override
    public void stop(ResponseListener<Object> listener) {
        send("standin/media/stop", listener, body -> body);
    }

    private interface Answer<T> {
        T from(String body);
    }

    private <T> void send(final String path, final ResponseListener<? super T> listener, final Answer<T> answer) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try {
                final T result = answer.from(request("POST", path));
                if (listener != null) {
                    mainHandler.post(() -> listener.onSuccess(result));
                }
            } catch (final IOException e) {
                if (listener != null) {
                    mainHandler.post(() -> listener.onError(new ServiceCommandError(e.getMessage())));
                }
            }
        });
    }

    private String request(String method, String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(30000);
        connection.setRequestMethod(method);
        if ("POST".equals(method)) {
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(0);
            connection.getOutputStream().close();
        }
        try {
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
            }
            String body = new String(out.toByteArray(), StandardCharsets.UTF_8);
            if (code != 200) {
                throw new IOException(method + " " + baseUrl + path + ": HTTP " + code + " " + body);
            }
            return body;
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(String value) {
        try {
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
