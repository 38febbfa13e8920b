/*
 * Finds the dialog's root layout and four views by id and passes them, cast to their widget types,
 * to the parent binding. A single dirty flag guarded by this object's lock records whether a
 * rebind is pending; invalidateAll sets it and schedules a rebind, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingComponent;

public class DialogAdsBindingImpl extends DialogRewardBinding  {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * btnClose and btnWatchAds take slots 1 and 2, the two image views take 3 and 4, and slot 0 is
     * the root.
     */
    public static final SparseIntArray viewsWithIds;
    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnClose, 1);
        viewsWithIds.put(R.id.btnWatchAds, 2);
        viewsWithIds.put(R.id.ivWatch, 3);
        viewsWithIds.put(R.id.ivMove, 4);
    }
    public final LinearLayout root;
    public long dirtyFlags = -1L;
    public DialogAdsBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public DialogAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects ivMove before ivWatch, so slot 4 is passed ahead of slot 3; since
        // both are AppCompatImageView, swapping them would not fail but would bind each field to
        // the other image.
        super(bindingComponent, root, 0
            , (RippleView) bindings[1]
            , (RippleView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
        );
        // The root here is a LinearLayout, so this cast of slot 0 fails if the layout's top
        // element changes type.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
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
