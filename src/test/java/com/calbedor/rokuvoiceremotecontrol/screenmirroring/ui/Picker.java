package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.Taps.tap;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NetUtils;
import app.belnolor.fragments.DeviceConnectFragment;
import app.media.adapter.TextListAdapter;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** The device picker as a user works it, and waiting for the app's background work. */
public final class Picker {
    private Picker() {
    }

    /** Polls (running the main looper) until the condition holds; fails after 15 s. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The picker on top, or null. */
    public static DeviceConnectFragment shown(FragmentActivity activity) {
        DeviceConnectFragment picker = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DeviceConnectFragment && fragment.isAdded()) {
                picker = (DeviceConnectFragment) fragment;
            }
        }
        return picker;
    }

    /** The names the picker lists, as its rows show them. */
    public static List<String> rows(DeviceConnectFragment picker) {
        List<String> names = new ArrayList<>();
        RecyclerView list = picker.binding.deviceList;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            names.add(holder == null ? null : ((TextListAdapter.TextViewHolder) holder).binding.tvName.getText().toString());
        }
        return names;
    }

    /** Opens the picker from a header cast button (unless it is open), waits for the TV and taps its row. */
    public static void connect(FragmentActivity activity, View headerCast, String name) {
        if (shown(activity) == null) {
            tap(headerCast);
        }
        DeviceConnectFragment picker = shown(activity);
        waitUntil(name + " listed", () -> rows(picker).contains(name));
        RecyclerView.ViewHolder row = picker.binding.deviceList.findViewHolderForAdapterPosition(rows(picker).indexOf(name));
        tap(((TextListAdapter.TextViewHolder) row).binding.topLayout);
        waitUntil("connected", () -> NetUtils.isDeviceConnected(activity));
    }

    /** A TV description file (stubs/standin/ecp-tv.txt's format) in a temporary file. */
    public static String description(String... lines) throws Exception {
        Path file = Files.createTempFile("ecp-tv", ".txt");
        file.toFile().deleteOnExit();
        Files.write(file, String.join("\n", lines).getBytes("UTF-8"));
        return file.toString();
    }
}
