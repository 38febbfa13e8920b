/*
 * Concrete binding for item_iptv. viewIdMap gives six ids slots 1 to 6,
 * ViewDataBinding.mapBindings fills a seven-slot array whose slot 0 is the root RelativeLayout,
 * and the constructor casts the views and passes them to IptvItemBinding. A synchronized
 * dirtyFlags records whether a rebind is pending. invalidateAll sets it and requests a rebind;
 * executeBindings clears it and binds nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingComponent;

public class IptvItemContentBinding extends IptvItemBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  public static final SparseIntArray viewIdMap;

  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1L;

  static  {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.itemIPTV, 1);
    viewIdMap.put(R.id.icIPTVLayout, 2);
    viewIdMap.put(R.id.tvName, 3);
    viewIdMap.put(R.id.tvIpAddress, 4);
    viewIdMap.put(R.id.btnDelete, 5);
    viewIdMap.put(R.id.ivDelete, 6);
  }
  public IptvItemContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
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
  public IptvItemContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Follows parameter order, not slot order: deleteButton is slot 5 from R.id.btnDelete,
    // itemButton is slot 1 from R.id.itemIPTV, and nameText is slot 3 from R.id.tvName.
    super(bindingComponent, root, 0
        , (com.andexert.library.RippleView) bindings[5], (android.widget.RelativeLayout) bindings[2], (com.andexert.library.RippleView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
