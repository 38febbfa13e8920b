/*
 * Binds a small layout of two description text views under a LinearLayout root, finding them by id
 * and passing them to the parent binding. It keeps one dirty flag under its lock, set on
 * construction and by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingComponent;

public class ItemDescBindingImpl extends FragmentScreenMirroringBinding  {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * tvDesc01 and tvDesc02 take slots 1 and 2, the same order in which the parent constructor
     * receives them.
     */
    public static final SparseIntArray viewsWithIds;
    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvDesc01, 1);
        viewsWithIds.put(R.id.tvDesc02, 2);
    }
    public final LinearLayout root;
    public long dirtyFlags = -1L;
    public ItemDescBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // Three slots: the root plus the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ItemDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        // Casting slot 0 to LinearLayout requires the layout's top element to be one.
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
