/*
 * Concrete binding for dialog_app_review that fills a 14-slot array with
 * ViewDataBinding.mapBindings. It passes slots 1 to 13 to the parent constructor and keeps slot 0,
 * the root LinearLayout, itself. invalidateAll sets a single dirty flag and executeBindings clears
 * it, both under the object's monitor. The layout binds no variables, so clearing the flag is all
 * a pass does.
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

public class DialogAppReviewBindingImpl extends DialogAppReviewBinding {

  /**
   * Null because the layout has no include tags.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, so the binding counts as pending from creation.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  static {
    // Each rating pair takes adjacent slots, for example btnRate3 at 5 and ivRate3 at 6. The
    // constructor reads those same indexes.
    sViewsWithIds.put(R.id.btnRate1, 1);
    sViewsWithIds.put(R.id.ivRate1, 2);
    sViewsWithIds.put(R.id.btnRate2, 3);
    sViewsWithIds.put(R.id.ivRate2, 4);
    sViewsWithIds.put(R.id.btnRate3, 5);
    sViewsWithIds.put(R.id.ivRate3, 6);
    sViewsWithIds.put(R.id.btnRate4, 7);
    sViewsWithIds.put(R.id.ivRate4, 8);
    sViewsWithIds.put(R.id.btnRate5, 9);
    sViewsWithIds.put(R.id.ivRate5, 10);
    sViewsWithIds.put(R.id.btnClose, 11);
    sViewsWithIds.put(R.id.btnSubmit, 12);
    sViewsWithIds.put(R.id.ivMove, 13);
  }

  public DialogAppReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 14 slots: the root plus the 13 mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public DialogAppReviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[11] is btnClose and is passed first as closeButton. bindings[13] is ivMove and
    // becomes moveIcon.
    super(bindingComponent, root, 0
        , (com.andexert.library.RippleView) bindings[11]
        , (com.andexert.library.RippleView) bindings[1]
        , (com.andexert.library.RippleView) bindings[3]
        , (com.andexert.library.RippleView) bindings[5]
        , (com.andexert.library.RippleView) bindings[7]
        , (com.andexert.library.RippleView) bindings[9]
        , (com.andexert.library.RippleView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag that let mapBindings place this view in slot 0.
    this.rootLayout.setTag(null);
    // Tags the root with this binding so that DataBindingUtil.getBinding can find it.
    setRootTag(root);
    // Sets the flag and requests the first pass before the constructor returns.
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
        // The layout binds no variables, so the pass only resets the flag.
        mDirtyFlags = 0;
    }
  }
}
