/*
 * Connects six views of PhotoAlbumActivity to its click methods by id, and unbind detaches them
 * again. ButterKnife.bind in the activity's onCreate builds this binding against the inflated
 * layout.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhotoAlbumActivity_ViewBinding implements Unbinder {
    /**
     * Each field keeps the view a listener was set on, so unbind can clear that listener; unbind
     * then sets every field to null.
     */
    public View btnBackView;
    public View btnHeaderCastView;
    public View btnRemoteView;
    public View btnChannelView;
    public View btnCastView;
    public View btnSettingView;

    /**
     * Looks each id up in source with findRequiredView, which throws with the given description
     * when the layout lacks that view, then sets a DebouncingOnClickListener that calls the
     * matching method on target. The debounce drops a second click that arrives before the first
     * has been dispatched, so one tap calls a handler once.
     */
    public PhotoAlbumActivity_ViewBinding(final PhotoAlbumActivity target, View source) {
        btnBackView = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
        btnBackView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.btnBackClicked();
            }
        });
        // The views are bound in the order written, so a missing id stops binding at that view.
        btnHeaderCastView = Utils.findRequiredView(source, R.id.btnHeaderCast, "method 'btnHeaderCastClicked'");
        btnHeaderCastView.setOnClickListener(new DebouncingOnClickListener(){
            public void doClick(View clickedView) {
                target.btnHeaderCastClicked();
            }
        });
        btnRemoteView = Utils.findRequiredView(source, R.id.btnRemote, "method 'btnRemoteClicked'");
        btnRemoteView.setOnClickListener(new DebouncingOnClickListener(){
            public void doClick(View clickedView) {
                target.btnRemoteClicked();
            }
        });
        btnChannelView = Utils.findRequiredView(source, R.id.btnChannel, "method 'btnChannelClicked'");
        btnChannelView.setOnClickListener(new DebouncingOnClickListener(){
            public void doClick(View clickedView) {
                target.btnChannelClicked();
            }
        });
        btnCastView = Utils.findRequiredView(source, R.id.btnCast, "method 'btnCastClicked'");
        btnCastView.setOnClickListener(new DebouncingOnClickListener(){
            public void doClick(View clickedView) {
                target.btnCastClicked();
            }
        });
        btnSettingView = Utils.findRequiredView(source, R.id.btnSetting, "method 'btnSettingClicked'");
        btnSettingView.setOnClickListener(new DebouncingOnClickListener(){
            public void doClick(View clickedView) {
                target.btnSettingClicked();
            }
        });
    }

    /**
     * Takes the click listeners off the bound views and drops them.
     */
    @Override
    public void unbind() {
        if (btnBackView != null) btnBackView.setOnClickListener(null);
        btnBackView = null;
        if (btnHeaderCastView != null) btnHeaderCastView.setOnClickListener(null);
        btnHeaderCastView = null;
        if (btnRemoteView != null) btnRemoteView.setOnClickListener(null);
        btnRemoteView = null;
        if (btnChannelView != null) btnChannelView.setOnClickListener(null);
        btnChannelView = null;
        if (btnCastView != null) btnCastView.setOnClickListener(null);
        btnCastView = null;
        if (btnSettingView != null) btnSettingView.setOnClickListener(null);
        btnSettingView = null;
    }
}
