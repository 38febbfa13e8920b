/*
 * Concrete binding for the add-IPTV dialog. A static table maps each view id to a slot,
 * mapBindings() fills a six-slot array from the inflated tree, and the constructor passes the
 * slots into the superclass fields. The layout has no bound expressions, so dirtyFlags only
 * records whether a rebind was requested, and executeBindings() just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class DialogAddIptvBindingImpl extends DialogAddIptvBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is not listed here; the constructor reads slot 0 as the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edIpAddress, 1);
        sViewsWithIds.put(R.id.labelIpAddressError, 2);
        sViewsWithIds.put(R.id.edName, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
    }

    public DialogAddIptvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogAddIptvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        // Slot order differs from argument order. For example, btnCancel is slot 4 and becomes
        // cancelButton, the first view argument, while edIpAddress in slot 1 goes third.
        super(bindingComponent, root, 0
                , (CardView) bindings[4]
                , (CardView) bindings[5]
                , (EditText) bindings[1]
                , (EditText) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared only here, after mapBindings() has already run in the
        // two-argument constructor and read the view tags.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and calls requestRebind(), so the new binding starts out pending.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
