/*
 * Concrete binding for a layout whose root, in slot 0, is passed as a RippleView. It maps five ids
 * to slots 1 to 5, and ViewDataBinding.mapBindings collects them into a six-slot array that goes
 * to FolderItemBaseBinding. dirtyFlags, guarded by synchronized(this), records whether a rebind is
 * pending. No expressions are bound, so executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingComponent;

public class FolderItemBinding extends FolderItemBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static  {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.thumbLayout, 1);
    viewIdMap.put(R.id.ivThumb, 2);
    viewIdMap.put(R.id.textLayout, 3);
    viewIdMap.put(R.id.tvFolderName, 4);
    viewIdMap.put(R.id.tvCountItem, 5);
  }
  public FolderItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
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
  public FolderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root from slot 0 is passed first. The rest follow parameter order, so slot 2 (ivThumb)
    // precedes slot 3 (textLayout) and slot 1 (thumbLayout), and slot 5 (tvCountItem) precedes
    // slot 4 (tvFolderName).
    super(bindingComponent, root, 0
        , (com.andexert.library.RippleView) bindings[0], (com.makeramen.roundedimageview.RoundedImageView) bindings[2], (android.widget.RelativeLayout) bindings[3], (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]);
    this.rippleView.setTag(null);
    setRootTag(root);
    // Runs after the tag work, so the first rebind request sees a fully built binding.
    invalidateAll();
  }
}
