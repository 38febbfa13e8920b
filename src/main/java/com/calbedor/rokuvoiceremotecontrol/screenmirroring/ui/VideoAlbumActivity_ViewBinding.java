/*
 * Attaches VideoAlbumActivity's six click handlers to their views by id when ButterKnife.bind runs
 * in onCreate, and detaches them in unbind. Each listener is debounced and calls its handler,
 * which in turn waits for that view's ripple to complete before acting.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoAlbumActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can remove the listeners from the same views; all are null after unbind.
     */
    public View btnBack;
    public View btnHeaderCast;
    public View btnRemote;
    public View btnChannel;
    public View btnCast;
    public View btnSetting;

    public VideoAlbumActivity_ViewBinding(VideoAlbumActivity target, View root) {
        // findRequiredView throws IllegalStateException with the given description when the id is
        // missing from the layout, so the problem surfaces at bind time.
        btnBack = Utils.findRequiredView(root, R.id.btnBack, "method 'btnBackClicked'");
        // The debouncing listener swallows extra clicks on debounced views until the next frame,
        // so rapid taps call btnBackClicked only once.
        btnBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnBackClicked();
            }
        });
        btnHeaderCast = Utils.findRequiredView(root, R.id.btnHeaderCast, "method 'btnHeaderCastClicked'");
        btnHeaderCast.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnHeaderCastClicked();
            }
        });
        btnRemote = Utils.findRequiredView(root, R.id.btnRemote, "method 'btnRemoteClicked'");
        btnRemote.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnRemoteClicked();
            }
        });
        btnChannel = Utils.findRequiredView(root, R.id.btnChannel, "method 'btnChannelClicked'");
        btnChannel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnChannelClicked();
            }
        });
        btnCast = Utils.findRequiredView(root, R.id.btnCast, "method 'btnCastClicked'");
        btnCast.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnCastClicked();
            }
        });
        btnSetting = Utils.findRequiredView(root, R.id.btnSetting, "method 'btnSettingClicked'");
        btnSetting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnSettingClicked();
            }
        });
    }

    /**
     * Takes the click listeners off the bound views and drops them.
     */
    @Override
    public void unbind() {
        // The null checks make a repeated unbind harmless, because the first call already cleared
        // every field.
        if (btnBack != null) btnBack.setOnClickListener(null);
        btnBack = null;
        if (btnHeaderCast != null) btnHeaderCast.setOnClickListener(null);
        btnHeaderCast = null;
        if (btnRemote != null) btnRemote.setOnClickListener(null);
        btnRemote = null;
        if (btnChannel != null) btnChannel.setOnClickListener(null);
        btnChannel = null;
        if (btnCast != null) btnCast.setOnClickListener(null);
        btnCast = null;
        if (btnSetting != null) btnSetting.setOnClickListener(null);
        btnSetting = null;
    }
}
