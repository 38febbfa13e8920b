/*
 * Concrete binding for the ads header layout. Its static table maps six view ids to slots 1 to 6
 * of the array that ViewDataBinding.mapBindings fills from the root, with the root layout in slot
 * 0. The array constructor casts each slot into the parent constructor's parameter order. The
 * layout binds no expressions, so the dirty flag only records whether a rebind is pending:
 * invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class AdsHeaderBindingImpl extends AdsHeaderBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id's value is its slot in the bindings array; two ids sharing a slot would overwrite
    // one view with another.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerTitle, 1);
    sViewsWithIds.put(R.id.btnShowAds, 2);
    sViewsWithIds.put(R.id.lvAds, 3);
    sViewsWithIds.put(R.id.btnHeaderPremium, 4);
    sViewsWithIds.put(R.id.btnHeaderCast, 5);
    sViewsWithIds.put(R.id.ivHeaderCast, 6);
  }
  // views
    @NonNull
    public final RelativeLayout rootLayout;

  public AdsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 7 is the array size, slot 0 for the root plus the six id slots, so every index in the
      // table must stay below it.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
    public AdsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the cast button comes from slot 5
        // (btnHeaderCast) and the premium button from slot 4 (btnHeaderPremium). Local field count
        // 0 means no observable variables are tracked.
        super(bindingComponent, root, 0
            , (RippleView) bindings[5]
            , (RippleView) bindings[4]
            , (RippleView) bindings[2]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (LottieAnimationView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and narrows the flag to the
        // single bit this layout uses before the first rebind is scheduled.
        invalidateAll();
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is written and read under the binding's monitor, so a change made on one thread
        // is seen by the thread that runs the bind.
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
      // With nothing to evaluate, clearing the flag is the whole bind, and hasPendingBindings
      // returns false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
