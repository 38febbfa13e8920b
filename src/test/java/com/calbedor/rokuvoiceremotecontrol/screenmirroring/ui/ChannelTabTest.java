/*
 * Starts two EcpTv servers on two loopback addresses, one describing three apps and one describing
 * none, and points SSDP discovery at both through the ssdp.address system property. It then opens
 * MainActivity on its Channel tab and keeps the ChannelFragment. Tests connect through Picker by
 * TV name and read the fragment's adapter and RecyclerView holders. RxJava errors that reach the
 * global handler are collected in rxErrors, and most tests assert that list stays empty. stopAll
 * tears down discovery, clears the CastDeviceManager singleton and stops any servers still in tvs,
 * so each test discovers devices afresh.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.Picker.waitUntil;
import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment.ChannelFragment;
import com.connectsdk.discovery.DiscoveryManager;

import app.media.adapter.MixedListAdapter;
import app.network.device.CastDeviceManager;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import standin.EcpTv;

/** The Channel tab against stand-in TVs: the TV's apps in the grid, launching one, no apps. */
@RunWith(RobolectricTestRunner.class)
public class ChannelTabTest {
    private final List<EcpTv> tvs = new ArrayList<>();
    private final List<Throwable> rxErrors = new ArrayList<>();
    private MainActivity main;
    private ChannelFragment channels;

    @Before
    public void startTvsAndChannelTab() throws Exception {
        // Each app= line reads as id, version, name; the ids 12, 837 and 2285 reappear in the icon
        // URLs and the launch record below.
        tvs.add(EcpTv.start("127.0.0.1", 8060, Picker.description("name=Living Room TV", "serial=YN00AB123456",
                "app=12,4.2.30,Netflix", "app=837,2.21.10,YouTube", "app=2285,6.53.1,Hulu"), 0));
        tvs.add(EcpTv.start("127.0.0.2", 8060, Picker.description("name=Empty TV", "serial=YN00EM000002"), 0));
        // A comma-separated host:port list, one entry per server, each with the SSDP port that
        // server reports.
        System.setProperty("ssdp.address", "127.0.0.1:" + tvs.get(0).ssdpPort() + ",127.0.0.2:" + tvs.get(1).ssdpPort());
        // Sends RxJava errors that would otherwise go to the default handler into rxErrors, where
        // tests assert none arrived.
        RxJavaPlugins.setErrorHandler(rxErrors::add);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Intent channelTab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.class.getCanonicalName(), 1);
        main = Robolectric.buildActivity(MainActivity.class, channelTab).setup().get();
        ShadowLooper.idleMainLooper();
        channels = (ChannelFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContent);
    }

    @After
    public void stopAll() {
        DiscoveryManager.destroy();
        // Cleared so the next test's getInstance builds a new manager instead of keeping a device
        // from a server that is now stopped.
        CastDeviceManager.instance = null;
        RxJavaPlugins.setErrorHandler(null);
        for (EcpTv tv : tvs) {
            tv.stop();
        }
    }

    /**
     * Waits until the adapter holds count apps, then walks every adapter position, keeping channel
     * rows and checking the one other holder. The position count can exceed count by the ad slot:
     * three apps plus the slot at 2 give four positions.
     */
    private List<MixedListAdapter.ChannelViewHolder> channelRows(int count) {
        RecyclerView grid = channels.binding.channelList;
        waitUntil(count + " apps in the grid", () -> channels.channelAdapter.items.size() == count);
        List<MixedListAdapter.ChannelViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            if (holder instanceof MixedListAdapter.ChannelViewHolder) {
                rows.add((MixedListAdapter.ChannelViewHolder) holder);
            } else {
                // the native ad slot at 2, only when ads are allowed; no ad fills, so it hides
                assertTrue(PageMultiDexApplication.isAdsAllowed());
                assertEquals(2, i);
                waitUntil("the ad slot hidden", () -> holder.itemView.findViewById(R.id.adContainer).getVisibility() == View.GONE
                        || holder.itemView.getVisibility() == View.GONE);
            }
        }
        return rows;
    }

    @Test
    public void gridShowsTheTvsAppsWithTheirIcons() {
        Picker.connect(main, main.findViewById(R.id.btnHeaderCast), "Living Room TV");
        List<String> icons = new ArrayList<>();
        List<MixedListAdapter.ChannelViewHolder> rows = channelRows(3);
        // ads allowed (unpaid, online): the native ad slot at 2, hidden on the no-fill
        assertEquals(4, channels.binding.channelList.getAdapter().getItemCount());
        for (MixedListAdapter.ChannelViewHolder row : rows) {
            Request icon = new DrawableImageViewTarget(row.binding.channelImage).getRequest();
            // Reads Glide's private model field from the request bound to the image view, which is
            // the URL the icon was requested from.
            icons.add(String.valueOf((Object) ReflectionHelpers.getField(icon, "model")));
            // complete, not failed: glide fetched the PNG from the TV (a failed load shows bg_default)
            waitUntil("icon loaded from the TV", icon::isComplete);
        }
        // Each URL is the connected TV's address plus /query/icon/ and the app id, in the order
        // the TV listed the apps.
        assertEquals(Arrays.asList("http://127.0.0.1:8060/query/icon/12", "http://127.0.0.1:8060/query/icon/837",
                "http://127.0.0.1:8060/query/icon/2285"), icons);
        assertEquals(Collections.emptyList(), rxErrors);
    }

    @Test
    public void tappingAnAppLaunchesItOnTheTv() {
        Picker.connect(main, main.findViewById(R.id.btnHeaderCast), "Living Room TV");
        // Row 1 is the second app, id 837, so that is the only id the TV should record as
        // launched.
        tap(channelRows(3).get(1).binding.channelButton);
        waitUntil("launch", () -> !tvs.get(0).launches().isEmpty());
        assertEquals(Collections.singletonList("837"), tvs.get(0).launches());
        // The launch must also broadcast UPDATE_DEVICE.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.calbedor.rokuvoiceremotecontrol.screenmirroring.UPDATE_DEVICE".equals(i.getAction())));
    }

    @Test
    public void aTvThatStopsAnsweringKeepsTheGridWithoutAnUnhandledError() throws Exception {
        Picker.connect(main, main.findViewById(R.id.btnHeaderCast), "Living Room TV");
        channelRows(3);
        // Removed from tvs as well as stopped, so stopAll does not stop it a second time.
        tvs.remove(0).stop();
        // Asks the app to refresh from a TV that now refuses connections; the grid must keep its
        // three apps and the failure must not reach the RxJava handler.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.calbedor.rokuvoiceremotecontrol.screenmirroring.UPDATE_DEVICE"));
        Thread.sleep(500); // the refused request
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(3, channels.channelAdapter.items.size());
        assertEquals(Collections.emptyList(), rxErrors);
    }

    @Test
    public void notConnectedOrNoAppsLeavesTheGridEmpty() throws Exception {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Nothing is connected yet, so the grid has no positions, not even the ad slot.
        assertEquals(0, channels.binding.channelList.getAdapter().getItemCount());
        tap(main.findViewById(R.id.btnHeaderCast));
        assertNotNull(Picker.shown(main));
        Picker.connect(main, main.findViewById(R.id.btnHeaderCast), "Empty TV");
        Thread.sleep(500); // the TV's answer to /query/apps
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Waits for an empty app list; with no apps the adapter shows no ad slot either.
        channelRows(0);
        assertEquals(0, channels.binding.channelList.getAdapter().getItemCount());
        assertEquals(Collections.emptyList(), rxErrors);
    }
}
