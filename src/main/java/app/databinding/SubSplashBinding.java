/*
 * Declares typed handles for the subscription splash screen. These cover the close, free trial,
 * lifetime and monthly ripple buttons, the close layout and text, two images, a DiscreteScrollView
 * picker and three description texts. A subclass passes every view in the layout, in constructor
 * order, and twelve of them are kept as final fields. The inflate helpers build the binding from
 * R.layout.activity_sub_splash without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class SubSplashBinding extends PlainBinding {

  @NonNull
  public final RippleView closeButton;

  @NonNull
  public final RippleView freeTrialButton;

  @NonNull
  public final RippleView lifetimeButton;

  @NonNull
  public final RippleView monthlyButton;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final DiscreteScrollView pickerScrollView;

  @NonNull
  public final TextView freeTrialDesc;

  @NonNull
  public final TextView lifetimeDesc;

  @NonNull
  public final TextView monthlyDesc;

  @NonNull
  public final TextView closeText;

  /**
   * Accepts eighteen views but stores only the twelve assigned below. The move icon, the labels,
   * the policy text and the title are consumed only to keep the parameter order aligned with the
   * subclass's casts.
   */
  public SubSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView closeButton, RippleView freeTrialButton, RippleView lifetimeButton,
      RippleView monthlyButton, RelativeLayout closeLayout, AppCompatImageView moveIcon,
      AppCompatImageView bannerImage, AppCompatImageView closeIcon,
      DiscreteScrollView pickerScrollView, TextView freeTrialDesc, TextView freeTrialLabel,
      TextView lifetimeDesc, TextView lifetimeLabel, TextView monthlyDesc, TextView monthlyLabel,
      TextView closeText, TextView policyDesc, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.freeTrialButton = freeTrialButton;
    this.lifetimeButton = lifetimeButton;
    this.monthlyButton = monthlyButton;
    this.closeLayout = closeLayout;
    this.bannerImage = bannerImage;
    this.closeIcon = closeIcon;
    this.pickerScrollView = pickerScrollView;
    this.freeTrialDesc = freeTrialDesc;
    this.lifetimeDesc = lifetimeDesc;
    this.monthlyDesc = monthlyDesc;
    this.closeText = closeText;
  }

  @Deprecated
  @NonNull
  public static SubSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<SubSplashBinding>inflateInternal(inflater, R.layout.activity_sub_splash, null, false, bindingComponent);
  }

  @NonNull
  public static SubSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
