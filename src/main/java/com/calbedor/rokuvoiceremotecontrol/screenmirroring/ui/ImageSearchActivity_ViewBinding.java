/*
 * Connects seven buttons of an ImageSearchActivity layout to that activity's click handler
 * methods, and later disconnects them. The constructor looks up each button by id under the given
 * root view, stores it in a field and gives it a DebouncingOnClickListener that calls the matching
 * handler. unbind then removes each listener and clears each field. The fields carry the views
 * from the constructor to unbind, so unbind only has an effect after construction.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder so the owner can release these listeners when its views go
 * away.
 */
public class ImageSearchActivity_ViewBinding implements Unbinder {

    /**
     * Each view field keeps one bound button so unbind can later reach it to remove its listener.
     * It is null again once unbind has run.
     */
    public View viewBtnBack;

    public View viewBtnHeaderCast;

    public View viewBtnChannel;

    public View viewBtnRemote;

    public View viewBtnCast;

    public View viewBtnSearch;

    public View viewBtnSetting;

    public ImageSearchActivity_ViewBinding(final ImageSearchActivity imageSearchActivity, final View view) {
        // findRequiredView throws if no view with this id exists under the root, and the quoted
        // text names the handler in that error. A layout missing any of these ids therefore fails
        // when binding, not on the first click.
        View btnBack = Utils.findRequiredView(view, R.id.btnBack, "method 'btnBackClicked'");
        this.viewBtnBack = btnBack;
        // The debouncing base class ignores taps that arrive before the current click has been
        // fully handled, so a quick double tap reaches btnBackClicked once.
        btnBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                imageSearchActivity.btnBackClicked();
            }
        });
        View btnHeaderCast = Utils.findRequiredView(view, R.id.btnHeaderCast, "method 'btnHeaderCastClicked'");
        this.viewBtnHeaderCast = btnHeaderCast;
        btnHeaderCast.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                imageSearchActivity.btnHeaderCastClicked();
            }
        });
        // The buttons are bound in a different order from the field declarations; this is harmless
        // because each lookup and listener is independent of the others.
        View btnSearch = Utils.findRequiredView(view, R.id.btnSearch, "method 'btnSearchClicked'");
        this.viewBtnSearch = btnSearch;
        btnSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                imageSearchActivity.btnSearchClicked();
            }
        });
        View btnRemote = Utils.findRequiredView(view, R.id.btnRemote, "method 'btnRemoteClicked'");
        this.viewBtnRemote = btnRemote;
        btnRemote.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                imageSearchActivity.btnRemoteClicked();
            }
        });
        View btnChannel = Utils.findRequiredView(view, R.id.btnChannel, "method 'btnChannelClicked'");
        this.viewBtnChannel = btnChannel;
        btnChannel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                imageSearchActivity.btnChannelClicked();
            }
        });
        View btnCast = Utils.findRequiredView(view, R.id.btnCast, "method 'btnCastClicked'");
        this.viewBtnCast = btnCast;
        btnCast.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                imageSearchActivity.btnCastClicked();
            }
        });
        View btnSetting = Utils.findRequiredView(view, R.id.btnSetting, "method 'btnSettingClicked'");
        this.viewBtnSetting = btnSetting;
        btnSetting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                imageSearchActivity.btnSettingClicked();
            }
        });
    }

    /**
     * Takes the click listeners off the bound views and drops them.
     */
    @Override
    public void unbind() {
        // Each null check lets unbind run even when a field is already cleared. Nulling the field
        // afterwards drops the reference to the view, so a second unbind does nothing.
        if (viewBtnBack != null) viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        if (viewBtnHeaderCast != null) viewBtnHeaderCast.setOnClickListener(null);
        viewBtnHeaderCast = null;
        if (viewBtnChannel != null) viewBtnChannel.setOnClickListener(null);
        viewBtnChannel = null;
        if (viewBtnRemote != null) viewBtnRemote.setOnClickListener(null);
        viewBtnRemote = null;
        if (viewBtnCast != null) viewBtnCast.setOnClickListener(null);
        viewBtnCast = null;
        if (viewBtnSearch != null) viewBtnSearch.setOnClickListener(null);
        viewBtnSearch = null;
        if (viewBtnSetting != null) viewBtnSetting.setOnClickListener(null);
        viewBtnSetting = null;
    }
}
