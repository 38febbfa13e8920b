/*
 * Builds the photo list binding, whose root holds an empty_layout include and the RecyclerView.
 * mapBindings fills three slots: the root at 0, the include's EmptyLayoutBinding at 1 and rvPhoto
 * at 2. The constructor passes the RecyclerView to FragmentPhotoItemBinding, keeps the include in
 * mboundView01, registers it as contained and tags the root. invalidateAll(), hasPendingBindings()
 * and executeBindings() each act on this binding's flag and then on mboundView01.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class PhotoListBindingImpl extends FragmentPhotoItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 3 = the root, one include and one id, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits in the root (index 0); its name, slot 1 and R.layout.empty_layout line
        // up by position across the three arrays.
        sIncludes.setIncludes(
            0, new String[] {"empty_layout"}, new int[] {1}, new int[] {R.layout.empty_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvPhoto, 2);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final EmptyLayoutBinding mboundView01;

    public PhotoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PhotoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Slot 1 holds the binding that mapBindings built for the included layout, not a view.
        this.mboundView01 = (EmptyLayoutBinding) bindings[1];
        // Registers the included binding as contained in this one.
        setContainedBinding(this.mboundView01);

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll() calls mboundView01.invalidateAll(), so it must run after mboundView01 is assigned or it throws
        // NullPointerException.
        invalidateAll();
    }

    // Marks this and the included binding dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Cascades the invalidation, so the included binding also reports pending work and rebinds
        // in the same pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    // True while this or the included binding is dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; a pending included binding alone makes this return true.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Clears the dirty flags, then hands the included binding to executeBindingsOn()
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's own pass after this binding's flag is cleared.
        ViewDataBinding.executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
