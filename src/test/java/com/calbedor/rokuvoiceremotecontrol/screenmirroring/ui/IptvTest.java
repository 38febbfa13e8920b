/*
 * Covers IPTVActivity's list of streams, kept in the app's Room database and shown through its
 * view model, and playing a stream on an EcpTv server. A JDK HttpServer on a free loopback port
 * serves one fixed HLS playlist at /live/news.m3u8, whose URL is kept in news; the sport URL built
 * from it is only stored in the list and never fetched. Both servers start once for the class.
 * After each test the chosen device is cleared and the database is closed and its static instance
 * nulled, so the next test does not get the closed instance.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.MediaScreens.await;
import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.MediaScreens.connectTv;
import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.room.RokuRemoteDatabase;
import com.sun.net.httpserver.HttpServer;

import app.dialog.AddIptvDialog;
import app.network.device.CastDeviceManager;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.EcpTv;

/** The IPTV list (Room through the view model) and playing a stream on standin.EcpTv. */
@RunWith(RobolectricTestRunner.class)
public class IptvTest {
    /**
     * A one-segment playlist; its byte length is compared with what the TV read to prove the TV
     * fetched the whole body.
     */
    private static final byte[] PLAYLIST = ("#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\nsegment0.ts\n#EXT-X-ENDLIST\n")
            .getBytes(StandardCharsets.UTF_8);
    private static EcpTv tv;
    private static HttpServer streams;
    private static String news;

    @BeforeClass
    public static void startStandIns() throws Exception {
        tv = EcpTv.start("127.0.0.1", 8060, "stubs/standin/ecp-tv.txt", -1);
        // Port 0 lets the system pick a free port, read back below to build news.
        streams = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        streams.createContext("/live/news.m3u8", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.apple.mpegurl");
            // The declared length matches the bytes written, so the response is sent with a fixed
            // length.
            exchange.sendResponseHeaders(200, PLAYLIST.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(PLAYLIST);
            }
        });
        streams.start();
        news = "http://127.0.0.1:" + streams.getAddress().getPort() + "/live/news.m3u8";
    }

    @AfterClass
    public static void stopStandIns() {
        tv.stop();
        streams.stop(0);
    }

    @Before
    public void startLibraryProviders() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @After
    public void forgetTvAndDatabase() {
        CastDeviceManager.getInstance(RuntimeEnvironment.getApplication()).setDevice(null);
        RokuRemoteDatabase.INSTANCE.close();
        RokuRemoteDatabase.INSTANCE = null;
    }

    /**
     * Opens the add dialog, fills URL and name, and taps save, returning the dialog so callers can
     * see whether it was accepted (closed) or refused (still showing).
     */
    private static AddIptvDialog fillAddDialog(IPTVActivity activity, String url, String name) {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.btnAdd).performClick();
        // runs ButterKnife's re-enable of clicks, which a test's end would drop
        ShadowLooper.idleMainLooper();
        AddIptvDialog dialog = (AddIptvDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edIpAddress)).setText(url);
        ((EditText) dialog.findViewById(R.id.edName)).setText(name);
        dialog.findViewById(R.id.btnSave).performClick();
        return dialog;
    }

    /** The rows the list shows, "name url" each, once it holds the expected number. */
    private static List<String> rows(IPTVActivity activity, int count) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rvIPTV);
        // Waits for laid-out children as well as the adapter count, since
        // findViewHolderForAdapterPosition gives null for rows not yet laid out.
        await(count + " rows", () -> list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            rows.add(((TextView) row.findViewById(R.id.tvName)).getText() + " " + ((TextView) row.findViewById(R.id.tvIpAddress)).getText());
        }
        return rows;
    }

    @Test
    public void addedStreamsListNewestFirstDeleteRemovesOneAndPlayCastsTheStream() throws Exception {
        connectTv();
        IPTVActivity activity = Robolectric.buildActivity(IPTVActivity.class).setup().get();
        // no name: the URL stands for it
        assertFalse(fillAddDialog(activity, news, " ").isShowing());
        rows(activity, 1);
        String sport = news.replace("news", "sport");
        fillAddDialog(activity, sport, "Sport");
        // Newest first: Sport is on top, and the nameless row shows its URL in both columns.
        assertEquals(Arrays.asList("Sport " + sport, news + " " + news), rows(activity, 2));

        RecyclerView list = activity.findViewById(R.id.rvIPTV);
        // Deletes the top row, Sport, and confirms, leaving only the news row.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDelete));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertEquals(Arrays.asList(news + " " + news), rows(activity, 1));

        // Tapping the row shows a progress dialog; after one second of looper time nothing has
        // been cast, and after the second it is gone and the cast follows.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemIPTV));
        ProgressDialog preparing = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(preparing.isShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(tv.mediaPlays().isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(preparing.isShowing());
        await("the TV plays the stream", () -> tv.mediaPlays().size() == 1);
        EcpTv.MediaPlay play = tv.mediaPlays().get(0);
        assertEquals(news, play.url);
        // The app casts the playlist as application/x-mpegurl and titles it with its URL, since
        // the row has no name.
        assertEquals("application/x-mpegurl", play.mimeType);
        assertEquals(news, play.title);
        assertEquals(PLAYLIST.length, play.bytesRead);
    }

    @Test
    public void emptyUrlIsRefusedWithTheErrorShown() throws Exception {
        IPTVActivity activity = Robolectric.buildActivity(IPTVActivity.class).setup().get();
        // A URL of spaces counts as empty: the dialog stays open and shows the error label.
        Dialog dialog = fillAddDialog(activity, "   ", "News");
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.labelIpAddressError).getVisibility());
        ((EditText) dialog.findViewById(R.id.edIpAddress)).setText(news);
        assertEquals(View.GONE, dialog.findViewById(R.id.labelIpAddressError).getVisibility());
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
