package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.andexert.library.RippleView;

import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** A user's tap on the app's ripple buttons: the click installs the action, the ripple's end runs it. */
public final class Taps {
    private Taps() {
    }

    public static void tap(View view) {
        // past the tab bar's 100 ms debounce and ButterKnife's one-click-per-frame guard
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        view.performClick();
        RippleView ripple = (RippleView) view;
        RippleView.OnRippleCompleteListener listener = ReflectionHelpers.getField(ripple, "onCompletionListener");
        if (listener != null) {
            listener.onComplete(ripple);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
