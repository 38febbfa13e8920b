/*
 * Concrete binding for the audio screen. It locates each view of an inflated tree by id, hands the
 * views to AudioActivityBinding in that class's parameter order, and tracks whether a rebind is
 * pending. viewIdMap assigns every id a slot from 1 to 22, ViewDataBinding.mapBindings fills an
 * array of 23, and slot 0 holds the root RelativeLayout. dirtyFlags, guarded by
 * synchronized(this), is the only state shared by executeBindings, hasPendingBindings and
 * invalidateAll. No expressions are bound, so running the bindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingComponent;

public class AudioActivityContentBinding extends AudioActivityBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  public static final SparseIntArray viewIdMap;

  public final RelativeLayout rootLayout;

  /**
   * Starts at -1, with every bit set. The constructor's invalidateAll then sets it to 1, and any
   * later executeBindings sets it to 0.
   */
  public long dirtyFlags = -1L;

  static  {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.headerLayout, 1);
    viewIdMap.put(R.id.btnBack, 2);
    viewIdMap.put(R.id.headerTitle, 3);
    viewIdMap.put(R.id.btnRecorder, 4);
    viewIdMap.put(R.id.btnHeaderCast, 5);
    viewIdMap.put(R.id.ivHeaderCast, 6);
    viewIdMap.put(R.id.tabLayout, 7);
    viewIdMap.put(R.id.btnAll, 8);
    viewIdMap.put(R.id.tvAll, 9);
    viewIdMap.put(R.id.btnAlbum, 10);
    viewIdMap.put(R.id.tvAlbum, 11);
    viewIdMap.put(R.id.viewPager, 12);
    viewIdMap.put(R.id.footerLayout, 13);
    viewIdMap.put(R.id.btnRemote, 14);
    viewIdMap.put(R.id.ivRemote, 15);
    viewIdMap.put(R.id.btnChannel, 16);
    viewIdMap.put(R.id.ivChannel, 17);
    viewIdMap.put(R.id.btnCast, 18);
    viewIdMap.put(R.id.ivCast, 19);
    viewIdMap.put(R.id.btnSetting, 20);
    viewIdMap.put(R.id.ivSetting, 21);
    viewIdMap.put(R.id.tvTabSelected, 22);
  }
  public AudioActivityContentBinding(DataBindingComponent bindingComponent, View root) {
    // 23 slots: one for the root at index 0, plus the 22 ids in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap));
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
  public AudioActivityContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in parameter order, not index order. albumCard is slot 10 because
    // R.id.btnAlbum maps to 10, and allCard is slot 8 from R.id.btnAll.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[10], (androidx.cardview.widget.CardView) bindings[8], (com.andexert.library.RippleView) bindings[2], (com.andexert.library.RippleView) bindings[18], (com.andexert.library.RippleView) bindings[16], (com.andexert.library.RippleView) bindings[5], (com.andexert.library.RippleView) bindings[4], (com.andexert.library.RippleView) bindings[14], (com.andexert.library.RippleView) bindings[20], (android.widget.LinearLayout) bindings[13], (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[19], (androidx.appcompat.widget.AppCompatImageView) bindings[17], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[15], (androidx.appcompat.widget.AppCompatImageView) bindings[21], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[22], (androidx.viewpager.widget.ViewPager) bindings[12]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so every field is assigned before requestRebind can schedule executeBindings.
    invalidateAll();
  }
}
