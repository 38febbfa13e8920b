/*
 * Concrete binding for item_camera_video. mapBindings fills two slots, the root and the view with
 * id bottomLayout, and the constructor hands both to the parent. invalidateAll sets the dirty
 * flag, hasPendingBindings reads it and executeBindings clears it, each under the object's
 * monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingComponent;

public class ItemCameraVideoBindingImpl extends ItemCameraVideoBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Only bottomLayout needs an id entry, because the root in slot 0 is found by its tag.
    sViewsWithIds.put(R.id.bottomLayout, 1);
  }

  public ItemCameraVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has two slots: the root and bottomLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemCameraVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.view.SquareRelativeLayout) bindings[0]
        );
    // The root is the parent's squareLayout field, so its tag is cleared through that field rather
    // than through a separate root field.
    this.squareLayout.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules the first pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no bindings to run, so clearing the flag ends the pass.
        mDirtyFlags = 0;
    }
  }
}
