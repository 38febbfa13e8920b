/*
 * Finds the save-file dialog's root and its three id-bearing views with mapBindings and passes
 * them to the parent, which stores the buttons and the edit field. With no variables bound, the
 * only state is a dirty flag under this object's lock that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingComponent;

public class DialogSaveFileBindingImpl extends DialogSaveFileBinding  {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * edFileName gets slot 1, btnCancel slot 2 and btnOk slot 3, with slot 0 for the root.
     */
    public static final SparseIntArray viewsWithIds;
    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.edFileName, 1);
        viewsWithIds.put(R.id.btnCancel, 2);
        viewsWithIds.put(R.id.btnOk, 3);
    }
    public final LinearLayout root;
    public long dirtyFlags = -1L;
    public DialogSaveFileBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public DialogSaveFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both buttons are CardView, so passing slot 3 before slot 2 would still run but swap
        // cancel and OK; the order must follow the parent's parameters.
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (CardView) bindings[3]
            , (EditText) bindings[1]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // After this call hasPendingBindings returns true until executeBindings runs.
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
