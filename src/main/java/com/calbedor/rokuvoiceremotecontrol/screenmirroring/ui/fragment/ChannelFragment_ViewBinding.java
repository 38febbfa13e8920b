package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import e.b.b;
import e.b.c_2;

/**
 * Wires the two header buttons, found by id in source, to the ChannelFragment methods of the same
 * name. A click calls that method directly.
 */
public class ChannelFragment_ViewBinding implements Unbinder {
    public View headerCastView;
    public View headerPremiumView;

    public ChannelFragment_ViewBinding(final ChannelFragment target, View source) {
        headerCastView = c_2.a(source, R.id.btnHeaderCast, "method 'btnHeaderCastClicked'");
        headerCastView.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.btnHeaderCastClicked();
            }
        });

        headerPremiumView = c_2.a(source, R.id.btnHeaderPremium, "method 'btnHeaderPremiumClicked'");
        headerPremiumView.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.btnHeaderPremiumClicked();
            }
        });
    }
}
