/*
 * Connects nine buttons of an ImageSearchShowActivity layout to the activity's click handlers and
 * can disconnect them again. The constructor finds each button by id under the given root, keeps
 * it in a field and sets a DebouncingOnClickListener that forwards a tap to the handler of the
 * same name. unbind removes every listener and clears every field. The fields are the only link
 * between the two calls, so unbind only has an effect after the constructor has run.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * As an Unbinder, the owner can release every listener here with one call.
 */
public class ImageSearchShowActivity_ViewBinding implements Unbinder {

    /**
     * Each field holds one bound button from the constructor until unbind nulls it; unbind uses
     * these fields to find the views.
     */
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
        // findRequiredView throws when the id is absent under the root, quoting the handler name
        // in the error, so a layout lacking any of these nine ids fails as soon as binding starts.
        View btnBack = Utils.findRequiredView(view, R.id.btnBack, "method 'btnBackClicked'");
        this.viewBtnBack = btnBack;
        // The debouncing listener drops taps that arrive before the current click is fully
        // handled, so rapid repeated taps call the handler once.
        btnBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                imageSearchShowActivity.btnBackClicked();
            }
        });
        // Stop is bound before Play although the fields list Play first; the order does not matter
        // because each button is looked up and wired on its own.
        View btnStop = Utils.findRequiredView(view, R.id.btnStop, "method 'btnStopClicked'");
        this.viewBtnStop = btnStop;
        btnStop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                imageSearchShowActivity.btnStopClicked();
            }
        });
        // Play forwards to btnPlayClicked, which toggles the slider's auto-cycle rather than
        // starting any media itself.
        View btnPlay = Utils.findRequiredView(view, R.id.btnPlay, "method 'btnPlayClicked'");
        this.viewBtnPlay = btnPlay;
        btnPlay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                imageSearchShowActivity.btnPlayClicked();
            }
        });
        View btnPrevious = Utils.findRequiredView(view, R.id.btnPrevious, "method 'btnPreviousClicked'");
        this.viewBtnPrevious = btnPrevious;
        btnPrevious.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                imageSearchShowActivity.btnPreviousClicked();
            }
        });
        View btnNext = Utils.findRequiredView(view, R.id.btnNext, "method 'btnNextClicked'");
        this.viewBtnNext = btnNext;
        btnNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                imageSearchShowActivity.btnNextClicked();
            }
        });
        View btnRemote = Utils.findRequiredView(view, R.id.btnRemote, "method 'btnRemoteClicked'");
        this.viewBtnRemote = btnRemote;
        btnRemote.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                imageSearchShowActivity.btnRemoteClicked();
            }
        });
        View btnChannel = Utils.findRequiredView(view, R.id.btnChannel, "method 'btnChannelClicked'");
        this.viewBtnChannel = btnChannel;
        btnChannel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                imageSearchShowActivity.btnChannelClicked();
            }
        });
        View btnCast = Utils.findRequiredView(view, R.id.btnCast, "method 'btnCastClicked'");
        this.viewBtnCast = btnCast;
        btnCast.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                imageSearchShowActivity.btnCastClicked();
            }
        });
        View btnSetting = Utils.findRequiredView(view, R.id.btnSetting, "method 'btnSettingClicked'");
        this.viewBtnSetting = btnSetting;
        btnSetting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                imageSearchShowActivity.btnSettingClicked();
            }
        });
    }

    /**
     * Takes the click listeners off the bound views and drops them.
     */
    @Override
    public void unbind() {
        // Each null check lets unbind run even when a field is already empty. Clearing each field
        // after removing its listener lets the views be released and makes a repeated unbind a
        // no-op.
        if (viewBtnBack != null) viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        if (viewBtnPlay != null) viewBtnPlay.setOnClickListener(null);
        viewBtnPlay = null;
        if (viewBtnStop != null) viewBtnStop.setOnClickListener(null);
        viewBtnStop = null;
        if (viewBtnPrevious != null) viewBtnPrevious.setOnClickListener(null);
        viewBtnPrevious = null;
        if (viewBtnNext != null) viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        if (viewBtnRemote != null) viewBtnRemote.setOnClickListener(null);
        viewBtnRemote = null;
        if (viewBtnChannel != null) viewBtnChannel.setOnClickListener(null);
        viewBtnChannel = null;
        if (viewBtnCast != null) viewBtnCast.setOnClickListener(null);
        viewBtnCast = null;
        if (viewBtnSetting != null) viewBtnSetting.setOnClickListener(null);
        viewBtnSetting = null;
    }
}
