package app.network.device;

import android.content.Context;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;

import f.k.a.a.m0;
import f.k.a.a.o0;
import f.k.a.a.q0;
import f.k.a.a.s0;
import f.k.a.a.t0;
import f.k.a.a.v0;
import f.k.a.a.x0;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class TvRemoteClient implements v0 {

    public o0 socket;
    public Context context;
    public String deviceId;

    public static TvRemoteClient instance;
    public boolean awaitingConnect;
    public String pendingPayload;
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
        if (socket != null && socket.y()) {
            socket.e();
            socket = null;
        }
    }

    public void connect(Context ctx, String deviceId, String ip) {
        s0 factory = new s0();
        factory.m(5000);
        try {
            this.context = ctx;
            this.deviceId = deviceId;
            factory.n(SslContexts.createSslContext("TLS"));
            factory.o(false);

            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            final String token = PrefsStore.getInstance(ctx).getString(deviceId + "_token");

            if (token.length() == 0) {
                socket = factory.d("https://" + ip + ":8002/api/v2/channels/samsung.remote.control?name=" + Base64.encodeToString("Connect to TV".getBytes("UTF-8"), Base64.NO_WRAP));
            } else {
                socket = factory.d("https://" + ip + ":8002/api/v2/channels/samsung.remote.control?name=" + Base64.encodeToString("Connect to TV".getBytes("UTF-8"), Base64.NO_WRAP) + "&token=" + token);
            }
            socket.a(this);
            socket.d();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void connectAndSend(Context ctx, String deviceId, String ip, String payload) {
        connect(ctx, deviceId, ip);

        awaitingConnect = true;
        pendingPayload = payload;
    }

    public void sendKeyCommand(String keyCode) {
        Log.d("Test", "sendKeyCommand");

        if (socket == null || !socket.y()) {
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

    public void sendPayload(String payload) {
        if (socket == null || !socket.y()) {
            return;
        }

        this.socket.J(payload);
    }

    @Override
    public void a(o0 websocket, m0 reason, Thread closedByServer) throws Exception {

    }

    @Override
    public void b(o0 websocket, m0 reason, Thread closedByServer) throws Exception {

    }

    @Override
    public void c(o0 websocket, t0 frame) throws Exception {

    }

    @Override
    public void d(o0 websocket, m0 reason, Thread closedByServer) throws Exception {

    }

    @Override
    public void e(o0 websocket, t0 frame) throws Exception {

    }

    @Override
    public void f(o0 websocket, q0 frame, byte[] binary) throws Exception {

    }

    @Override
    public void g(o0 websocket, q0 frame, List<t0> frames) throws Exception {

    }

    @Override
    public void h(o0 websocket, String message, List<String[]> extended) throws Exception {

    }

    @Override
    public void i(o0 websocket, byte[] frame) throws Exception {

    }

    @Override
    public void j(o0 websocket, t0 frame) throws Exception {

    }

    @Override
    public void k(o0 websocket, t0 frame) throws Exception {

    }

    @Override
    public void l(o0 websocket, t0 frame) throws Exception {

    }

    @Override
    public void m(o0 websocket, t0 frame) throws Exception {

    }

    @Override
    public void n(o0 websocket, q0 frame) throws Exception {

    }

    @Override
    public void o(o0 websocket, Map<String, List<String>> headers) throws Exception {

    }

    @Override
    public void p(o0 websocket, q0 frame, t0 frame1) throws Exception {

    }

    @Override
    public void q(o0 websocket, q0 frame, t0 frame1) throws Exception {

    }

    @Override
    public void r(o0 websocket, t0 frame) throws Exception {

    }

    @Override
    public void s(o0 websocket, t0 frame) throws Exception {

    }

    @Override
    public void t(o0 websocket, byte[] binary) throws Exception {

    }

    @Override
    public void u(o0 websocket, q0 frame) throws Exception {

    }

    @Override
    public void v(o0 websocket, q0 frame, byte[] binary) throws Exception {

    }

    @Override
    public void w(o0 websocket, String text) throws Exception {
        final JSONObject payload = new JSONObject(text);

        if (payload.getString("event").equals("ms.channel.connect")) {
            JSONObject data = payload.getJSONObject("data");
            if (data != null && !data.isNull("token")) {
                String token = data.getString("token");
                PrefsStore.getInstance(context).putString(deviceId + "_token", token);
            }

            if (awaitingConnect) {
                awaitingConnect = false;
                sendPayload(pendingPayload);

                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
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
    public void x(o0 websocket, x0 statusLine) throws Exception {

    }

    @Override
    public void y(o0 websocket, t0 serverCloseFrame, t0 clientCloseFrame, boolean closedByServer) throws Exception {

    }

    @Override
    public void z(o0 websocket, t0 frame) throws Exception {

    }

    @Override
    public void A(o0 websocket, Throwable cause) throws Exception {

    }

    @Override
    public void B(o0 websocket, t0 frame) throws Exception {

    }
}
