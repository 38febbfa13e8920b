/*
 * Connects the three buttons of SubNotificationFreeTrialActivity to its click handlers, looking up
 * each view by id in the given root view. Each view gets a DebouncingOnClickListener, which drops
 * repeat clicks that arrive in rapid succession. unbind releases nothing.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubNotificationFreeTrialActivity_ViewBinding implements Unbinder {
    public View viewBtnClose;
    public View viewBtnSubscribe;
    public View viewBtnPrivacyPolicy;

    public SubNotificationFreeTrialActivity_ViewBinding(final SubNotificationFreeTrialActivity target, View view) {
        // findRequiredView throws if the layout lacks the id, and the quoted text names the
        // handler in that error.
        viewBtnClose = Utils.findRequiredView(view, R.id.btnClose, "method 'btnCloseClicked'");
        viewBtnClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnCloseClicked();
            }
        });

        viewBtnSubscribe = Utils.findRequiredView(view, R.id.btnSubscribe, "method 'btnSubscribeClicked'");
        viewBtnSubscribe.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnSubscribeClicked();
            }
        });

        viewBtnPrivacyPolicy = Utils.findRequiredView(view, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
        viewBtnPrivacyPolicy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnPrivacyPolicyClicked();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
