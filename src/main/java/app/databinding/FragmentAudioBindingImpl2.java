/*
 * Binds a three-slot layout to FragmentAudioQueueBinding: the root LinearLayout, the tvCountItem
 * text view and the rvAudio list. The short constructor has mapBindings fill the array. The long
 * one casts the slots, keeps the root, and marks the binding dirty. mDirtyFlags, under the
 * instance lock, is the only state: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class FragmentAudioBindingImpl2 extends FragmentAudioQueueBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two ids take indices 1 and 2, leaving 0 for the root, which gives the count of 3
        // below.
        sViewsWithIds.put(R.id.tvCountItem, 1);
        sViewsWithIds.put(R.id.rvAudio, 2);
    }
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public FragmentAudioBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentAudioBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the list) comes before slot 1 (the text) because the superclass takes the
        // RecyclerView first; swapping them throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after rootLayout is set, so the flag moves from -1 to 1 only on a complete object.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this){
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the starting -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
