/*
 * Concrete binding for the subscription splash screen. Eighteen ids map to slots 1 to 18 of the
 * array that mapBindings fills, and the root NestedScrollView takes slot 0. The array constructor
 * casts each slot to the type at the matching position of SubSplashBinding's constructor. No
 * expressions are bound, so the dirty flag only marks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class SubSplashBindingImpl extends SubSplashBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must agree with the casts in the array constructor. Moving an entry
    // without updating its cast hands a different view to that parameter.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.ivBanner, 2);
    sViewsWithIds.put(R.id.btnClose, 3);
    sViewsWithIds.put(R.id.ivClose, 4);
    sViewsWithIds.put(R.id.closeLayout, 5);
    sViewsWithIds.put(R.id.tvClose, 6);
    sViewsWithIds.put(R.id.pickerScrollView, 7);
    sViewsWithIds.put(R.id.tvButtonFreeTrialDesc, 8);
    sViewsWithIds.put(R.id.btnFreeTrial, 9);
    sViewsWithIds.put(R.id.tvButtonFreeTrialLabel, 10);
    sViewsWithIds.put(R.id.ivMove, 11);
    sViewsWithIds.put(R.id.btnMonthly, 12);
    sViewsWithIds.put(R.id.tvButtonMonthlyLabel, 13);
    sViewsWithIds.put(R.id.tvButtonMonthlyDesc, 14);
    sViewsWithIds.put(R.id.btnLifetime, 15);
    sViewsWithIds.put(R.id.tvButtonLifetimeLabel, 16);
    sViewsWithIds.put(R.id.tvButtonLifetimeDesc, 17);
    sViewsWithIds.put(R.id.tvPolicyDesc, 18);
  }
  // views
    @NonNull
    public final NestedScrollView scrollRoot;

  public SubSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 19 slots, the root plus eighteen ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
    public SubSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: lifetimeButton gets slot 15 (btnLifetime), monthlyDesc slot 14
        // (tvButtonMonthlyDesc) and the picker slot 7 (pickerScrollView). Each cast throws if the
        // layout's view at that id has another type.
        super(bindingComponent, root, 0
            , (RippleView) bindings[3]
            , (RippleView) bindings[9]
            , (RippleView) bindings[15]
            , (RippleView) bindings[12]
            , (RelativeLayout) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[11]
            , (DiscreteScrollView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[1]
            );
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        // Stores this binding on the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones field default with the single bit used.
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
      // Clearing the flag is the complete bind, since nothing is evaluated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
