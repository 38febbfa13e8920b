/*
 * Connects eight buttons in the recorder layout to AudioRecorderActivity's click handlers. The
 * constructor looks each view up by id, keeps it in a field and installs a debouncing listener
 * that calls the matching method. unbind later clears each listener and field. findRequiredView
 * throws at construction if an id is missing from source, naming the target method in its message.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class AudioRecorderActivity_ViewBinding implements Unbinder {
  public View btnBackView;

  public View btnStartRecordView;

  public View btnSaveRecordView;

  public View btnResetView;

  public View btnRemoteView;

  public View btnChannelView;

  public View btnCastView;

  public View btnSettingView;

  /**
   * Each listener holds target, so the activity stays reachable from its views until unbind runs.
   */
  public AudioRecorderActivity_ViewBinding(final AudioRecorderActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
    btnBackView = view;
    // ButterKnife's debouncing listener ignores a click posted before the previous one has been
    // handled, so a double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStartRecord, "method 'btnStartRecordClicked'");
    btnStartRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnStartRecordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveRecord, "method 'btnSaveRecordClicked'");
    btnSaveRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSaveRecordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReset, "method 'btnResetClicked'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnResetClicked();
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

  /**
   * Must run at most once: a second call dereferences the nulled fields and throws
   * NullPointerException.
   */
  @Override
  public void unbind() {
    // Removing the listener drops the view's reference to the activity before the field itself is
    // cleared.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnStartRecordView.setOnClickListener(null);
    btnStartRecordView = null;
    btnSaveRecordView.setOnClickListener(null);
    btnSaveRecordView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnRemoteView.setOnClickListener(null);
    btnRemoteView = null;
    btnChannelView.setOnClickListener(null);
    btnChannelView = null;
    btnCastView.setOnClickListener(null);
    btnCastView = null;
    btnSettingView.setOnClickListener(null);
    btnSettingView = null;
  }
}
