/*
 * Abstract binding for the activity_sub_notification_free_trial layout, with two static inflaters.
 * A subclass passes twelve views in a fixed order. Nine of them are kept as public final fields:
 * the three ripple buttons, the button layout, two images and three texts. inflateDefault supplies
 * DataBindingUtil's default component to the deprecated inflateWithComponent, which inflates with
 * no parent and without attaching.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingUtil;

public abstract class FreeTrialNotificationBinding extends PlainBinding {
  public final RippleView firstButton;

  public final RippleView secondButton;

  public final RippleView thirdButton;

  public final RelativeLayout buttonLayout;

  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * Parameter order is positional. A subclass must pass thirdImage before firstImage and
   * secondImage, as declared here.
   */
  public FreeTrialNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, RippleView firstButton, RippleView secondButton,
      RippleView thirdButton, RelativeLayout buttonLayout, AppCompatImageView thirdImage,
      AppCompatImageView firstImage, AppCompatImageView secondImage, TextView firstText,
      TextView secondText, TextView thirdText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.buttonLayout = buttonLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Deprecated
  public static FreeTrialNotificationBinding inflateWithComponent(LayoutInflater inflater,
      Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.activity_sub_notification_free_trial, null, false, _bindingComponent);
  }

  public static FreeTrialNotificationBinding inflateDefault(LayoutInflater inflater) {
    // Only the component is chosen here. The layout, null parent and false attach flag are fixed
    // by the overload it calls.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
