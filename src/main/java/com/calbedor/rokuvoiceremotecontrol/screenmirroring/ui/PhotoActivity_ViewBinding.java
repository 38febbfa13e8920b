/*
 * Connects eight buttons in PhotoActivity's layout to its click methods: back, header cast, the
 * all and album page buttons, and the four bottom buttons. Each view is found by id and given a
 * click listener that forwards to the PhotoActivity method of the same name. The bottom buttons
 * here therefore run PhotoActivity's versions, which start MainActivity, rather than
 * MainActivity's tab switches.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhotoActivity_ViewBinding implements Unbinder {
  public View backView;
  public View headerCastView;
  public View allView;
  public View albumView;
  public View remoteView;
  public View channelView;
  public View castView;
  public View settingView;

  /**
   * findRequiredView throws when source lacks an id, naming the target method in its message, so
   * setup stops at the first missing view.
   */
  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    backView = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBackClicked();
      }
    });
    headerCastView = Utils.findRequiredView(source, R.id.btnHeaderCast, "method 'btnHeaderCastClicked'");
    headerCastView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnHeaderCastClicked();
      }
    });
    // The all and album buttons change the ViewPager page directly, while the other six wait for a
    // ripple inside their target methods.
    allView = Utils.findRequiredView(source, R.id.btnAll, "method 'btnAllClicked'");
    allView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnAllClicked();
      }
    });
    albumView = Utils.findRequiredView(source, R.id.btnAlbum, "method 'btnAlbumClicked'");
    albumView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnAlbumClicked();
      }
    });
    // These four ids match those in MainActivity_ViewBinding, but here they are bound to
    // PhotoActivity's methods.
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
   * Empty, so the listeners and stored views are kept after unbind.
   */
  @Override
  public void unbind() {
  }
}
