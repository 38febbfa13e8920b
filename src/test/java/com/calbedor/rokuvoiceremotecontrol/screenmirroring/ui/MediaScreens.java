package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.device.CastDeviceManager;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** What the media-screen tests share: waiting on background work, a list's rows, a connected TV. */
final class MediaScreens {
    private MediaScreens() {
    }

    /** Idles the main looper until the condition holds (background loads, the TV's answers), 10 s at most. */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("never: " + what);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        await("the condition", condition);
    }

    /** The rows a list shows, laid out as on a phone screen. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The stand-in TV on 127.0.0.1:8060, connected as the device picker leaves it. */
    static ConnectableDevice connectTv() throws InterruptedException {
        ConnectableDevice tv = new ConnectableDevice("tv", "127.0.0.1", "Living Room TV", "3930X",
                new DeviceService("http://127.0.0.1:8060"));
        tv.connect();
        waitFor(tv::isConnected);
        CastDeviceManager.getInstance(RuntimeEnvironment.getApplication()).setDevice(tv);
        return tv;
    }
}
