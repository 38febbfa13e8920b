/*
 * Concrete binding for activity_photo_album that finds every view, including one nested
 * empty_layout binding, and keeps a dirty flag that drives rebinding. ViewDataBinding.mapBindings
 * uses the static tables to place each found view into a 19-slot array. The two-argument
 * constructor builds that array, and the three-argument constructor casts its slots into the
 * parent's fields. invalidateAll, hasPendingBindings and executeBindings each cover both this
 * binding and the included child, and the flag is read and written under the object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingComponent;

public class ActivityPhotoAlbumBindingImpl extends ActivityPhotoAlbumBinding {
  /**
   * The size 19 matches the slot count passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);

  /**
   * Maps a view id to its slot index, for views found by id rather than by a binding tag.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding counts as pending before the constructor's
   * invalidateAll narrows it to 1. executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout overlayLayout;

  /**
   * Child binding for the included layout, placed in slot 2 by mapBindings through sIncludes.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  static {
    // The view in slot 1, overlayLayout, contains one include tagged empty_layout. That include's
    // binding goes in slot 2 and is inflated from R.layout.empty_layout.
    sIncludes.setIncludes(1, new String[]{"empty_layout"}, new int[]{2}, new int[]{R.layout.empty_layout});
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 3 to 18. Slots 0 to 2 are reserved for the root, the overlay and the include.
    sViewsWithIds.put(R.id.headerLayout, 3);
    sViewsWithIds.put(R.id.btnBack, 4);
    sViewsWithIds.put(R.id.headerTitle, 5);
    sViewsWithIds.put(R.id.btnHeaderCast, 6);
    sViewsWithIds.put(R.id.ivHeaderCast, 7);
    sViewsWithIds.put(R.id.rvPhoto, 8);
    sViewsWithIds.put(R.id.footerLayout, 9);
    sViewsWithIds.put(R.id.btnRemote, 10);
    sViewsWithIds.put(R.id.ivRemote, 11);
    sViewsWithIds.put(R.id.btnChannel, 12);
    sViewsWithIds.put(R.id.ivChannel, 13);
    sViewsWithIds.put(R.id.btnCast, 14);
    sViewsWithIds.put(R.id.ivCast, 15);
    sViewsWithIds.put(R.id.btnSetting, 16);
    sViewsWithIds.put(R.id.ivSetting, 17);
    sViewsWithIds.put(R.id.tvTabSelected, 18);
  }

  public ActivityPhotoAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root once and fills the array that the next constructor
    // reads by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public ActivityPhotoAlbumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index picks the view registered for that id in the static block. For example,
    // bindings[4] is btnBack and becomes backButton, and bindings[8] is rvPhoto and becomes
    // photoList.
    super(bindingComponent, root, 0
        , (com.andexert.library.RippleView) bindings[4]
        , (com.andexert.library.RippleView) bindings[14]
        , (com.andexert.library.RippleView) bindings[12]
        , (com.andexert.library.RippleView) bindings[6]
        , (com.andexert.library.RippleView) bindings[10]
        , (com.andexert.library.RippleView) bindings[16]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[18]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view, which leaves the view's tag free.
    this.rootLayout.setTag(null);
    this.overlayLayout = (android.widget.RelativeLayout) bindings[1];
    this.overlayLayout.setTag(null);
    this.emptyLayout = (EmptyLayoutBinding) bindings[2];
    // Links the child to this binding, so the child's rebind requests go through this one.
    setContainedBinding(this.emptyLayout);
    // Tags the root with this binding so that DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    // Marks this binding and the child dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding's own flag is clear, so a dirty child alone still reports
    // pending work.
    if (emptyLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Only bit 0 is used, because no variables are bound.
        mDirtyFlags = 1L;
    }
    emptyLayout.invalidateAll();
    // Runs outside the lock and schedules executeBindings rather than running it inline.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The flag is cleared before the child runs, so an invalidate that arrives during the pass
        // marks the binding dirty again.
        mDirtyFlags = 0;
    }
    // Runs the child's pending bindings as part of this pass.
    executeBindingsOn(emptyLayout);
  }
}
