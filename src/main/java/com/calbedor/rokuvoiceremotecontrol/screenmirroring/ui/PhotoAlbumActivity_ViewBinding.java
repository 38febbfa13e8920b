package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import e.b.b;
import e.b.c_2;

/**
 * Wires the six buttons in the inflated layout to PhotoAlbumActivity's click methods. Each of
 * those methods in turn arms the button's ripple listener, so the visible action runs after the
 * ripple finishes. The layout must contain every id used here.
 */
public class PhotoAlbumActivity_ViewBinding implements Unbinder {
    public View btnBackView;
    public View btnHeaderCastView;
    public View btnRemoteView;
    public View btnChannelView;
    public View btnCastView;
    public View btnSettingView;

    public PhotoAlbumActivity_ViewBinding(final PhotoAlbumActivity target, View source) {
        btnBackView = c_2.a(source, R.id.btnBack, "method 'btnBackClicked'");
        btnBackView.setOnClickListener(new b() {
            public void a(View clickedView) {
                target.btnBackClicked();
            }
        });
        btnHeaderCastView = c_2.a(source, R.id.btnHeaderCast, "method 'btnHeaderCastClicked'");
        btnHeaderCastView.setOnClickListener(new b(){
            public void a(View clickedView) {
                target.btnHeaderCastClicked();
            }
        });
        btnRemoteView = c_2.a(source, R.id.btnRemote, "method 'btnRemoteClicked'");
        btnRemoteView.setOnClickListener(new b(){
            public void a(View clickedView) {
                target.btnRemoteClicked();
            }
        });
        btnChannelView = c_2.a(source, R.id.btnChannel, "method 'btnChannelClicked'");
        btnChannelView.setOnClickListener(new b(){
            public void a(View clickedView) {
                target.btnChannelClicked();
            }
        });
        btnCastView = c_2.a(source, R.id.btnCast, "method 'btnCastClicked'");
        btnCastView.setOnClickListener(new b(){
            public void a(View clickedView) {
                target.btnCastClicked();
            }
        });
        btnSettingView = c_2.a(source, R.id.btnSetting, "method 'btnSettingClicked'");
        btnSettingView.setOnClickListener(new b(){
            public void a(View clickedView) {
                target.btnSettingClicked();
            }
        });
    }
}
