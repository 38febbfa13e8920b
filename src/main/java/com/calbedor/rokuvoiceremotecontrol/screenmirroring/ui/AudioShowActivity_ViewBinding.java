/*
 * Connects ten views, found by id in the given root, to the matching click handlers of
 * AudioShowActivity. Each view gets a DebouncingOnClickListener that forwards to its handler. The
 * view is also kept in a field, so unbind can later clear the listener and drop the reference.
 * findRequiredView fails during construction when an id is missing from the layout, and its
 * message names the method that needed the view.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class AudioShowActivity_ViewBinding implements Unbinder {


    /**
     * All wiring happens here at once. The handlers it calls only install ripple listeners, so the
     * real action waits for the ripple to finish.
     */
    public AudioShowActivity_ViewBinding(final AudioShowActivity target, View source) {
        // This local is reused for every lookup; the per-button fields keep the lasting
        // references.
        View view;
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
        btnBackView = view;
        // The debouncing listener ignores further clicks until the previous one has been handled,
        // so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnQueue, "method 'btnQueueClicked'");
        btnQueueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnQueueClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnStop, "method 'btnStopClicked'");
        btnStopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnStopClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPlay, "method 'btnPlayClicked'");
        btnPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnPlayClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPrevious, "method 'btnPreviousClicked'");
        btnPreviousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnPreviousClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNextClicked'");
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnNextClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRemote, "method 'btnRemoteClicked'");
        btnRemoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnRemoteClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnChannel, "method 'btnChannelClicked'");
        btnChannelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnChannelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCast, "method 'btnCastClicked'");
        btnCastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnCastClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSetting, "method 'btnSettingClicked'");
        btnSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSettingClicked();
            }
        });
    }

    @Override
    public void unbind() {
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnQueueView.setOnClickListener(null);
        btnQueueView = null;
        btnStopView.setOnClickListener(null);
        btnStopView = null;
        btnPlayView.setOnClickListener(null);
        btnPlayView = null;
        btnPreviousView.setOnClickListener(null);
        btnPreviousView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnRemoteView.setOnClickListener(null);
        btnRemoteView = null;
        btnChannelView.setOnClickListener(null);
        btnChannelView = null;
        btnCastView.setOnClickListener(null);
        btnCastView = null;
        btnSettingView.setOnClickListener(null);
        btnSettingView = null;
    }


    /**
     * These fields are held only so unbind can reach the views again.
     */
    public View btnBackView;

    public View btnQueueView;

    public View btnStopView;

    public View btnPlayView;

    public View btnPreviousView;

    public View btnNextView;

    public View btnRemoteView;

    public View btnChannelView;

    public View btnCastView;

    public View btnSettingView;
}
