/*
 * Concrete binding for the buy-now layout. viewIdMap gives fourteen ids slots 1 to 14,
 * ViewDataBinding.mapBindings gathers them into a 15-slot array with the root RelativeLayout at
 * slot 0, and the constructor hands them to SubNotificationBuyNowBinding in its parameter order.
 * dirtyFlags, guarded by synchronized(this), is shared by executeBindings, hasPendingBindings and
 * invalidateAll. With no bound expressions, executing only resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingComponent;

public class SubNotificationBuyNowDiscountBinding extends SubNotificationBuyNowBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  public static final SparseIntArray viewIdMap;

  public final RelativeLayout rootLayout;

  /**
   * Nonzero from the start. The constructor's invalidateAll changes it to 1, which still counts as
   * pending until executeBindings writes 0.
   */
  public long dirtyFlags = -1L;

  static  {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivBanner, 1);
    viewIdMap.put(R.id.btnClose, 2);
    viewIdMap.put(R.id.ivClose, 3);
    viewIdMap.put(R.id.closeLayout, 4);
    viewIdMap.put(R.id.tvClose, 5);
    viewIdMap.put(R.id.tvCountDownDiscount, 6);
    viewIdMap.put(R.id.bottomLayout, 7);
    viewIdMap.put(R.id.tvOldPrice, 8);
    viewIdMap.put(R.id.tvPrice, 9);
    viewIdMap.put(R.id.ivSaleOff, 10);
    viewIdMap.put(R.id.btnSubscribe, 11);
    viewIdMap.put(R.id.ivMove, 12);
    viewIdMap.put(R.id.tvPolicyDesc, 13);
    viewIdMap.put(R.id.btnPrivacyPolicy, 14);
  }
  public SubNotificationBuyNowDiscountBinding(DataBindingComponent bindingComponent, View root) {
    // 15 is the highest slot, 14 for R.id.btnPrivacyPolicy, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 1;
    }
    requestRebind();
  }
  public SubNotificationBuyNowDiscountBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map back through viewIdMap. bindings[7] is bottomLayout from R.id.bottomLayout,
    // bindings[2] is closeButton from R.id.btnClose, and bindings[9] is priceText from
    // R.id.tvPrice, placed last to match the parameter order.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7], (com.andexert.library.RippleView) bindings[2], (com.andexert.library.RippleView) bindings[14], (com.andexert.library.RippleView) bindings[11], (android.widget.RelativeLayout) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[12], (androidx.appcompat.widget.AppCompatImageView) bindings[10], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[9]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
