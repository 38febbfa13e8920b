/*
 * Concrete binding for activity_photo that collects 22 views into an array through
 * ViewDataBinding.mapBindings, casts them into the parent's fields and tracks a single dirty flag.
 * The layout has no includes and binds no variables, so executeBindings only clears the flag.
 * invalidateAll sets the flag and asks for a rebind pass. Construction ends with invalidateAll, so
 * a new binding reports pending work until its first pass runs.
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

public class ActivityPhotoBindingImpl extends ActivityPhotoBinding {

  /**
   * Null because the layout contains no include tags.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each id to a slot and is filled in the static block. Slot 0 is the root, which is found
   * by its tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, so the binding reads as pending even before the constructor's
   * invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final RelativeLayout rootLayout;

  static {
    // Slots 1 to 21 are assigned here. Each index must match the one the constructor below reads
    // for that view.
    sViewsWithIds.put(R.id.headerLayout, 1);
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.headerTitle, 3);
    sViewsWithIds.put(R.id.btnHeaderCast, 4);
    sViewsWithIds.put(R.id.ivHeaderCast, 5);
    sViewsWithIds.put(R.id.tabLayout, 6);
    sViewsWithIds.put(R.id.btnAll, 7);
    sViewsWithIds.put(R.id.tvAll, 8);
    sViewsWithIds.put(R.id.btnAlbum, 9);
    sViewsWithIds.put(R.id.tvAlbum, 10);
    sViewsWithIds.put(R.id.viewPager, 11);
    sViewsWithIds.put(R.id.footerLayout, 12);
    sViewsWithIds.put(R.id.btnRemote, 13);
    sViewsWithIds.put(R.id.ivRemote, 14);
    sViewsWithIds.put(R.id.btnChannel, 15);
    sViewsWithIds.put(R.id.ivChannel, 16);
    sViewsWithIds.put(R.id.btnCast, 17);
    sViewsWithIds.put(R.id.ivCast, 18);
    sViewsWithIds.put(R.id.btnSetting, 19);
    sViewsWithIds.put(R.id.ivSetting, 20);
    sViewsWithIds.put(R.id.tvTabSelected, 21);
  }

  public ActivityPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length is 22: slot 0 plus the 21 mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  public ActivityPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, R.id.btnAlbum maps to 9, so bindings[9] becomes albumCard, and R.id.viewPager
    // maps to 11 and becomes viewPager.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (com.andexert.library.RippleView) bindings[2]
        , (com.andexert.library.RippleView) bindings[17]
        , (com.andexert.library.RippleView) bindings[15]
        , (com.andexert.library.RippleView) bindings[4]
        , (com.andexert.library.RippleView) bindings[13]
        , (com.andexert.library.RippleView) bindings[19]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[21]
        , (androidx.viewpager.widget.ViewPager) bindings[11]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Removes the tag that mapBindings relied on, which leaves the root view's tag free.
    this.rootLayout.setTag(null);
    // Tags root with this binding so that DataBindingUtil.getBinding can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock that invalidateAll and executeBindings use when writing the flag.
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
    // Runs outside the lock and schedules executeBindings instead of running it inline.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so resetting the flag is the whole pass.
        mDirtyFlags = 0;
    }
  }
}
