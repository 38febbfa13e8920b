/*
 * Binds a photo folder list item whose root is the ripple view, mapping the thumbnail, text
 * container and two text views by id into slots 1 to 4. The constructor forwards the five views to
 * the parent in its parameter order, tags the root with this binding and marks it dirty. The dirty
 * flag, guarded by this object's lock, is its only state and has no expressions behind it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingComponent;

public class ItemFolderPhotoBindingImpl extends ItemFolderPhotoBinding  {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    /**
     * ivThumb gets slot 1, ahead of the text container and the two labels.
     */
    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivThumb, 1);
        viewsWithIds.put(R.id.textLayout, 2);
        viewsWithIds.put(R.id.tvFolderName, 3);
        viewsWithIds.put(R.id.tvCountItem, 4);
    }
    public long dirtyFlags = -1L;
    public ItemFolderPhotoBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // Five slots: the ripple root at 0 and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public ItemFolderPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RippleView) bindings[0]
            , (RoundedImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
        );
        // Clears the tag on ripple, which is the root view, so that setRootTag can put this
        // binding there.
        this.ripple.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from data, so executing only marks the binding clean.
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later instead of running it right away.
        requestRebind();
    }
}
