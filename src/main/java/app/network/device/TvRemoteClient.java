/*
 * Singleton WebSocket client for a TV's remote-control channel on port 8002 over TLS. connect
 * reuses a pairing token stored per device id in PrefsStore. When the TV's channel-connect event
 * arrives, onTextMessage saves any new token and sends the payload held by connectAndSend. About
 * 1.5 s later it presses Enter or disconnects. sendKeyCommand and sendPayload send only while the
 * socket is open.
 */
package app.network.device;

import android.content.Context;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;

import com.neovisionaries.ws.client.ThreadType;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketState;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class TvRemoteClient extends WebSocketAdapter {

    public WebSocket socket;
    public Context context;
    public String deviceId;

    public static TvRemoteClient instance;
    /**
     * True between connectAndSend and the first channel-connect event, or until connect fails.
     */
    public boolean awaitingConnect;
    public String pendingPayload;
    /**
     * One-shot switch: when set, the timer disconnects instead of pressing Enter and then clears
     * it.
     */
    public boolean skipEnterKey = false;

    public static TvRemoteClient getInstance() {
        if (instance == null) {
            instance = new TvRemoteClient();
        }

        return instance;
    }

    public TvRemoteClient() {
    }

    public void disconnect() {
        // The socket is cleared only when open; a closed but non-null socket stays referenced.
        if (socket != null && socket.isOpen()) {
            socket.disconnect();
            socket = null;
        }
    }

    public void connect(Context ctx, String deviceId, String ip) {
        WebSocketFactory factory = new WebSocketFactory();
        factory.setConnectionTimeout(5000);
        try {
            this.context = ctx;
            this.deviceId = deviceId;
            factory.setSSLContext(SslContexts.createSslContext("TLS"));
            factory.setVerifyHostname(false);

            // Allows network work on the calling thread, since socket.connect() below blocks until
            // the handshake ends or the 5 s timeout passes.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            final String token = PrefsStore.getInstance(ctx).getString(deviceId + "_token");

            // Closes any earlier socket first. An empty stored token gives a URL without a token,
            // and a stored one is appended as the token parameter.
            disconnect();
            if (token.length() == 0) {
                socket = factory.createSocket("https://" + ip + ":8002/api/v2/channels/samsung.remote.control?name=" + Base64.encodeToString("Connect to TV".getBytes("UTF-8"), Base64.NO_WRAP));
            } else {
                socket = factory.createSocket("https://" + ip + ":8002/api/v2/channels/samsung.remote.control?name=" + Base64.encodeToString("Connect to TV".getBytes("UTF-8"), Base64.NO_WRAP) + "&token=" + token);
            }
            socket.addListener(this);
            socket.connect();
        } catch (Exception ex) {
            // Clearing the flag keeps the pending payload from being sent by a later connect
            // event.
            awaitingConnect = false;
            ex.printStackTrace();
        }
    }

    public void connectAndSend(Context ctx, String deviceId, String ip, String payload) {
        // The flag and payload are set before connecting, because the connect event can arrive on
        // the socket's reading thread once connect returns.
        awaitingConnect = true;
        pendingPayload = payload;

        connect(ctx, deviceId, ip);
    }

    /**
     * Builds a click message for the given key code, or drops it silently when no socket is open.
     */
    public void sendKeyCommand(String keyCode) {
        Log.d("Test", "sendKeyCommand");

        if (socket == null || !socket.isOpen()) {
            return;
        }

        JSONObject payload = new JSONObject();
        try {
            payload.put("method", "ms.remote.control");
            JSONObject params = new JSONObject();
            params.put("Cmd", "Click");
            params.put("DataOfCmd", keyCode);
            params.put("Option", "false");
            params.put("TypeOfRemote", "SendRemoteKey");
            payload.put("params", params);
            sendPayload(payload.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves the browser that CastDeviceManager.castMedia opened on the TV, with the remote's Exit
     * key.
     */
    public void closePlayer() {
        sendKeyCommand("KEY_EXIT");
    }

    public void sendPayload(String payload) {
        if (socket == null || !socket.isOpen()) {
            return;
        }

        this.socket.sendText(payload);
    }

    /**
     * Only onTextMessage(String) acts on incoming data; the other adapter callbacks are left
     * empty.
     */
    @Override
    public void onThreadCreated(WebSocket websocket, ThreadType reason, Thread closedByServer) throws Exception {

    }

    @Override
    public void onThreadStarted(WebSocket websocket, ThreadType reason, Thread closedByServer) throws Exception {

    }

    @Override
    public void onFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {

    }

    @Override
    public void onThreadStopping(WebSocket websocket, ThreadType reason, Thread closedByServer) throws Exception {

    }

    @Override
    public void onContinuationFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {

    }

    @Override
    public void onMessageDecompressionError(WebSocket websocket, WebSocketException frame, byte[] binary) throws Exception {

    }

    @Override
    public void onMessageError(WebSocket websocket, WebSocketException frame, List<WebSocketFrame> frames) throws Exception {

    }

    @Override
    public void onSendingHandshake(WebSocket websocket, String message, List<String[]> extended) throws Exception {

    }

    @Override
    public void onBinaryMessage(WebSocket websocket, byte[] frame) throws Exception {

    }

    @Override
    public void onTextFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {

    }

    @Override
    public void onBinaryFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {

    }

    @Override
    public void onCloseFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {

    }

    @Override
    public void onPingFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {

    }

    @Override
    public void onError(WebSocket websocket, WebSocketException frame) throws Exception {

    }

    @Override
    public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {

    }

    @Override
    public void onFrameError(WebSocket websocket, WebSocketException frame, WebSocketFrame frame1) throws Exception {

    }

    @Override
    public void onSendError(WebSocket websocket, WebSocketException frame, WebSocketFrame frame1) throws Exception {

    }

    @Override
    public void onPongFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {

    }

    @Override
    public void onSendingFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {

    }

    @Override
    public void onTextMessage(WebSocket websocket, byte[] binary) throws Exception {

    }

    @Override
    public void onUnexpectedError(WebSocket websocket, WebSocketException frame) throws Exception {

    }

    @Override
    public void onTextMessageError(WebSocket websocket, WebSocketException frame, byte[] binary) throws Exception {

    }

    @Override
    public void onTextMessage(WebSocket websocket, String text) throws Exception {
        // A message that isn't JSON, or has no "event" field, throws here. handleCallbackError
        // ignores that error.
        final JSONObject payload = new JSONObject(text);

        if (payload.getString("event").equals("ms.channel.connect")) {
            JSONObject data = payload.getJSONObject("data");
            // The token is saved on every connect event that carries one, keyed by the id given to
            // the last connect call.
            if (data != null && !data.isNull("token")) {
                String token = data.getString("token");
                PrefsStore.getInstance(context).putString(deviceId + "_token", token);
            }

            if (awaitingConnect) {
                // The flag is cleared before sending, so a repeated connect event doesn't resend
                // the payload.
                awaitingConnect = false;
                sendPayload(pendingPayload);

                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Cancelling inside the task stops the timer's thread after this single
                        // run.
                        timer.cancel();
                        if (!skipEnterKey) {
                            sendKeyCommand("KEY_ENTER");
                        } else {
                            skipEnterKey = false;

                            disconnect();
                        }
                    }
                }, 1500);
            }
        }
    }

    @Override
    public void onStateChanged(WebSocket websocket, WebSocketState statusLine) throws Exception {

    }

    @Override
    public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {

    }

    @Override
    public void onFrameSent(WebSocket websocket, WebSocketFrame frame) throws Exception {

    }

    @Override
    public void handleCallbackError(WebSocket websocket, Throwable cause) throws Exception {

    }

    @Override
    public void onFrameUnsent(WebSocket websocket, WebSocketFrame frame) throws Exception {

    }
}
