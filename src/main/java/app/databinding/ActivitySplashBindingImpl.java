/*
 * Finds the splash layout's root and its three id-bearing views with mapBindings, then hands them
 * to the parent constructor by slot. It keeps a single dirty flag under its own lock that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears, with no expressions to
 * evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingComponent;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 3 hold icLauncher, bottomLayout and progressbar; slot 0 is reserved for the root.
     */
    public static final SparseIntArray viewsWithIds;
    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icLauncher, 1);
        viewsWithIds.put(R.id.bottomLayout, 2);
        viewsWithIds.put(R.id.progressbar, 3);
    }
    public final RelativeLayout root;
    public long dirtyFlags = -1L;
    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // Size 4 covers the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes bottomLayout first, so slot 2 comes before slot 1 in the argument list;
        // the casts must still match the view types at each slot.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (ProgressBar) bindings[3]
        );
        // Slot 0 must be a RelativeLayout, since it is the top element of the splash layout.
        this.root = (RelativeLayout) bindings[0];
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
