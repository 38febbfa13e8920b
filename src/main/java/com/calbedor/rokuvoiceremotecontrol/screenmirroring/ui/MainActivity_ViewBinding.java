package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import e.b.b;
import e.b.c_2;

/**
 * Routes clicks on btnRemote, btnChannel, btnCast and btnSetting to the MainActivity handler of
 * the same name. Those handlers only register the ripple listener that does the tab switch.
 */
public class MainActivity_ViewBinding implements Unbinder {
  public View remoteView;
  public View channelView;
  public View castView;
  public View settingView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    remoteView = c_2.a(source, R.id.btnRemote, "method 'btnRemoteClicked'");
    remoteView.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.btnRemoteClicked();
      }
    });
    channelView = c_2.a(source, R.id.btnChannel, "method 'btnChannelClicked'");
    channelView.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.btnChannelClicked();
      }
    });
    castView = c_2.a(source, R.id.btnCast, "method 'btnCastClicked'");
    castView.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.btnCastClicked();
      }
    });
    settingView = c_2.a(source, R.id.btnSetting, "method 'btnSettingClicked'");
    settingView.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.btnSettingClicked();
      }
    });
  }

  @Override
  public void a() {
  }
}
