/*
 * Connects the nine header and playback buttons in a PhotoShowActivity layout to that activity's
 * click handlers, and later disconnects them. The constructor looks up each button by id under the
 * given root view, keeps it in a field and installs a debouncing listener that forwards the click
 * to the matching activity method. unbind reverses this for every field. The constructor must run
 * before unbind, and unbind can run only once because it nulls the fields it reads.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhotoShowActivity_ViewBinding implements Unbinder {
    /**
     * Each field holds a button found by the constructor so that unbind can detach its listener.
     * All of them are null after unbind.
     */
    public View backView;
    public View stopView;
    public View playView;
    public View previousView;
    public View nextView;
    public View remoteView;
    public View channelView;
    public View castView;
    public View settingView;

    /**
     * Utils.findRequiredView throws if an id is missing from view, and its message names the
     * handler from the description string. A layout used with PhotoShowActivity therefore needs
     * all nine ids. Lookups run in the order written, so if a later button is missing, the earlier
     * ones are already wired when the exception is thrown.
     */
    public PhotoShowActivity_ViewBinding(final PhotoShowActivity activity, View view) {
        View back = Utils.findRequiredView(view, R.id.btnBack, "method 'btnBackClicked'");
        this.backView = back;
        // DebouncingOnClickListener drops a repeat click that arrives before its reset runs on the
        // main thread, so a fast double tap calls the handler once. The same wrapper is used for
        // all nine buttons.
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                activity.btnBackClicked();
            }
        });
        View stop = Utils.findRequiredView(view, R.id.btnStop, "method 'btnStopClicked'");
        this.stopView = stop;
        stop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                activity.btnStopClicked();
            }
        });
        View play = Utils.findRequiredView(view, R.id.btnPlay, "method 'btnPlayClicked'");
        this.playView = play;
        play.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                activity.btnPlayClicked();
            }
        });
        View previous = Utils.findRequiredView(view, R.id.btnPrevious, "method 'btnPreviousClicked'");
        this.previousView = previous;
        previous.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                activity.btnPreviousClicked();
            }
        });
        View next = Utils.findRequiredView(view, R.id.btnNext, "method 'btnNextClicked'");
        this.nextView = next;
        next.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                activity.btnNextClicked();
            }
        });
        View remote = Utils.findRequiredView(view, R.id.btnRemote, "method 'btnRemoteClicked'");
        this.remoteView = remote;
        remote.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                activity.btnRemoteClicked();
            }
        });
        View channel = Utils.findRequiredView(view, R.id.btnChannel, "method 'btnChannelClicked'");
        this.channelView = channel;
        channel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                activity.btnChannelClicked();
            }
        });
        View cast = Utils.findRequiredView(view, R.id.btnCast, "method 'btnCastClicked'");
        this.castView = cast;
        cast.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                activity.btnCastClicked();
            }
        });
        View setting = Utils.findRequiredView(view, R.id.btnSetting, "method 'btnSettingClicked'");
        this.settingView = setting;
        setting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                activity.btnSettingClicked();
            }
        });
    }

    /**
     * Each listener is cleared before its field is nulled, so the view no longer holds the
     * anonymous listener that references the activity. A second call would throw a
     * NullPointerException on backView.
     */
    @Override
    public void unbind() {
        backView.setOnClickListener(null);
        backView = null;
        stopView.setOnClickListener(null);
        stopView = null;
        playView.setOnClickListener(null);
        playView = null;
        previousView.setOnClickListener(null);
        previousView = null;
        nextView.setOnClickListener(null);
        nextView = null;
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
