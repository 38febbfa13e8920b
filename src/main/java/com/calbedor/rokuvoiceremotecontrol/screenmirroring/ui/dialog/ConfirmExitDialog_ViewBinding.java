/*
 * Binds the exit dialog's yes and no buttons, found by id under the source view, to btnYesClicked
 * and btnNoClicked through debouncing click listeners, so a fast double tap delivers one call. If
 * either id is absent, lookup fails with an error that names the handler.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class ConfirmExitDialog_ViewBinding implements Unbinder {
    public View btnYesView;
    public View btnNoView;

    public ConfirmExitDialog_ViewBinding(final ConfirmExitDialog target, View source) {
        View view;
        // Yes is bound first, so if btnYes is missing, btnNo is never bound.
        view = Utils.findRequiredView(source, R.id.btnYes, "method 'btnYesClicked'");
        btnYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnYesClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNo, "method 'btnNoClicked'");
        btnNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnNoClicked();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
