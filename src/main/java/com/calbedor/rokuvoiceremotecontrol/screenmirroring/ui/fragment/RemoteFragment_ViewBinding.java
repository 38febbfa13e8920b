/*
 * Connects twenty buttons of a remote-control layout to matching click methods on RemoteFragment,
 * and releases them in unbind. The constructor repeats one step per button: look up the view by id
 * in the given root, keep it in a field, and give it a debouncing listener that calls the target's
 * method. unbind walks the same fields in the same order, removing each listener and dropping the
 * reference. The views then no longer hold listeners that point back at the fragment.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Each field holds one bound button so that unbind can reach it later. All twenty are non-null
 * once the constructor returns and null after unbind.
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
     * Lookups run top to bottom, and findRequiredView throws as soon as an id is missing. One
     * absent button therefore aborts construction while the earlier buttons already hold
     * listeners. The quoted method name in each call is used in that error message.
     */
    public RemoteFragment_ViewBinding(final RemoteFragment target, View source) {
        // The two header bindings use the same ids and method names as
        // ChannelFragment_ViewBinding, so any layout bound here must carry btnHeaderCast and
        // btnHeaderPremium as well.
        headerCastView = Utils.findRequiredView(source, R.id.btnHeaderCast, "method 'btnHeaderCastClicked'");
        // DebouncingOnClickListener shares one enabled flag across all its instances. After a tap
        // on any button, every other button here ignores clicks until the main thread runs the
        // re-enable that the listener posts.
        headerCastView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnHeaderCastClicked();
            }
        });

        headerPremiumView = Utils.findRequiredView(source, R.id.btnHeaderPremium, "method 'btnHeaderPremiumClicked'");
        headerPremiumView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnHeaderPremiumClicked();
            }
        });

        // From here on, each remote button has its own id and target method. Adding a button means
        // a new field, a block like this one, and a matching pair of lines in unbind.
        powerView = Utils.findRequiredView(source, R.id.btnPower, "method 'btnPowerClicked'");
        powerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnPowerClicked();
            }
        });

        homeView = Utils.findRequiredView(source, R.id.btnHome, "method 'btnHomeClicked'");
        homeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnHomeClicked();
            }
        });

        backView = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnBackClicked();
            }
        });

        infoView = Utils.findRequiredView(source, R.id.btnInfo, "method 'btnInfoClicked'");
        infoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnInfoClicked();
            }
        });

        okView = Utils.findRequiredView(source, R.id.btnOk, "method 'btnOkClicked'");
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnOkClicked();
            }
        });

        leftView = Utils.findRequiredView(source, R.id.btnLeft, "method 'btnLeftClicked'");
        leftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnLeftClicked();
            }
        });

        rightView = Utils.findRequiredView(source, R.id.btnRight, "method 'btnRightClicked'");
        rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnRightClicked();
            }
        });

        upView = Utils.findRequiredView(source, R.id.btnUp, "method 'btnUpClicked'");
        upView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnUpClicked();
            }
        });

        downView = Utils.findRequiredView(source, R.id.btnDown, "method 'btnDownClicked'");
        downView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnDownClicked();
            }
        });

        replayView = Utils.findRequiredView(source, R.id.btnReplay, "method 'btnReplayClicked'");
        replayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnReplayClicked();
            }
        });

        revView = Utils.findRequiredView(source, R.id.btnRev, "method 'btnRevClicked'");
        revView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnRevClicked();
            }
        });

        fwdView = Utils.findRequiredView(source, R.id.btnFwd, "method 'btnFwdClicked'");
        fwdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnFwdClicked();
            }
        });

        playView = Utils.findRequiredView(source, R.id.btnPlay, "method 'btnPlayClicked'");
        playView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnPlayClicked();
            }
        });

        muteView = Utils.findRequiredView(source, R.id.btnMute, "method 'btnMuteClicked'");
        muteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnMuteClicked();
            }
        });

        volumeUpView = Utils.findRequiredView(source, R.id.btnVolumeUp, "method 'btnVolumeUpClicked'");
        volumeUpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnVolumeUpClicked();
            }
        });

        volumeDownView = Utils.findRequiredView(source, R.id.btnVolumeDown, "method 'btnVolumeDownClicked'");
        volumeDownView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnVolumeDownClicked();
            }
        });

        // The two search buttons are looked up last, so a missing id for either one surfaces only
        // after all eighteen other buttons are already bound.
        searchByTextView = Utils.findRequiredView(source, R.id.btnSearchByText, "method 'btnSearchByTextClicked'");
        searchByTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSearchByTextClicked();
            }
        });

        searchByVoiceView = Utils.findRequiredView(source, R.id.btnSearchByVoice, "method 'btnSearchByVoiceClicked'");
        searchByVoiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSearchByVoiceClicked();
            }
        });
    }

    /**
     * Clears in constructor order. Each field is nulled right after its listener is removed, so a
     * second call throws NullPointerException on the first field; unbind must run at most once.
     */
    @Override
    public void unbind() {
        // Removing the listener drops the anonymous listener's captured reference to target from
        // the view.
        headerCastView.setOnClickListener(null);
        headerCastView = null;
        headerPremiumView.setOnClickListener(null);
        headerPremiumView = null;
        powerView.setOnClickListener(null);
        powerView = null;
        homeView.setOnClickListener(null);
        homeView = null;
        backView.setOnClickListener(null);
        backView = null;
        infoView.setOnClickListener(null);
        infoView = null;
        okView.setOnClickListener(null);
        okView = null;
        leftView.setOnClickListener(null);
        leftView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        upView.setOnClickListener(null);
        upView = null;
        downView.setOnClickListener(null);
        downView = null;
        replayView.setOnClickListener(null);
        replayView = null;
        revView.setOnClickListener(null);
        revView = null;
        fwdView.setOnClickListener(null);
        fwdView = null;
        playView.setOnClickListener(null);
        playView = null;
        muteView.setOnClickListener(null);
        muteView = null;
        volumeUpView.setOnClickListener(null);
        volumeUpView = null;
        volumeDownView.setOnClickListener(null);
        volumeDownView = null;
        searchByTextView.setOnClickListener(null);
        searchByTextView = null;
        searchByVoiceView.setOnClickListener(null);
        searchByVoiceView = null;
    }
}
