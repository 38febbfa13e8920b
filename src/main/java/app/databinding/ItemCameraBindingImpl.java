package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.view.SquareRelativeLayout;

/**
 * Root-only binding. sViewsWithIds is null because no child view is looked up.
 */
public class ItemCameraBindingImpl extends ItemCameraBinding {

    public static final ViewDataBinding.d_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCameraBindingImpl(d.l.d_2 bindingComponent, View root) {
        // Uses 1 slot, which holds just the root.
        this(bindingComponent, root, t(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemCameraBindingImpl(d.l.d_2 bindingComponent,
                                  View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SquareRelativeLayout) bindings[0]
        );
        // itemRoot is set by the superclass from slot 0, so it is only usable after super(...).
        itemRoot.setTag(null);
        y(root);
        q();
    }

    @Override
    public boolean o() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void q() {
        synchronized (this) {
            // Any nonzero value marks the binding pending for o().
            dirtyFlags = 1L;
        }
        w();
    }

    @Override
    public void g() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
