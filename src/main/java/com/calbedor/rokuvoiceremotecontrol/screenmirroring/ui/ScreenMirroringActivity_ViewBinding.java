/*
 * Connects the ten buttons of the ScreenMirroringActivity layout to that activity's click
 * handlers, and removes those links when asked. The constructor finds each button by id under the
 * given root view, stores it in a field and installs a debouncing listener that forwards to the
 * matching btn...Clicked method. unbind clears the listener and then the field for each button.
 * ButterKnife.bind in the activity's onCreate locates this class by its name. The constructor must
 * therefore succeed before unbind is used, and unbind can be used only once.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScreenMirroringActivity_ViewBinding implements Unbinder {
    /**
     * Each field keeps the button found by the constructor so that unbind can detach it. All of
     * them are null once unbind has run.
     */
    public View backView;
    public View headerCastView;
    public View miracastView;
    public View webView;
    public View directView;
    public View startView;
    public View remoteView;
    public View channelView;
    public View castView;
    public View settingView;

    /**
     * Utils.findRequiredView throws if an id is absent from view, naming the handler from the
     * description string. The layout must therefore contain all ten ids. The lookups run top to
     * bottom, so buttons before a missing one are already wired when it fails.
     */
    public ScreenMirroringActivity_ViewBinding(final ScreenMirroringActivity screenMirroringActivity, View view) {
        View back = Utils.findRequiredView(view, R.id.btnBack, "method 'btnBackClicked'");
        this.backView = back;
        // The debouncing listener ignores a repeat click that arrives before its reset runs on the
        // main thread. A quick double tap on Start therefore calls btnStartClicked only once and
        // does not toggle the stream twice.
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                screenMirroringActivity.btnBackClicked();
            }
        });
        View headerCast = Utils.findRequiredView(view, R.id.btnHeaderCast, "method 'btnHeaderCastClicked'");
        this.headerCastView = headerCast;
        headerCast.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                screenMirroringActivity.btnHeaderCastClicked();
            }
        });
        View miracast = Utils.findRequiredView(view, R.id.btnMiracast, "method 'btnMiracastClicked'");
        this.miracastView = miracast;
        miracast.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                screenMirroringActivity.btnMiracastClicked();
            }
        });
        View web = Utils.findRequiredView(view, R.id.btnWeb, "method 'btnWebClicked'");
        this.webView = web;
        web.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                screenMirroringActivity.btnWebClicked();
            }
        });
        View direct = Utils.findRequiredView(view, R.id.btnDirect, "method 'btnDirectClicked'");
        this.directView = direct;
        direct.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                screenMirroringActivity.btnDirectClicked();
            }
        });
        // The Start button carries the main logic: btnStartClicked chooses among the device
        // chooser, the cast settings, stopping the stream and requesting capture.
        View start = Utils.findRequiredView(view, R.id.btnStart, "method 'btnStartClicked'");
        this.startView = start;
        start.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                screenMirroringActivity.btnStartClicked();
            }
        });
        View remote = Utils.findRequiredView(view, R.id.btnRemote, "method 'btnRemoteClicked'");
        this.remoteView = remote;
        remote.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                screenMirroringActivity.btnRemoteClicked();
            }
        });
        View channel = Utils.findRequiredView(view, R.id.btnChannel, "method 'btnChannelClicked'");
        this.channelView = channel;
        channel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                screenMirroringActivity.btnChannelClicked();
            }
        });
        View cast = Utils.findRequiredView(view, R.id.btnCast, "method 'btnCastClicked'");
        this.castView = cast;
        cast.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                screenMirroringActivity.btnCastClicked();
            }
        });
        View setting = Utils.findRequiredView(view, R.id.btnSetting, "method 'btnSettingClicked'");
        this.settingView = setting;
        setting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                screenMirroringActivity.btnSettingClicked();
            }
        });
    }

    /**
     * Each listener is removed before its field is nulled, so the view stops referencing the
     * activity through the anonymous listener. A second call would hit a null backView and throw.
     */
    @Override
    public void unbind() {
        backView.setOnClickListener(null);
        backView = null;
        headerCastView.setOnClickListener(null);
        headerCastView = null;
        miracastView.setOnClickListener(null);
        miracastView = null;
        webView.setOnClickListener(null);
        webView = null;
        directView.setOnClickListener(null);
        directView = null;
        startView.setOnClickListener(null);
        startView = null;
        remoteView.setOnClickListener(null);
        remoteView = null;
        channelView.setOnClickListener(null);
        channelView = null;
        castView.setOnClickListener(null);
        castView = null;
        settingView.setOnClickListener(null);
        settingView = null;
    }
}
