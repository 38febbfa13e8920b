/*
 * Binds a two-slot item layout to the ItemChannelBinding parent: the root at slot 0, cast to
 * RippleView, and the view with id ivImage at slot 1, cast to RoundedImageView. The second
 * constructor forwards both views, clears channelButton's tag, tags the root and marks itself
 * dirty. The flag then cycles through invalidateAll(), hasPendingBindings() and executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class PhotoItemBindingImpl2 extends ItemChannelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
    }

    public PhotoItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 = the root plus the single id in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PhotoItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A root element other than a RippleView, or an ivImage that is not a RoundedImageView,
        // makes these casts fail.
        super(bindingComponent, root, 0
            , (com.andexert.library.RippleView) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // Read after super(...) returns, the earliest point at which an inherited field can be
        // used.
        this.channelButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks all bindings dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    // True while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No binding expressions: only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
