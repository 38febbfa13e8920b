package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import e.b.b;
import e.b.c_2;

public class SubNotificationBuyNow2Activity_ViewBinding implements Unbinder {
    public View viewBtnClose;
    public View viewBtnSubscribe;
    public View viewBtnPrivacyPolicy;

    public SubNotificationBuyNow2Activity_ViewBinding(final SubNotificationBuyNow2Activity target, View source) {
        View view;
        view = c_2.a(source, R.id.btnClose, "method 'btnCloseClicked'");
        viewBtnClose = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {

                target.btnCloseClicked();
            }
        });

        view = c_2.a(source, R.id.btnSubscribe, "method 'btnSubscribeClicked'");
        viewBtnSubscribe = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {

                target.btnSubscribeClicked();
            }
        });

        view = c_2.a(source, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
        viewBtnPrivacyPolicy = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {

                target.btnPrivacyPolicyClicked();
            }
        });

    }

}
