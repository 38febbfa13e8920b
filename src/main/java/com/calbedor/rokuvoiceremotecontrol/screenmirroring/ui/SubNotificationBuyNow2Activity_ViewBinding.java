/*
 * Connects the close, subscribe and privacy-policy views in SubNotificationBuyNow2Activity's
 * layout to the activity's matching click methods.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubNotificationBuyNow2Activity_ViewBinding implements Unbinder {
    /**
     * Each field holds one of the views given a listener.
     */
    public View viewBtnClose;
    public View viewBtnSubscribe;
    public View viewBtnPrivacyPolicy;

    public SubNotificationBuyNow2Activity_ViewBinding(final SubNotificationBuyNow2Activity target, View source) {
        View view;
        // findRequiredView throws if the id is missing from source, naming the quoted method, so a
        // layout without any of these buttons fails here.
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
        viewBtnClose = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
        // handled, then calls the target method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.btnCloseClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnSubscribe, "method 'btnSubscribeClicked'");
        viewBtnSubscribe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.btnSubscribeClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
        viewBtnPrivacyPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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
