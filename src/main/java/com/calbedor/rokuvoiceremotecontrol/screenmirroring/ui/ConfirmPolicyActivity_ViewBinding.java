/*
 * Wires ConfirmPolicyActivity's continue button: it looks up the required btnContinue view, keeps
 * it in a field and sends each debounced click to btnContinueClicked on the given activity.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class ConfirmPolicyActivity_ViewBinding implements Unbinder {
  public View btnContinueView;

  public ConfirmPolicyActivity_ViewBinding(final ConfirmPolicyActivity target, View source) {
    View view;
    // findRequiredView fails if the layout lacks btnContinue, and the text names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'btnContinueClicked'");
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnContinueClicked();
      }
    });
  }

  public void unbind() {
  }
}
