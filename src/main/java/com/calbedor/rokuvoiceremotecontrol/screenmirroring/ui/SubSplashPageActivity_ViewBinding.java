/*
 * Connects the close, free-trial, monthly and lifetime views of the given layout to the matching
 * click methods of SubSplashPageActivity. Each view is looked up as required, and a
 * DebouncingOnClickListener forwards its click, which keeps rapid repeat taps from firing twice.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class SubSplashPageActivity_ViewBinding implements Unbinder {
  public View btnCloseView;
  public View btnFreeTrialView;
  public View btnMonthlyView;
  public View btnLifetimeView;

  public SubSplashPageActivity_ViewBinding(final SubSplashPageActivity target, View source) {
    // findRequiredView throws if the id is absent from the layout, and the method name given here
    // goes into that error message.
    btnCloseView = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
    btnCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCloseClicked();
      }
    });
    btnFreeTrialView = Utils.findRequiredView(source, R.id.btnFreeTrial, "method 'btnFreeTrialClicked'");
    btnFreeTrialView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnFreeTrialClicked();
      }
    });
    btnMonthlyView = Utils.findRequiredView(source, R.id.btnMonthly, "method 'btnMonthlyClicked'");
    btnMonthlyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnMonthlyClicked();
      }
    });
    btnLifetimeView = Utils.findRequiredView(source, R.id.btnLifetime, "method 'btnLifetimeClicked'");
    btnLifetimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnLifetimeClicked();
      }
    });
  }

  /**
   * Does nothing, so the views and click listeners stay attached after unbind.
   */
  @Override
  public void unbind() {

  }
}
