/*
 * Concrete binding for a subscribe screen with a RelativeLayout root. Twelve ids map to slots 1 to
 * 12 of a thirteen-slot array, and the array constructor casts each slot into the parameter order
 * of FreeTrialNotificationBinding's constructor. No expressions are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class SubscribeBindingImpl extends FreeTrialNotificationBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here are the indices the array constructor reads. The constructor reads
    // them out of order, so a renumbered entry must be changed at its cast too.
    sViewsWithIds.put(R.id.ivBanner, 1);
    sViewsWithIds.put(R.id.btnClose, 2);
    sViewsWithIds.put(R.id.ivClose, 3);
    sViewsWithIds.put(R.id.closeLayout, 4);
    sViewsWithIds.put(R.id.tvClose, 5);
    sViewsWithIds.put(R.id.tvCountDownDiscount, 6);
    sViewsWithIds.put(R.id.bottomLayout, 7);
    sViewsWithIds.put(R.id.tvButtonFreeTrialDesc, 8);
    sViewsWithIds.put(R.id.btnSubscribe, 9);
    sViewsWithIds.put(R.id.ivMove, 10);
    sViewsWithIds.put(R.id.tvPolicyDesc, 11);
    sViewsWithIds.put(R.id.btnPrivacyPolicy, 12);
  }
  // views
    @NonNull
    public final RelativeLayout rootLayout;

  public SubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 13 slots, the root plus twelve ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
    public SubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bottom layout from slot 7 goes first, then the ripple views from slots 2 (btnClose),
        // 12 (btnPrivacyPolicy) and 9 (btnSubscribe). Next come the close layout from slot 4,
        // images from slots 1, 3 and 10, and texts from slots 8, 5, 6 and 11.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (RippleView) bindings[2]
            , (RippleView) bindings[12]
            , (RippleView) bindings[9]
            , (RelativeLayout) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value with the single bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions, clearing the flag ends the bind and makes hasPendingBindings return
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
