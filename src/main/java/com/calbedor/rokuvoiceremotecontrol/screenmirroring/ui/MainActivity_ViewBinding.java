/*
 * Connects the four tab buttons in MainActivity's layout to its click methods. The constructor
 * finds each view by id and attaches a click listener that forwards to the matching btnXClicked
 * method.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  public View remoteView;
  public View channelView;
  public View castView;
  public View settingView;

  /**
   * findRequiredView throws when source lacks an id, naming the target method in its message.
   * DebouncingOnClickListener drops further clicks until it re-enables itself.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    remoteView = Utils.findRequiredView(source, R.id.btnRemote, "method 'btnRemoteClicked'");
    remoteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnRemoteClicked();
      }
    });
    channelView = Utils.findRequiredView(source, R.id.btnChannel, "method 'btnChannelClicked'");
    channelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnChannelClicked();
      }
    });
    castView = Utils.findRequiredView(source, R.id.btnCast, "method 'btnCastClicked'");
    castView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCastClicked();
      }
    });
    settingView = Utils.findRequiredView(source, R.id.btnSetting, "method 'btnSettingClicked'");
    settingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSettingClicked();
      }
    });
  }

  /**
   * Does nothing, so the listeners and stored view fields stay in place after unbind.
   */
  @Override
  public void unbind() {
  }
}
