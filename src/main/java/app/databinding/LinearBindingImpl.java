/*
 * Binds a layout with no id'd views, so mapBindings fills only slot 0 and the array holds one
 * element. The LinearLayout in that slot goes to EmptyLayoutBinding's constructor. The dirty-flag
 * methods only mark and clear a pending rebind, since nothing is evaluated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout whose only tracked view is its LinearLayout root, exposed as root.
 */
public class LinearBindingImpl extends EmptyLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // A null id table means mapBindings finds views only through their tags, and here only the
    // root is expected.
    sViewsWithIds = null;
  }

  public LinearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Array size 1 leaves room for the root alone.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
    public LinearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.root.setTag(null);
        // Stores this binding on the root view passed to the constructor.
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Narrows the all-ones initial value to one dirty bit.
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
      // Clearing the bit is the whole bind because no expressions exist.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
