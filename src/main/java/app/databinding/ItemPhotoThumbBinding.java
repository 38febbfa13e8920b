/*
 * Concrete binding for a photo thumbnail whose root RelativeLayout holds one RoundedImageView and
 * has no bound variables. The two-argument constructor maps the tree into a two-slot array, with
 * the root in slot 0 and ivImage in slot 1. The array constructor hands both to
 * ItemPhotoShowBinding, clears the root's tag, tags the root for this binding and invalidates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemPhotoThumbBinding extends ItemPhotoShowBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public ItemPhotoThumbBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag is checked, since there are no included bindings to
        // consult.
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    /**
     * The lock is released before requestRebind() is called.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ItemPhotoThumbBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object args[]) {
        super(bindingComponent, root, 0, (RelativeLayout)args[0], (RoundedImageView)args[1]);
        // -1 marks every bit dirty. invalidateAll() below sets it to 1 before the constructor returns.
        this.mDirtyFlags = -1L;
        // The root field is set by the superclass constructor, so it is non-null by this point.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
