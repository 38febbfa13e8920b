/*
 * Binds the reward dialog's close and watch-ads buttons, found by id under the source view, to
 * btnCloseClicked and btnWatchAdsClicked through debouncing click listeners. Each lookup throws
 * with a message naming its handler if the id is missing.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class RewardDialog_ViewBinding implements Unbinder {
    public View btnCloseView;
    public View btnWatchAdsView;

    public RewardDialog_ViewBinding(final RewardDialog target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
        btnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnCloseClicked();
            }
        });
        // Watch-ads is bound after close, so a missing btnClose aborts before this lookup.
        view = Utils.findRequiredView(source, R.id.btnWatchAds, "method 'btnWatchAdsClicked'");
        btnWatchAdsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnWatchAdsClicked();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
