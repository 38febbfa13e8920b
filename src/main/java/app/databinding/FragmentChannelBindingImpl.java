/*
 * Binds the channel screen. Slot 0 is the root RelativeLayout, slot 1 is the header_layout
 * include, which arrives as its own nested binding, and slot 2 is the RecyclerView found by id.
 * The header binding is registered as a contained binding, and every pending check, invalidation
 * and execution on this binding is passed on to the header as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class FragmentChannelBindingImpl extends FragmentChannelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
            // The slot count is three. setIncludes(0, ...) places the include under the view in
            // slot 0 and puts its binding in slot 1.
            sIncludes = new ViewDataBinding.IncludedLayouts(3);
            sIncludes.setIncludes(
                0
                , new String[] {"header_layout"}
                , new int[] {1}
                , new int[] {R.layout.header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvChannel, 2);
    }

    public FragmentChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AdsHeaderBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // Registers the header as a child of this binding. It must come after super() has set
        // this.header.
        setContainedBinding(this.header);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked outside this binding's lock, so a clean parent still reports
        // pending work if its header has any.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2, but hasPendingBindings() only tests for nonzero.
            dirtyFlags = 2;
        }
        // The header is invalidated before requestRebind() runs for this binding.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // This binding has nothing of its own to bind, so after the flag is cleared it only runs
        // the header's pending bindings.
        ViewDataBinding.executeBindingsOn(header);
    }
}
