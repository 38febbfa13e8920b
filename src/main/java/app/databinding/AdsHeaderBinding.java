/*
 * Declares the typed view handles for the ads header layout. A subclass finds the views in the
 * inflated tree and passes them to the constructor, which keeps the cast button, premium button
 * and cast icon as final fields for callers to wire up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.andexert.library.RippleView;

public abstract class AdsHeaderBinding extends PlainBinding {

  @NonNull
  public final RippleView headerCastButton;

  @NonNull
  public final RippleView headerPremiumButton;

  @NonNull
  public final AppCompatImageView headerCastIcon;

  /**
   * Hands the component, root and local field count to PlainBinding first, then stores the views,
   * so the three fields are fixed once construction ends.
   */
  public AdsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView headerCastButton, RippleView headerPremiumButton, RippleView showAdsButton,
      TextView headerTitle, AppCompatImageView headerCastIcon, LottieAnimationView adsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCastButton = headerCastButton;
    this.headerPremiumButton = headerPremiumButton;
    this.headerCastIcon = headerCastIcon;
  }
}
