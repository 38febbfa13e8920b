/*
 * Binds a two-view layout for the SliderPhotoItemBinding parent: a FrameLayout root and a
 * RoundedImageView with id ivImageSlider. mapBindings fills two slots and the constructor passes
 * them on by position. The constructor then clears the root's tag, tags the root with this binding
 * and sets a dirty flag. invalidateAll sets that flag and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingComponent;

public class ItemImageSliderBindingImpl extends SliderPhotoItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // This view takes slot 1, and slot 0 is the root, which is found by its tag.
    sViewsWithIds.put(R.id.ivImageSlider, 1);
  }

  public ItemImageSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has two slots: the root and ivImageSlider.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemImageSliderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0], the root, is passed as the FrameLayout, and bindings[1] as the
    // RoundedImageView.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        );
    // frameLayout is a field declared by the parent class. Its tag is cleared here once mapping
    // has found the view.
    this.frameLayout.setTag(null);
    setRootTag(root);
    // Leaves the flag set and schedules the first pass.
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
        // The layout binds no variables, so resetting the flag is the whole pass.
        mDirtyFlags = 0;
    }
  }
}
