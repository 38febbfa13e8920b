/*
 * Binds the camera item layout, which has no ids to map and no includes. mapBindings() fills a
 * single slot, the root, which the superclass stores as itemRoot. The constructor then clears that
 * view's tag, sets the root tag and marks the binding pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.view.SquareRelativeLayout;

public class ItemCameraBindingImpl extends ItemCameraBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        // Both tables are null, so mapBindings() fills only slot 0, and the array has size 1.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SquareRelativeLayout) bindings[0]
        );
        // This line uses a superclass field, so it must come after super(). It also runs after
        // mapBindings() has read the tags, so clearing the tag does not affect mapping.
        itemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending for hasPendingBindings().
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
