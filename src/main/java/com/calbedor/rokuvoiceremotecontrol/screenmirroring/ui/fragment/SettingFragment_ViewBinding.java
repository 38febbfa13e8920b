/*
 * Connects nine buttons of the settings layout to SettingFragment's click methods. The constructor
 * looks up each view by id, keeps it in a field, and sets a debouncing click listener that calls
 * the matching handler on the target. unbind undoes this by clearing each listener and dropping
 * the stored view, so the views no longer reference the fragment.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * One field per bound button, kept so that unbind can detach the listener set on it.
   */
  public View headerCastView;

  public View headerPremiumView;

  public View premiumView;

  public View vibrationView;

  public View touchpadView;

  public View restorePurchaseView;

  public View rateView;

  public View shareView;

  public View contactView;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // binding in that error. DebouncingOnClickListener ignores further clicks until the main
    // thread has run again, so a double tap calls the handler once.
    view = Utils.findRequiredView(source, R.id.btnHeaderCast, "method 'btnHeaderCastClicked'");
    this.headerCastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.btnHeaderCastClicked();
          }
        });
    // Each following block repeats the same lookup, store and listener pattern for one button and
    // its handler.
    view = Utils.findRequiredView(source, R.id.btnHeaderPremium, "method 'btnHeaderPremiumClicked'");
    this.headerPremiumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.btnHeaderPremiumClicked();
          }
        });
    view = Utils.findRequiredView(source, R.id.btnPremium, "method 'btnPremiumClicked'");
    this.premiumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.btnPremiumClicked();
          }
        });
    view = Utils.findRequiredView(source, R.id.btnVibration, "method 'btnVibrationClicked'");
    this.vibrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.btnVibrationClicked();
          }
        });
    view = Utils.findRequiredView(source, R.id.btnTouchpad, "method 'btnTouchpadClicked'");
    this.touchpadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.btnTouchpadClicked();
          }
        });
    view = Utils.findRequiredView(source, R.id.btnRestorePurchase, "method 'btnRestorePurchaseClicked'");
    this.restorePurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.btnRestorePurchaseClicked();
          }
        });
    view = Utils.findRequiredView(source, R.id.btnRate, "method 'btnRateClicked'");
    this.rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.btnRateClicked();
          }
        });
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'btnShareClicked'");
    this.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.btnShareClicked();
          }
        });
    // The last binding, for the contact button, whose handler sets up the feedback email.
    view = Utils.findRequiredView(source, R.id.btnContact, "method 'btnContactClicked'");
    this.contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.btnContactClicked();
          }
        });
  }

  /**
   * Clears each listener before nulling its field, so the views stop calling into the fragment.
   */
  @Override
  public void unbind() {
    this.headerCastView.setOnClickListener(null);
    this.headerCastView = null;
    this.headerPremiumView.setOnClickListener(null);
    this.headerPremiumView = null;
    this.premiumView.setOnClickListener(null);
    this.premiumView = null;
    this.vibrationView.setOnClickListener(null);
    this.vibrationView = null;
    this.touchpadView.setOnClickListener(null);
    this.touchpadView = null;
    this.restorePurchaseView.setOnClickListener(null);
    this.restorePurchaseView = null;
    this.rateView.setOnClickListener(null);
    this.rateView = null;
    this.shareView.setOnClickListener(null);
    this.shareView = null;
    this.contactView.setOnClickListener(null);
    this.contactView = null;
  }
}
