/*
 * Holds typed references to the views of the dialog_app_review layout. The layout has five rating
 * buttons, each paired with an icon, close and submit buttons, and one more icon. A subclass finds
 * the views and passes them to the constructor in a fixed order, and the constructor stores each
 * one in a public final field. inflate builds the layout detached from any parent through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingUtil;

public abstract class DialogAppReviewBinding extends PlainBinding {
  @NonNull
  public final RippleView closeButton;

  /**
   * Rating buttons and icons pair by number. The subclass fills rateButton1 from btnRate1 and
   * rateIcon1 from ivRate1, and so on up to 5.
   */
  @NonNull
  public final RippleView rateButton1;

  @NonNull
  public final RippleView rateButton2;

  @NonNull
  public final RippleView rateButton3;

  @NonNull
  public final RippleView rateButton4;

  @NonNull
  public final RippleView rateButton5;

  @NonNull
  public final RippleView submitButton;

  /**
   * Filled from the view with id ivMove.
   */
  @NonNull
  public final AppCompatImageView moveIcon;

  @NonNull
  public final AppCompatImageView rateIcon1;

  @NonNull
  public final AppCompatImageView rateIcon2;

  @NonNull
  public final AppCompatImageView rateIcon3;

  @NonNull
  public final AppCompatImageView rateIcon4;

  @NonNull
  public final AppCompatImageView rateIcon5;

  /**
   * Thirteen views of two types follow the three base arguments. The subclass passes them by array
   * index, so a reordered parameter compiles but swaps which button or icon a field names.
   */
  public DialogAppReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView closeButton, RippleView rateButton1, RippleView rateButton2,
      RippleView rateButton3, RippleView rateButton4, RippleView rateButton5,
      RippleView submitButton, AppCompatImageView moveIcon, AppCompatImageView rateIcon1,
      AppCompatImageView rateIcon2, AppCompatImageView rateIcon3, AppCompatImageView rateIcon4,
      AppCompatImageView rateIcon5) {
    // The base class receives the component, the root and the count of observed fields, which the
    // subclass sets to 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.rateButton1 = rateButton1;
    this.rateButton2 = rateButton2;
    this.rateButton3 = rateButton3;
    this.rateButton4 = rateButton4;
    this.rateButton5 = rateButton5;
    this.submitButton = submitButton;
    this.moveIcon = moveIcon;
    this.rateIcon1 = rateIcon1;
    this.rateIcon2 = rateIcon2;
    this.rateIcon3 = rateIcon3;
    this.rateIcon4 = rateIcon4;
    this.rateIcon5 = rateIcon5;
  }

  @NonNull
  @Deprecated
  public static DialogAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, so its layout_ attributes are not applied against a parent.
    return ViewDataBinding.<DialogAppReviewBinding>inflateInternal(inflater, R.layout.dialog_app_review, null, false, component);
  }

  /**
   * Delegates with the component from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static DialogAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
