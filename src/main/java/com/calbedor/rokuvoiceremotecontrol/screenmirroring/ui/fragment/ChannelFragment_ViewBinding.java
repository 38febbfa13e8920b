/*
 * Wires ChannelFragment's two header buttons to its click methods and releases them again in
 * unbind. The constructor looks up each view in the given root and attaches a debouncing listener
 * that calls the matching method on the fragment. unbind clears both listeners and references, so
 * it can run only once.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChannelFragment_ViewBinding implements Unbinder {
    public View headerCastView;
    public View headerPremiumView;

    public ChannelFragment_ViewBinding(final ChannelFragment target, View source) {
        // findRequiredView throws if the id is missing from the layout, and the quoted method name
        // appears in its error message.
        headerCastView = Utils.findRequiredView(source, R.id.btnHeaderCast, "method 'btnHeaderCastClicked'");
        headerCastView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnHeaderCastClicked();
            }
        });

        headerPremiumView = Utils.findRequiredView(source, R.id.btnHeaderPremium, "method 'btnHeaderPremiumClicked'");
        headerPremiumView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnHeaderPremiumClicked();
            }
        });
    }

    @Override
    public void unbind() {
        headerCastView.setOnClickListener(null);
        headerCastView = null;
        headerPremiumView.setOnClickListener(null);
        headerPremiumView = null;
    }
}
