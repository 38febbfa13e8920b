/*
 * Concrete binding for fragment_device. ViewDataBinding.mapBindings fills an 8-slot array, slots 1
 * to 7 go to the parent constructor, and slot 0, the root LinearLayout, stays here. invalidateAll
 * sets a dirty flag and executeBindings clears it, both under the object's monitor, and
 * executeBindings has no expressions to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingComponent;

public class FragmentDeviceBindingImpl extends FragmentDeviceBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 7, and slot 0 is reserved for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * The value -1 sets every bit, so the binding is pending from creation, and invalidateAll then
   * sets the flag to 1.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.searchingLayout, 1);
    sViewsWithIds.put(R.id.searchingLayoutAnimation, 2);
    sViewsWithIds.put(R.id.rbSearch, 3);
    sViewsWithIds.put(R.id.ivSearch, 4);
    sViewsWithIds.put(R.id.contentLayout, 5);
    sViewsWithIds.put(R.id.tvWifiName, 6);
    sViewsWithIds.put(R.id.rvDevice, 7);
  }

  public FragmentDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 8 slots: the root plus the seven mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public FragmentDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, tvWifiName maps to 6, so bindings[6] becomes wifiNameText, and rvDevice maps to
    // 7 and becomes deviceList.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (com.skyfishjy.library.RippleBackground) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Drops the binding tag now that mapBindings has found the view.
    this.rootLayout.setTag(null);
    // Tags the root with this binding so that DataBindingUtil.getBinding can return it.
    setRootTag(root);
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
    // Schedules executeBindings rather than running it inline.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so the pass only resets the flag.
        mDirtyFlags = 0;
    }
  }
}
