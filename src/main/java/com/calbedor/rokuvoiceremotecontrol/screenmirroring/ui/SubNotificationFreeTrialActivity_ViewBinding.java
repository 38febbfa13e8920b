package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import e.b.b;
import e.b.c_2;

public class SubNotificationFreeTrialActivity_ViewBinding implements Unbinder {
    public View viewBtnClose;
    public View viewBtnSubscribe;
    public View viewBtnPrivacyPolicy;

    public SubNotificationFreeTrialActivity_ViewBinding(final SubNotificationFreeTrialActivity target, View view) {
        viewBtnClose = c_2.a(view, R.id.btnClose, "method 'btnCloseClicked'");
        viewBtnClose.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.btnCloseClicked();
            }
        });

        viewBtnSubscribe = c_2.a(view, R.id.btnSubscribe, "method 'btnSubscribeClicked'");
        viewBtnSubscribe.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.btnSubscribeClicked();
            }
        });

        viewBtnPrivacyPolicy = c_2.a(view, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
        viewBtnPrivacyPolicy.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.btnPrivacyPolicyClicked();
            }
        });
    }

}
