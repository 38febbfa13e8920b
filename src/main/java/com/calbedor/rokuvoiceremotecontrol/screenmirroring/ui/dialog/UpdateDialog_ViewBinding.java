/*
 * Binds the update dialog's close and update buttons, found by id under the source view, to
 * btnCloseClicked and btnUpdateClicked through debouncing click listeners. Each lookup throws with
 * a message naming its handler if the id is missing.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class UpdateDialog_ViewBinding implements Unbinder {
    public View btnCloseView;
    public View btnUpdateView;

    public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
        btnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnCloseClicked();
            }
        });
        // Update is bound after close, so a missing btnClose aborts before this lookup.
        view = Utils.findRequiredView(source, R.id.btnUpdate, "method 'btnUpdateClicked'");
        btnUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnUpdateClicked();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
