/*
 * Binds the six-slot video item layout to ItemVideoBinding. mapBindings places each view at the
 * index from sViewsWithIds. The long constructor reorders the slots into the superclass parameter
 * order, clears the container's tag, and marks the binding dirty. mDirtyFlags, guarded by the
 * instance lock, records whether a rebind is pending. executeBindings only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class ItemVideoBindingImpl extends ItemVideoBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index order follows the ids here, not the constructor order. The root, index 0, is the
        // container.
        sViewsWithIds.put(R.id.ivThumb, 1);
        sViewsWithIds.put(R.id.tvTimeDuration, 2);
        sViewsWithIds.put(R.id.bottomLayout, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
    }
    public long mDirtyFlags = -1L;

    public ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the root slot plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3], the bottom layout, is passed first, and bindings[0], the root, is passed
        // second as container. Each slot is cast to the type its parameter expects.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.view.SquareRelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
        );
        // container is the root from slot 0, so this clears the root's tag before setRootTag runs.
        this.container.setTag(null);
        setRootTag(root);
        // Called last, after all fields exist, turning the starting -1 into 1 and requesting the
        // first rebind.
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
            // A nonzero flag, whether -1 or 1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
