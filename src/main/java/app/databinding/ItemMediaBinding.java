/*
 * Concrete binding for an audio row layout with no bound variables. It maps the row into a
 * five-slot array, hands the views to ItemAudioBinding, tags the root and invalidates. mDirtyFlags
 * is its only state, and every read or write of it happens under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class ItemMediaBinding extends ItemAudioBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public ItemMediaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are five slots: slot 0 is the ripple root and slots 1 to 4 come from the id table
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutImage, 1);
        sViewsWithIds.put(R.id.layoutText, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvDuration, 4);
    }
    @Override
    public void executeBindings() {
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ItemMediaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object args[]) {
        super(bindingComponent, root, 0, (RippleView)args[0], (CardView)args[1], (LinearLayout)args[2], (TextView)args[4], (TextView)args[3]);
        this.mDirtyFlags = -1L;
        // itemRoot is args[0], the root view, so its tag is cleared here before setRootTag tags
        // the root for this binding.
        this.itemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
