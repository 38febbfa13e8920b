/*
 * Concrete binding for a RelativeLayout root that holds a view pager and a continue button. It has
 * no bound variables, so mDirtyFlags, guarded by the instance lock, is its only state. The
 * two-argument constructor maps the tree into a three-slot array, and the array constructor picks
 * out views by slot, tags the root and invalidates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class ActivityIntroBinding extends ActivityConfirmPolicyBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout root;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the mapBindings array: viewPager lands in args[1] and btnContinue in
        // args[2], while slot 0 is the root.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.btnContinue, 2);
    }


    public ActivityIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

    /**
     * The flag is set under the lock, and requestRebind() runs only after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ActivityIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object args[]) {
        // The superclass takes the button before the pager, so args[2] comes first.
        super(bindingComponent, root, 0, (RippleView) args[2], (ViewPager) args[1]);
        this.mDirtyFlags = -1L;
        this.root = (RelativeLayout) args[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
