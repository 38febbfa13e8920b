/*
 * Concrete binding for a fragment layout whose RelativeLayout root holds an included empty_layout
 * and an audio RecyclerView. Construction maps the tree into a three-slot array and stores the
 * nested binding and the root. It then registers the nested binding as contained and invalidates
 * both. Each refresh method handles this binding's dirty flag under the instance lock and then
 * passes the call to the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class FragmentAudioBindingImpl extends FragmentAudioItemBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final EmptyLayoutBinding emptyLayout;
    public final RelativeLayout root;
    static {
        sIncludes = new IncludedLayouts(3);
        // the root view holds the included empty_layout, bound at index 1
        sIncludes.setIncludes(0, new String[]{"empty_layout"}, new int[]{1},
                new int[]{R.layout.empty_layout});
        sViewsWithIds = new SparseIntArray();
        // rvAudio takes slot 2 because slot 0 is the root and slot 1 is the included binding
        // declared above.
        sViewsWithIds.put(R.id.rvAudio, 2);
    }


    public FragmentAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the highest slot read, args[2], plus one. It is also the size passed to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Called after the lock is released, so the nested binding refreshes without this
        // binding's lock held.
        ViewDataBinding.executeBindingsOn(this.emptyLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        // This binding can be clean and still report pending work while the nested empty layout is
        // dirty.
        if (this.emptyLayout.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.emptyLayout.invalidateAll();
        requestRebind();
    }

    public FragmentAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] args) {
        // Only args[2] goes to the superclass, because args[1] holds a binding object, not a view.
        super(bindingComponent, root, 0, (RecyclerView) args[2]);
        this.mDirtyFlags = -1L;
        // Set before invalidateAll() at the end, since invalidateAll() calls emptyLayout.invalidateAll() and would fail on null.
        this.emptyLayout = (EmptyLayoutBinding) args[1];
        setContainedBinding(this.emptyLayout);
        this.root = (RelativeLayout) args[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
