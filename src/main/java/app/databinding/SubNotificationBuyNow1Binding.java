/*
 * Inflates the plain offer layout and keeps nine views in final fields: close controls, offer and
 * price text, the subscribe button with its shine, and the privacy link.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

/**
 * Binding for activity_sub_notification_buy_now_1, the plain offer (the mapper's
 * ActivitySubNotificationBuyNow1Binding and the screen's SubNotificationBuyNow1Binding are this one
 * class). Named as the buy_now_2 binding: closeImage is the close icon shown once the countdown in
 * closeLayout ends, moveImage the shine that slides over the subscribe button; ivBanner is not
 * stored.
 */
public class SubNotificationBuyNow1Binding extends PlainBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id gets a slot from 1 to 9 in the array mapBindings fills; the order here fixes the
    // indices read in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnClose, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.closeLayout, 3);
    sViewsWithIds.put(R.id.tvClose, 4);
    sViewsWithIds.put(R.id.tvOffer, 5);
    sViewsWithIds.put(R.id.tvPrice, 6);
    sViewsWithIds.put(R.id.btnSubscribe, 7);
    sViewsWithIds.put(R.id.ivMove, 8);
    sViewsWithIds.put(R.id.btnPrivacyPolicy, 9);
  }

  public final RippleView closeButton;
  public final AppCompatImageView closeImage;
  public final RelativeLayout closeLayout;
  public final TextView closeText;
  public final TextView offerText;
  public final TextView priceText;
  public final RippleView subscribeButton;
  public final AppCompatImageView moveImage;
  public final RippleView privacyPolicyButton;

  public SubNotificationBuyNow1Binding(DataBindingComponent bindingComponent, View root) {
    // Size 10 is one more than the largest slot, 9; changing the table means changing this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private SubNotificationBuyNow1Binding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing is observed.
    super(bindingComponent, root, 0);
    // Casts must agree with the layout's view classes; closeLayout is read as RelativeLayout, the
    // close and subscribe controls as RippleView.
    this.closeButton = (RippleView) bindings[1];
    this.closeImage = (AppCompatImageView) bindings[2];
    this.closeLayout = (RelativeLayout) bindings[3];
    this.closeText = (TextView) bindings[4];
    this.offerText = (TextView) bindings[5];
    this.priceText = (TextView) bindings[6];
    this.subscribeButton = (RippleView) bindings[7];
    this.moveImage = (AppCompatImageView) bindings[8];
    this.privacyPolicyButton = (RippleView) bindings[9];
    // Tags the root so DataBindingUtil can map the view back to this binding.
    setRootTag(root);
  }

  /**
   * Inflates without a parent and unattached; the binding's root stands alone.
   */
  public static SubNotificationBuyNow1Binding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_sub_notification_buy_now_1, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
