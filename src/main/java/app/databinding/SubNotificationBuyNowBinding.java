/*
 * Abstract binding for the activity_sub_notification_buy_now_2 layout, with static inflaters. A
 * subclass supplies fourteen views by position. The constructor keeps ten as public final fields:
 * three ripple buttons, the close layout, two images and four texts, including the countdown and
 * both prices. inflateDefault feeds DataBindingUtil's default component to inflateWithComponent,
 * which inflates with no parent and without attaching.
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

public abstract class SubNotificationBuyNowBinding extends PlainBinding {
  public final RippleView closeButton;

  public final RippleView privacyPolicyButton;

  public final RippleView subscribeButton;

  public final RelativeLayout closeLayout;

  public final AppCompatImageView closeImage;

  public final AppCompatImageView moveImage;

  public final TextView closeText;

  public final TextView countDownText;

  public final TextView oldPriceText;

  public final TextView priceText;

  /**
   * Parameters are grouped by view type and alphabetical within each group. A subclass must
   * therefore pass bottomLayout first and priceText last.
   */
  public SubNotificationBuyNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, RippleView closeButton, RippleView privacyPolicyButton,
      RippleView subscribeButton, RelativeLayout closeLayout, AppCompatImageView bannerImage,
      AppCompatImageView closeImage, AppCompatImageView moveImage, AppCompatImageView saleOffImage,
      TextView closeText, TextView countDownText, TextView oldPriceText, TextView policyDescText,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.subscribeButton = subscribeButton;
    this.closeLayout = closeLayout;
    this.closeImage = closeImage;
    this.moveImage = moveImage;
    this.closeText = closeText;
    this.countDownText = countDownText;
    this.oldPriceText = oldPriceText;
    this.priceText = priceText;
  }

  @Deprecated
  public static SubNotificationBuyNowBinding inflateWithComponent(
      LayoutInflater inflater, Object _bindingComponent) {
    // The layout resource is fixed here. The null parent and false attach flag leave placing the
    // root to the caller.
    return inflateInternal(inflater, R.layout.activity_sub_notification_buy_now_2, null, false, _bindingComponent);
  }

  public static SubNotificationBuyNowBinding inflateDefault(LayoutInflater inflater) {
    // Passes the component from DataBindingUtil.getDefaultComponent(); the deprecated overload is the only inflate path.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
