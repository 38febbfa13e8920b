/*
 * Concrete binding for the native ad item layout. The nativeAdsLayout id maps to slot 3 of a
 * four-slot array. Slots 0 to 2 are found by mapBindings without an id entry: the root
 * RelativeLayout, a second RelativeLayout kept here as adLayout, and a view for an included
 * layout. The root and the CardView go to NativeAdItemBinding's constructor. AdBannerBinding.bind
 * is then called on the included view when one is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class NativeAdBindingImpl extends NativeAdItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slot 3 is reached by id. Slots 1 and 2 must be found by mapBindings without an id
    // entry, or they stay null.
    sViewsWithIds.put(R.id.nativeAdsLayout, 3);
  }
  // views
    @NonNull
    public final RelativeLayout adLayout;

  public NativeAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The size 4 covers slots 0 to 3, including the two slots that have no id entry.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
    public NativeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the RelativeLayout argument and slot 3 as the CardView.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (CardView) bindings[3]
            );
        this.adContainer.setTag(null);
        // Slot 1 has no id entry, so the cast yields null if mapBindings did not find it, and the
        // setTag call on the next line would then throw.
        this.adLayout = (RelativeLayout) bindings[1];
        this.adLayout.setTag(null);
        // included layout, bound only when present
        if (bindings[2] != null) {
            AdBannerBinding.bind((View) bindings[2]);
        }
        setRootTag(root);
        // Marks the binding dirty only after the included view has been handled, so the first
        // scheduled pass sees a finished binding.
        invalidateAll();
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial flag with the single bit in use.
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
      // With no expressions bound, clearing the flag completes the pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
