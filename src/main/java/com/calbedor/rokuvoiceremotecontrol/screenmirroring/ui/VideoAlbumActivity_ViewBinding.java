package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import e.b.b;
import e.b.c_2;

public class VideoAlbumActivity_ViewBinding implements Unbinder {
    public View btnBack;
    public View btnHeaderCast;
    public View btnRemote;
    public View btnChannel;
    public View btnCast;
    public View btnSetting;

    public VideoAlbumActivity_ViewBinding(VideoAlbumActivity target, View root) {
        btnBack = c_2.a(root, R.id.btnBack, "method 'btnBackClicked'");
        // Forwards to the target, whose method installs a ripple-complete callback, so the action
        // happens after the ripple.
        btnBack.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.btnBackClicked();
            }
        });
        btnHeaderCast = c_2.a(root, R.id.btnHeaderCast, "method 'btnHeaderCastClicked'");
        btnHeaderCast.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.btnHeaderCastClicked();
            }
        });
        btnRemote = c_2.a(root, R.id.btnRemote, "method 'btnRemoteClicked'");
        btnRemote.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.btnRemoteClicked();
            }
        });
        btnChannel = c_2.a(root, R.id.btnChannel, "method 'btnChannelClicked'");
        btnChannel.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.btnChannelClicked();
            }
        });
        btnCast = c_2.a(root, R.id.btnCast, "method 'btnCastClicked'");
        btnCast.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.btnCastClicked();
            }
        });
        btnSetting = c_2.a(root, R.id.btnSetting, "method 'btnSettingClicked'");
        btnSetting.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.btnSettingClicked();
            }
        });
    }
}
