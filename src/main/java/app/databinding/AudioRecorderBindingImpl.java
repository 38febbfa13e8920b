/*
 * Concrete binding for the audio recorder screen. Nineteen ids map to slots 1 to 19 of the array
 * that mapBindings fills, and the root RelativeLayout takes slot 0. The array constructor casts
 * each slot to the type expected at its position in AudioRecorderBinding's constructor. The layout
 * binds no expressions, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class AudioRecorderBindingImpl extends AudioRecorderBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here decide which view reaches which constructor argument, so renumbering an
    // entry requires changing the matching cast below.
    sViewsWithIds.put(R.id.headerLayout, 1);
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.headerTitle, 3);
    sViewsWithIds.put(R.id.tvTimeDuration, 4);
    sViewsWithIds.put(R.id.controlLayout, 5);
    sViewsWithIds.put(R.id.btnReset, 6);
    sViewsWithIds.put(R.id.btnStartRecord, 7);
    sViewsWithIds.put(R.id.icStartRecord, 8);
    sViewsWithIds.put(R.id.btnSaveRecord, 9);
    sViewsWithIds.put(R.id.footerLayout, 10);
    sViewsWithIds.put(R.id.btnRemote, 11);
    sViewsWithIds.put(R.id.ivRemote, 12);
    sViewsWithIds.put(R.id.btnChannel, 13);
    sViewsWithIds.put(R.id.ivChannel, 14);
    sViewsWithIds.put(R.id.btnCast, 15);
    sViewsWithIds.put(R.id.ivCast, 16);
    sViewsWithIds.put(R.id.btnSetting, 17);
    sViewsWithIds.put(R.id.ivSetting, 18);
    sViewsWithIds.put(R.id.tvTabSelected, 19);
  }
  // views
    @NonNull
    public final RelativeLayout rootLayout;

  public AudioRecorderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 20 slots, the root plus nineteen ids. A new id needs both a table entry and a larger
      // count.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
    public AudioRecorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: castButton gets slot 15 (btnCast), startIcon slot 8 (icStartRecord) and
        // durationText slot 4 (tvTimeDuration). Each cast throws ClassCastException if the view at
        // that id changes type in the layout.
        super(bindingComponent, root, 0
            , (RippleView) bindings[2]
            , (RippleView) bindings[15]
            , (RippleView) bindings[13]
            , (RippleView) bindings[11]
            , (RippleView) bindings[6]
            , (RippleView) bindings[9]
            , (RippleView) bindings[17]
            , (RippleView) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor's call lands here and replaces the all-ones initial flag with the single
        // bit in use.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the entire bind, because this layout has no expressions.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
