/*
 * Builds the binding for the image search layout from a 20-slot array and passes the views to
 * ActivityImageSearchBinding. The short constructor lets mapBindings place each view at the index
 * given by sViewsWithIds. The long constructor casts the slots in superclass parameter order,
 * keeps slot 0 as rootLayout, and marks the binding dirty. invalidateAll, executeBindings and
 * hasPendingBindings share mDirtyFlags under the instance lock. Setting the flag requests a
 * rebind, and executing clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class ActivityImageSearchBindingImpl extends ActivityImageSearchBinding {
    /**
     * No included layouts, so every slot holds a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 19 are contiguous, with 0 left for the root. The highest index, 19, is why
        // the array below has 20 slots.
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.headerTitle, 3);
        sViewsWithIds.put(R.id.btnHeaderCast, 4);
        sViewsWithIds.put(R.id.ivHeaderCast, 5);
        sViewsWithIds.put(R.id.edSearch, 6);
        sViewsWithIds.put(R.id.btnSearch, 7);
        sViewsWithIds.put(R.id.rvImage, 8);
        sViewsWithIds.put(R.id.progress, 9);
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
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public ActivityImageSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is the root slot plus 19 mapped ids. The count and the table must grow together when
        // a view is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityImageSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass constructor, not the index order. For example,
        // bindings[9], the progress view, is the seventeenth view argument and becomes
        // progressBar. A mismatched type in any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.andexert.library.RippleView) bindings[2]
            , (com.andexert.library.RippleView) bindings[15]
            , (com.andexert.library.RippleView) bindings[13]
            , (com.andexert.library.RippleView) bindings[4]
            , (com.andexert.library.RippleView) bindings[11]
            , (com.andexert.library.RippleView) bindings[7]
            , (com.andexert.library.RippleView) bindings[17]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[19]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Reads slot 0 as the root RelativeLayout; an empty slot makes this line throw
        // NullPointerException.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called only after every final field is set, so the requested rebind never sees a
        // half-built binding.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this){
            // Nothing is bound by expression, so executing just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, with the flag already at 1.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero flag, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
