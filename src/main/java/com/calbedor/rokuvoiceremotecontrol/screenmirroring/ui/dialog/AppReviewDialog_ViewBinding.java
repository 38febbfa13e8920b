/*
 * Connects the review dialog's seven buttons to its handler methods. The constructor looks up each
 * view by id under the source tree, keeps it in a field, and attaches a debouncing click listener
 * that calls the matching handler on target. Lookups run in a fixed order: close, submit, then
 * stars one to five. A missing id stops binding at that point, and later buttons stay unwired.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class AppReviewDialog_ViewBinding implements Unbinder {
    public View btnCloseView;
    public View btnSubmitView;
    public View btnRate1View;
    public View btnRate2View;
    public View btnRate3View;
    public View btnRate4View;
    public View btnRate5View;

    /**
     * source must be the inflated root that holds all seven ids; target is only called back.
     */
    public AppReviewDialog_ViewBinding(final AppReviewDialog target, View source) {
        View view;
        // findRequiredView throws if the id is absent, and the description string names the
        // handler in that error message.
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
        btnCloseView = view;
        // DebouncingOnClickListener ignores a click that arrives right after another debounced
        // click, so a fast double tap reaches btnCloseClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnCloseClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'btnSubmitClicked'");
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnSubmitClicked();
            }
        });
        // Star buttons follow the same pattern; button N calls btnRateNClicked, which sets rating
        // to N.
        view = Utils.findRequiredView(source, R.id.btnRate1, "method 'btnRate1Clicked'");
        btnRate1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnRate1Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRate2, "method 'btnRate2Clicked'");
        btnRate2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnRate2Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRate3, "method 'btnRate3Clicked'");
        btnRate3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnRate3Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRate4, "method 'btnRate4Clicked'");
        btnRate4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnRate4Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRate5, "method 'btnRate5Clicked'");
        btnRate5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnRate5Clicked();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
