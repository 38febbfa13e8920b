package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import e.b.b;
import e.b.c_2;

/**
 * Binds each button of ImageSearchActivity to the activity method of the same name. The fields
 * hold the bound views for this binder.
 */
public class ImageSearchActivity_ViewBinding implements Unbinder {

    public View viewBtnBack;

    public View viewBtnHeaderCast;

    public View viewBtnChannel;

    public View viewBtnRemote;

    public View viewBtnCast;

    public View viewBtnSearch;

    public View viewBtnSetting;

    public ImageSearchActivity_ViewBinding(final ImageSearchActivity imageSearchActivity, final View view) {
        // The description string names the handler method that this id is bound to. Keep it in
        // step with the method name if either is renamed.
        View btnBack = c_2.a(view, R.id.btnBack, "method 'btnBackClicked'");
        this.viewBtnBack = btnBack;
        // The listener only forwards the click. What the button does is decided in the activity
        // method.
        btnBack.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                imageSearchActivity.btnBackClicked();
            }
        });
        View btnHeaderCast = c_2.a(view, R.id.btnHeaderCast, "method 'btnHeaderCastClicked'");
        this.viewBtnHeaderCast = btnHeaderCast;
        btnHeaderCast.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                imageSearchActivity.btnHeaderCastClicked();
            }
        });
        // Each button is wired on its own, so the order of these blocks does not change which
        // method a button calls.
        View btnSearch = c_2.a(view, R.id.btnSearch, "method 'btnSearchClicked'");
        this.viewBtnSearch = btnSearch;
        btnSearch.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                imageSearchActivity.btnSearchClicked();
            }
        });
        View btnRemote = c_2.a(view, R.id.btnRemote, "method 'btnRemoteClicked'");
        this.viewBtnRemote = btnRemote;
        btnRemote.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                imageSearchActivity.btnRemoteClicked();
            }
        });
        View btnChannel = c_2.a(view, R.id.btnChannel, "method 'btnChannelClicked'");
        this.viewBtnChannel = btnChannel;
        btnChannel.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                imageSearchActivity.btnChannelClicked();
            }
        });
        View btnCast = c_2.a(view, R.id.btnCast, "method 'btnCastClicked'");
        this.viewBtnCast = btnCast;
        btnCast.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                imageSearchActivity.btnCastClicked();
            }
        });
        View btnSetting = c_2.a(view, R.id.btnSetting, "method 'btnSettingClicked'");
        this.viewBtnSetting = btnSetting;
        btnSetting.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                imageSearchActivity.btnSettingClicked();
            }
        });
    }
}
