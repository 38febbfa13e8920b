/*
 * Connects the eight tappable views in the cast fragment layout to their handlers on CastFragment,
 * and removes that link on unbind. The constructor looks up each view by id in the given root,
 * keeps it in a field, and sets a debouncing listener that forwards the click to the matching
 * method. unbind clears every listener and field, so it relies on the constructor having set them.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CastFragment_ViewBinding implements Unbinder {
  /**
   * Each field is held only so unbind can detach its listener; each one pairs with one handler
   * method.
   */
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
    // findRequiredView throws if the id is missing from the layout and names the handler in its
    // message, so a layout that drops a button fails at bind time.
    view = Utils.findRequiredView(source, R.id.btnHeaderCast, "method 'btnHeaderCastClicked'");
    btnHeaderCastView = view;
    // DebouncingOnClickListener ignores clicks until its re-enable has been posted back to the
    // main thread, so a fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.btnHeaderCastClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.btnHeaderPremium, "method 'btnHeaderPremiumClicked'");
    btnHeaderPremiumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.btnHeaderPremiumClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.btnScreenMirroring, "method 'btnScreenMirroringClicked'");
    btnScreenMirroringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.btnScreenMirroringClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.btnPhoto, "method 'btnPhotoClicked'");
    btnPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.btnPhotoClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.btnVideo, "method 'btnVideoClicked'");
    btnVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.btnVideoClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.btnAudio, "method 'btnAudioClicked'");
    btnAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.btnAudioClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.btnImageSearch, "method 'btnImageSearchClicked'");
    btnImageSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.btnImageSearchClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.btnIPTV, "method 'btnIPTVClicked'");
    btnIPTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.btnIPTVClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Removing the listeners drops their references to the fragment, and nulling the fields
    // releases the views.
    btnHeaderCastView.setOnClickListener(null);
    btnHeaderCastView = null;
    btnHeaderPremiumView.setOnClickListener(null);
    btnHeaderPremiumView = null;
    btnScreenMirroringView.setOnClickListener(null);
    btnScreenMirroringView = null;
    btnPhotoView.setOnClickListener(null);
    btnPhotoView = null;
    btnVideoView.setOnClickListener(null);
    btnVideoView = null;
    btnAudioView.setOnClickListener(null);
    btnAudioView = null;
    btnImageSearchView.setOnClickListener(null);
    btnImageSearchView = null;
    btnIPTVView.setOnClickListener(null);
    btnIPTVView = null;
  }
}
