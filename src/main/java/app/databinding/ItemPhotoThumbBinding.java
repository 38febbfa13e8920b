package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Photo thumbnail binding: root RelativeLayout at slot 0, ivImage at slot 1, nothing included.
 */
public class ItemPhotoThumbBinding extends ItemPhotoShowBinding {
    public static final d_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public ItemPhotoThumbBinding(d.l.d_2 bindingComponent, View root) {
        // A count of 2 covers both slots. An added id needs a larger count.
        this(bindingComponent, root, t(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
    }
    @Override
    public void g() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean o() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    /**
     * The lock is released before w() is called.
     */
    @Override
    public void q() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        w();
    }

    public ItemPhotoThumbBinding(d.l.d_2 bindingComponent, View root, Object args[]) {
        super(bindingComponent, root, 0, (RelativeLayout)args[0], (RoundedImageView)args[1]);
        // -1 marks every bit dirty. q() below sets it to 1 before the constructor returns.
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        y(root);
        q();
    }
}
