/*
 * Concrete binding for fragment_welcome_1. ViewDataBinding.mapBindings fills a two-slot array,
 * with the root RelativeLayout at slot 0 and R.id.ivBanner at slot 1, which goes to
 * WelcomePageOneBinding. A dirtyFlags field guarded by synchronized(this) tracks pending rebinds.
 * invalidateAll sets it to 1 and asks for a rebind; executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingComponent;

public class WelcomePageOneContentBinding extends WelcomePageOneBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  public static final SparseIntArray viewIdMap;

  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1L;

  static  {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivBanner, 1);
  }
  public WelcomePageOneContentBinding(DataBindingComponent bindingComponent, View root) {
    // 2 slots: the root slot plus the single mapped id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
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
  public WelcomePageOneContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
