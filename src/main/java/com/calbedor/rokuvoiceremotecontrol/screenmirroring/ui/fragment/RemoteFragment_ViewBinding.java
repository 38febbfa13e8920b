package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import e.b.b;
import e.b.c_2;

/**
 * Wires each remote button, found by id in source, to the RemoteFragment method named in its
 * string. A click calls that method with no arguments.
 */
public class RemoteFragment_ViewBinding implements Unbinder {
    public View headerCastView;
    public View headerPremiumView;
    public View powerView;
    public View homeView;
    public View backView;
    public View infoView;
    public View okView;
    public View leftView;
    public View rightView;
    public View upView;
    public View downView;
    public View replayView;
    public View revView;
    public View fwdView;
    public View playView;
    public View muteView;
    public View volumeUpView;
    public View volumeDownView;
    public View searchByTextView;
    public View searchByVoiceView;

    /**
     * The header buttons use the same ids and method names as ChannelFragment_ViewBinding, so both
     * headers are wired alike.
     */
    public RemoteFragment_ViewBinding(final RemoteFragment target, View source) {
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

        // Adding a button takes three matching parts: a field, a lookup by id with the method name
        // in its string, and a listener calling that method on target. Renaming a method means
        // changing both the string and the call.
        powerView = c_2.a(source, R.id.btnPower, "method 'btnPowerClicked'");
        powerView.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.btnPowerClicked();
            }
        });

        homeView = c_2.a(source, R.id.btnHome, "method 'btnHomeClicked'");
        homeView.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.btnHomeClicked();
            }
        });

        backView = c_2.a(source, R.id.btnBack, "method 'btnBackClicked'");
        backView.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.btnBackClicked();
            }
        });

        infoView = c_2.a(source, R.id.btnInfo, "method 'btnInfoClicked'");
        infoView.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.btnInfoClicked();
            }
        });

        // Ok and the four direction buttons form the navigation group, and each is bound
        // separately.
        okView = c_2.a(source, R.id.btnOk, "method 'btnOkClicked'");
        okView.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.btnOkClicked();
            }
        });

        leftView = c_2.a(source, R.id.btnLeft, "method 'btnLeftClicked'");
        leftView.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.btnLeftClicked();
            }
        });

        rightView = c_2.a(source, R.id.btnRight, "method 'btnRightClicked'");
        rightView.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.btnRightClicked();
            }
        });

        upView = c_2.a(source, R.id.btnUp, "method 'btnUpClicked'");
        upView.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.btnUpClicked();
            }
        });

        downView = c_2.a(source, R.id.btnDown, "method 'btnDownClicked'");
        downView.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.btnDownClicked();
            }
        });

        // Playback buttons are replay, rev, fwd and play. Each one forwards a single click.
        replayView = c_2.a(source, R.id.btnReplay, "method 'btnReplayClicked'");
        replayView.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.btnReplayClicked();
            }
        });

        revView = c_2.a(source, R.id.btnRev, "method 'btnRevClicked'");
        revView.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.btnRevClicked();
            }
        });

        fwdView = c_2.a(source, R.id.btnFwd, "method 'btnFwdClicked'");
        fwdView.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.btnFwdClicked();
            }
        });

        playView = c_2.a(source, R.id.btnPlay, "method 'btnPlayClicked'");
        playView.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.btnPlayClicked();
            }
        });

        muteView = c_2.a(source, R.id.btnMute, "method 'btnMuteClicked'");
        muteView.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.btnMuteClicked();
            }
        });

        // Volume up and down are plain click bindings, so holding a button sends no repeated calls
        // from here.
        volumeUpView = c_2.a(source, R.id.btnVolumeUp, "method 'btnVolumeUpClicked'");
        volumeUpView.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.btnVolumeUpClicked();
            }
        });

        volumeDownView = c_2.a(source, R.id.btnVolumeDown, "method 'btnVolumeDownClicked'");
        volumeDownView.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.btnVolumeDownClicked();
            }
        });

        // Text search and voice search each call their own method on target.
        searchByTextView = c_2.a(source, R.id.btnSearchByText, "method 'btnSearchByTextClicked'");
        searchByTextView.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.btnSearchByTextClicked();
            }
        });

        searchByVoiceView = c_2.a(source, R.id.btnSearchByVoice, "method 'btnSearchByVoiceClicked'");
        searchByVoiceView.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.btnSearchByVoiceClicked();
            }
        });
    }
}
