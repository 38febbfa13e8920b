/*
 * Connects IPTVActivity's seven clickable views to its @OnClick methods. For each id it finds the
 * view with findRequiredView, stores it in a field and installs a DebouncingOnClickListener. That
 * listener calls the matching method on the target activity, and the method then sets the ripple
 * listener that does the work. ButterKnife.bind in the activity locates this class by its name.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class IPTVActivity_ViewBinding implements Unbinder {
  public View btnBackView;
  public View btnHeaderCastView;
  public View btnAddView;
  public View btnRemoteView;
  public View btnChannelView;
  public View btnCastView;
  public View btnSettingView;

  public IPTVActivity_ViewBinding(final IPTVActivity target, View source) {
    View view;
    // findRequiredView throws when an id is missing from the layout, naming the method from this
    // text; all seven lookups are required, so any missing id fails the whole binding.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
    btnBackView = view;
    // The debouncing listener drops a click that arrives before it re-enables itself, so a quick
    // double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHeaderCast, "method 'btnHeaderCastClicked'");
    btnHeaderCastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnHeaderCastClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'btnAddClicked'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemote, "method 'btnRemoteClicked'");
    btnRemoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRemoteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChannel, "method 'btnChannelClicked'");
    btnChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnChannelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCast, "method 'btnCastClicked'");
    btnCastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCastClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSetting, "method 'btnSettingClicked'");
    btnSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSettingClicked();
      }
    });
  }

  public void unbind() {
  }
}
