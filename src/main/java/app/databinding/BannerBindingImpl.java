/*
 * Concrete binding whose layout has a single id'd view, the ivBanner image at slot 1, under a
 * RelativeLayout root at slot 0. The image goes to WelcomePageTwoBinding's constructor and the
 * root is kept here. No expressions are bound, so the dirty flag only records that a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class BannerBindingImpl extends WelcomePageTwoBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 must hold an AppCompatImageView, because the constructor below casts it to one.
    sViewsWithIds.put(R.id.ivBanner, 1);
  }
  // views
    @NonNull
    public final RelativeLayout rootLayout;

  public BannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 2 slots: the root and the banner image.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
    public BannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked, and the only view passed up is the
        // image.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets one dirty bit and schedules a pass that calls executeBindings.
        invalidateAll();
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones field default with the one bit this binding uses.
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
      // No expressions exist, so clearing the flag finishes the bind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
