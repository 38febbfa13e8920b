package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import e.b.b;
import e.b.c_2;

/**
 * Binds the nine control buttons of ImageSearchShowActivity to the activity methods of the same
 * names. The fields hold the bound views.
 */
public class ImageSearchShowActivity_ViewBinding implements Unbinder {

    public View viewBtnBack;

    public View viewBtnPlay;

    public View viewBtnStop;

    public View viewBtnPrevious;

    public View viewBtnNext;

    public View viewBtnRemote;

    public View viewBtnChannel;

    public View viewBtnCast;

    public View viewBtnSetting;

    public ImageSearchShowActivity_ViewBinding(final ImageSearchShowActivity imageSearchShowActivity, final View view) {
        // The description string names the handler method this id is bound to. Keep it matching
        // the activity method if either is renamed.
        View btnBack = c_2.a(view, R.id.btnBack, "method 'btnBackClicked'");
        this.viewBtnBack = btnBack;
        // The listener only forwards the click. The activity method sets up the ripple callback
        // that does the actual work.
        btnBack.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                imageSearchShowActivity.btnBackClicked();
            }
        });
        View btnStop = c_2.a(view, R.id.btnStop, "method 'btnStopClicked'");
        this.viewBtnStop = btnStop;
        btnStop.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                imageSearchShowActivity.btnStopClicked();
            }
        });
        // Stop is wired before play. Each block is independent, so this order does not affect
        // which method a button calls.
        View btnPlay = c_2.a(view, R.id.btnPlay, "method 'btnPlayClicked'");
        this.viewBtnPlay = btnPlay;
        btnPlay.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                imageSearchShowActivity.btnPlayClicked();
            }
        });
        View btnPrevious = c_2.a(view, R.id.btnPrevious, "method 'btnPreviousClicked'");
        this.viewBtnPrevious = btnPrevious;
        btnPrevious.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                imageSearchShowActivity.btnPreviousClicked();
            }
        });
        View btnNext = c_2.a(view, R.id.btnNext, "method 'btnNextClicked'");
        this.viewBtnNext = btnNext;
        btnNext.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                imageSearchShowActivity.btnNextClicked();
            }
        });
        // The four bottom-bar buttons are wired the same way as the playback controls. Only the
        // target method differs.
        View btnRemote = c_2.a(view, R.id.btnRemote, "method 'btnRemoteClicked'");
        this.viewBtnRemote = btnRemote;
        btnRemote.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                imageSearchShowActivity.btnRemoteClicked();
            }
        });
        View btnChannel = c_2.a(view, R.id.btnChannel, "method 'btnChannelClicked'");
        this.viewBtnChannel = btnChannel;
        btnChannel.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                imageSearchShowActivity.btnChannelClicked();
            }
        });
        View btnCast = c_2.a(view, R.id.btnCast, "method 'btnCastClicked'");
        this.viewBtnCast = btnCast;
        btnCast.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                imageSearchShowActivity.btnCastClicked();
            }
        });
        View btnSetting = c_2.a(view, R.id.btnSetting, "method 'btnSettingClicked'");
        this.viewBtnSetting = btnSetting;
        btnSetting.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                imageSearchShowActivity.btnSettingClicked();
            }
        });
    }
}
