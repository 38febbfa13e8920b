/*
 * Concrete binding for dialog_update. The seven ids in viewIdMap land in slots 1 to 7 of an
 * eight-slot array built by ViewDataBinding.mapBindings, with slot 0 holding the root
 * LinearLayout. The constructor forwards the views to UpdateDialogBinding in its parameter order.
 * dirtyFlags, guarded by synchronized(this), records a pending rebind: invalidateAll sets it, and
 * executeBindings clears it without binding anything else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingComponent;

public class UpdateDialogContentBinding extends UpdateDialogBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  public static final SparseIntArray viewIdMap;

  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  static  {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tvUpdateTitle, 1);
    viewIdMap.put(R.id.tvCurrentVersion, 2);
    viewIdMap.put(R.id.tvUpdateDesc01, 3);
    viewIdMap.put(R.id.tvUpdateDesc02, 4);
    viewIdMap.put(R.id.btnClose, 5);
    viewIdMap.put(R.id.btnUpdate, 6);
    viewIdMap.put(R.id.ivMove, 7);
  }
  public UpdateDialogContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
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
  public UpdateDialogContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The buttons come from slots 5 and 6 and the image from slot 7. Then come the texts from
    // slots 2, 3 and 4, and finally the title from slot 1.
    super(bindingComponent, root, 0
        , (com.andexert.library.RippleView) bindings[5], (com.andexert.library.RippleView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, so the rebind it requests sees rootLayout and the root tag already set.
    invalidateAll();
  }
}
