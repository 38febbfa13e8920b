/*
 * Binds a six-slot item layout to ItemAudioQueueBinding. The root view is not kept in a field of
 * its own; slot 0 goes to the superclass as its second view argument. After casting the slots, the
 * constructor clears the tag on the superclass field layoutText and marks the binding dirty.
 * invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class ItemImageBindingImpl extends ItemAudioQueueBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 5 follow the ids, and 0 is kept for the root, so the array needs 6 slots.
        sViewsWithIds.put(R.id.layoutImage, 1);
        sViewsWithIds.put(R.id.layoutText, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvDuration, 4);
        sViewsWithIds.put(R.id.btnDelete, 5);
    }
    public long mDirtyFlags = -1L;

    public ItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is the delete button from slot 5, and bindings[0], the root, is the
        // second. A cast fails with ClassCastException if a slot holds another type.
        super(bindingComponent, root, 0
            , (com.andexert.library.RippleView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        // Clears the tag on a field set by the superclass constructor, not on slot 0. It throws
        // NullPointerException if that field was left null.
        this.layoutText.setTag(null);
        setRootTag(root);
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
            // Set to 1 before the rebind request so hasPendingBindings already reports true while
            // the rebind is queued.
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
}
