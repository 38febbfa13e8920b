/*
 * Concrete binding for a video thumbnail whose root SquareRelativeLayout holds one
 * RoundedImageView and has no bound variables. Construction maps the tree into two slots, passes
 * the root and the image to PhotoItemBinding, clears the root's tag, tags the root for this
 * binding and invalidates. mDirtyFlags is its only state and is read and written only under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.view.SquareRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemVideoThumbBinding extends PhotoItemBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivImage takes slot 1 because slot 0 is the root, which gives the array size of 2 used
        // below.
        sViewsWithIds.put(R.id.ivImage, 1);
    }

    public ItemVideoThumbBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all the work, because with no variables or includes there is
        // nothing to push into views.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    /**
     * Marks the binding dirty under the lock. requestRebind() is called after the lock is released, so the
     * lock is never held across it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ItemVideoThumbBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object args[]) {
        super(bindingComponent, root, 0, (SquareRelativeLayout)args[0], (RoundedImageView)args[1]);
        // -1 sets every bit. invalidateAll() below replaces it with 1 before the constructor returns.
        this.mDirtyFlags = -1L;
        this.photoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
