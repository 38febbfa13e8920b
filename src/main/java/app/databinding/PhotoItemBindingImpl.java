package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Keeps no root field of its own. Slot 0 goes to the superclass as the RelativeLayout.
 */
public class PhotoItemBindingImpl extends PhotoItemBinding {

    public static final ViewDataBinding.d_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
    }

    public PhotoItemBindingImpl(d.l.d_2 bindingComponent, View root) {
        // Uses 2 slots: the root and ivImage.
        this(bindingComponent, root, t(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public PhotoItemBindingImpl(d.l.d_2 bindingComponent,
                                 View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (RoundedImageView) bindings[1]
        );
        // container is a superclass field, so it can only be used once super(...) has returned.
        container.setTag(null);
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
            // Any nonzero value marks this binding pending for o().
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
