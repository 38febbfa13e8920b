/*
 * Connects seven views in AudioAlbumActivity's layout to its click methods, like the audio
 * screen's binding but without the All and Album tab buttons. ButterKnife.bind constructs it by
 * class name. Each view is found by id, stored in a public field and given a debouncing listener
 * that forwards to the matching method.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class AudioAlbumActivity_ViewBinding implements Unbinder {
  public View backButton;

  public View headerCastButton;

  public View recorderButton;

  public View remoteButton;

  public View channelButton;

  public View castButton;

  public View settingButton;

  /**
   * Each lookup throws if the id is missing from the album layout and names the method in the
   * error, so all seven ids must exist there.
   */
  public AudioAlbumActivity_ViewBinding(final AudioAlbumActivity target, View view) {
    View button;
    button = Utils.findRequiredView(view, R.id.btnBack, "method 'btnBackClicked'");
    backButton = button;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a double tap calls btnBackClicked once.
    button.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBackClicked();
      }
    });
    // The header cast and recorder handlers reached from here only install ripple listeners; their
    // work happens when the ripple finishes.
    button = Utils.findRequiredView(view, R.id.btnHeaderCast, "method 'btnHeaderCastClicked'");
    headerCastButton = button;
    button.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnHeaderCastClicked();
      }
    });
    button = Utils.findRequiredView(view, R.id.btnRecorder, "method 'btnRecorderClicked'");
    recorderButton = button;
    button.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnRecorderClicked();
      }
    });
    button = Utils.findRequiredView(view, R.id.btnRemote, "method 'btnRemoteClicked'");
    remoteButton = button;
    button.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnRemoteClicked();
      }
    });
    button = Utils.findRequiredView(view, R.id.btnChannel, "method 'btnChannelClicked'");
    channelButton = button;
    button.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnChannelClicked();
      }
    });
    button = Utils.findRequiredView(view, R.id.btnCast, "method 'btnCastClicked'");
    castButton = button;
    button.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCastClicked();
      }
    });
    button = Utils.findRequiredView(view, R.id.btnSetting, "method 'btnSettingClicked'");
    settingButton = button;
    button.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSettingClicked();
      }
    });
  }

  /**
   * Releasing does nothing: the fields keep their views and the listeners stay attached.
   */
  @Override
  public void unbind() {
    // Nothing to release.
  }
}
