package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import e.b.b;
import e.b.c_2;

/**
 * Connects each button found in source to its CastFragment click handler. The fields keep the
 * looked-up views.
 */
public class CastFragment_ViewBinding implements Unbinder {
  public View btnHeaderCastView;
  public View btnHeaderPremiumView;
  public View btnScreenMirroringView;
  public View btnPhotoView;
  public View btnVideoView;
  public View btnAudioView;
  public View btnImageSearchView;
  public View btnIPTVView;

  public CastFragment_ViewBinding(final CastFragment target, View source) {
    View view;
    // The description string names the handler for this view. Keep it matching the method called
    // below.
    view = c_2.a(source, R.id.btnHeaderCast, "method 'btnHeaderCastClicked'");
    btnHeaderCastView = view;
    // Every listener forwards to the fragment. The fragment then waits for the ripple to finish
    // before acting.
    view.setOnClickListener(new b() {
      public void a(View clickedView) {
        target.btnHeaderCastClicked();
      }
    });

    view = c_2.a(source, R.id.btnHeaderPremium, "method 'btnHeaderPremiumClicked'");
    btnHeaderPremiumView = view;
    view.setOnClickListener(new b() {
      public void a(View clickedView) {
        target.btnHeaderPremiumClicked();
      }
    });

    view = c_2.a(source, R.id.btnScreenMirroring, "method 'btnScreenMirroringClicked'");
    btnScreenMirroringView = view;
    view.setOnClickListener(new b() {
      public void a(View clickedView) {
        target.btnScreenMirroringClicked();
      }
    });

    view = c_2.a(source, R.id.btnPhoto, "method 'btnPhotoClicked'");
    btnPhotoView = view;
    view.setOnClickListener(new b() {
      public void a(View clickedView) {
        target.btnPhotoClicked();
      }
    });

    view = c_2.a(source, R.id.btnVideo, "method 'btnVideoClicked'");
    btnVideoView = view;
    view.setOnClickListener(new b() {
      public void a(View clickedView) {
        target.btnVideoClicked();
      }
    });

    view = c_2.a(source, R.id.btnAudio, "method 'btnAudioClicked'");
    btnAudioView = view;
    view.setOnClickListener(new b() {
      public void a(View clickedView) {
        target.btnAudioClicked();
      }
    });

    view = c_2.a(source, R.id.btnImageSearch, "method 'btnImageSearchClicked'");
    btnImageSearchView = view;
    view.setOnClickListener(new b() {
      public void a(View clickedView) {
        target.btnImageSearchClicked();
      }
    });

    view = c_2.a(source, R.id.btnIPTV, "method 'btnIPTVClicked'");
    btnIPTVView = view;
    view.setOnClickListener(new b() {
      public void a(View clickedView) {
        target.btnIPTVClicked();
      }
    });
  }
}
