package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import e.b.b;
import e.b.c_2;

/**
 * Routes clicks on each listed view id to the PhotoActivity handler of the same name.
 */
public class PhotoActivity_ViewBinding implements Unbinder {
  public View backView;
  public View headerCastView;
  public View allView;
  public View albumView;
  public View remoteView;
  public View channelView;
  public View castView;
  public View settingView;

  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    // The back, header cast and tab handlers act only when their ripple completes, through the
    // listener they register.
    backView = c_2.a(source, R.id.btnBack, "method 'btnBackClicked'");
    backView.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.btnBackClicked();
      }
    });
    headerCastView = c_2.a(source, R.id.btnHeaderCast, "method 'btnHeaderCastClicked'");
    headerCastView.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.btnHeaderCastClicked();
      }
    });
    // btnAll and btnAlbum switch pages directly in their handlers, with no ripple listener.
    allView = c_2.a(source, R.id.btnAll, "method 'btnAllClicked'");
    allView.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.btnAllClicked();
      }
    });
    albumView = c_2.a(source, R.id.btnAlbum, "method 'btnAlbumClicked'");
    albumView.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.btnAlbumClicked();
      }
    });
    // The four tab buttons start MainActivity with tab index 0 to 3 as the intent extra.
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
