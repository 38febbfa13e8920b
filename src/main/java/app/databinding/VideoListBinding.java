/*
 * Concrete binding for a layout holding the RecyclerView rvVideo and an included empty_layout,
 * whose binding it holds and drives. Slot 0 is the root RelativeLayout, slot 1 the included
 * EmptyLayoutBinding and slot 2 the RecyclerView. Each of executeBindings, hasPendingBindings and
 * invalidateAll first handles this binding's synchronized dirtyFlags and then forwards to the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingComponent;

public class VideoListBinding extends RecyclerLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap;

  public final RelativeLayout rootLayout;

  public final EmptyLayoutBinding emptyLayoutBinding;

  public long dirtyFlags = -1L;

  static  {
    // Three slots. setIncludes on slot 0 records that the root contains an include tagged
    // empty_layout, inflated from R.layout.empty_layout, whose binding goes in slot 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    includedLayouts.setIncludes(
        0,
        new String[] {"empty_layout"},
        new int[] {1},
        new int[] {R.layout.empty_layout});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rvVideo, 2);
  }
  public VideoListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(emptyLayoutBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Checked only after this binding's own flag is clear, so either binding having work reports
    // true.
    if (emptyLayoutBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 1;
    }
    emptyLayoutBinding.invalidateAll();
    requestRebind();
  }
  public VideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]);
    // Assigned before invalidateAll, which calls emptyLayoutBinding.invalidateAll() and would
    // throw NullPointerException on an unassigned field.
    this.emptyLayoutBinding = (app.databinding.EmptyLayoutBinding) bindings[1];
    setContainedBinding(this.emptyLayoutBinding);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
