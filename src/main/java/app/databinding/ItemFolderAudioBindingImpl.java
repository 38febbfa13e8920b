/*
 * Binds an audio folder list item whose root is itself the ripple view, so unlike the screen
 * bindings it keeps no separate root field. mapBindings puts the root at slot 0 and four
 * id-bearing views in slots 1 to 4, and the constructor forwards them to the parent; a single
 * dirty flag tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingComponent;

public class ItemFolderAudioBindingImpl extends ItemFolderAudioBinding  {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutImage, 1);
        viewsWithIds.put(R.id.textLayout, 2);
        viewsWithIds.put(R.id.tvFolderName, 3);
        // tvCountItem has slot 4 but is passed before tvFolderName at slot 3, following the
        // parent's parameter order; both are TextView, so a mix-up would not fail at run time.
        viewsWithIds.put(R.id.tvCountItem, 4);
    }
    public long dirtyFlags = -1L;
    public ItemFolderAudioBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public ItemFolderAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RippleView) bindings[0]
            , (CardView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
        );
        // ripple is the root here, so its tag is cleared before setRootTag attaches this binding
        // to it.
        this.ripple.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
        requestRebind();
    }
}
