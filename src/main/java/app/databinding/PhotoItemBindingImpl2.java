package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class PhotoItemBindingImpl2 extends ItemChannelBinding  {

    @Nullable
    public static final ViewDataBinding.d_2 sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivImage gets an id slot (1). Slot 0 is the root, passed as the RippleView, so there
        // are 2 slots in all.
        sViewsWithIds.put(R.id.ivImage, 1);
    }

    public PhotoItemBindingImpl2(d.l.d_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PhotoItemBindingImpl2(d.l.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.andexert.library.RippleView) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // channelButton is the root view from slot 0, so this clears the root's tag.
        this.channelButton.setTag(null);
        y(root);
        // Runs last, once every field is set, and replaces the all-ones starting flags with 1.
        q();
    }

    // Marks all bindings dirty
    @Override
    public void q() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        w();
    }

    // True while any dirty flag is set
    @Override
    public boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No binding expressions: only the dirty flags are cleared
    @Override
    public void g() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
