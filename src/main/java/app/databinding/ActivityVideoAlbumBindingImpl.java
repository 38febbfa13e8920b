/*
 * Concrete binding for the video album layout, which nests an empty_layout binding inside a
 * RelativeLayout container. The two-argument constructor asks mapBindings for a 19-slot array
 * built from the include table and the id table. The array constructor then picks views out by
 * slot, registers the nested binding as contained, tags the root and invalidates. executeBindings,
 * hasPendingBindings and invalidateAll each handle this binding's dirty flag under the instance
 * lock and then pass the call to emptyLayout, so both bindings refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class ActivityVideoAlbumBindingImpl extends ActivityVideoAlbumBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout emptyContainer;
    public final EmptyLayoutBinding emptyLayout;
    public final RelativeLayout root;
    static {
        // 19 is one past the highest slot used, 18 for tvTabSelected, and must match the count
        // passed to mapBindings.
        sIncludes = new IncludedLayouts(19);
        // view 1 holds the included empty_layout, bound at index 2
        sIncludes.setIncludes(1, new String[]{"empty_layout"}, new int[]{2},
                new int[]{R.layout.empty_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot in the args array. Slots 0, 1 and 2 are taken by the root,
        // the empty container and the included binding, so the ids start at 3.
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.headerTitle, 5);
        sViewsWithIds.put(R.id.btnHeaderCast, 6);
        sViewsWithIds.put(R.id.ivHeaderCast, 7);
        sViewsWithIds.put(R.id.rvVideo, 8);
        sViewsWithIds.put(R.id.footerLayout, 9);
        sViewsWithIds.put(R.id.btnRemote, 10);
        sViewsWithIds.put(R.id.ivRemote, 11);
        sViewsWithIds.put(R.id.btnChannel, 12);
        sViewsWithIds.put(R.id.ivChannel, 13);
        sViewsWithIds.put(R.id.btnCast, 14);
        sViewsWithIds.put(R.id.ivCast, 15);
        sViewsWithIds.put(R.id.btnSetting, 16);
        sViewsWithIds.put(R.id.ivSetting, 17);
        sViewsWithIds.put(R.id.tvTabSelected, 18);
    }


    public ActivityVideoAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the flag is cleared and outside the lock, so the nested binding's work does
        // not hold this binding's lock.
        ViewDataBinding.executeBindingsOn(this.emptyLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        // Checked outside the lock: this binding can be clean and still report pending work when
        // the included empty layout has some.
        if (this.emptyLayout.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The included binding is marked dirty through its own invalidateAll() before requestRebind() runs here.
        this.emptyLayout.invalidateAll();
        requestRebind();
    }

    public ActivityVideoAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] args) {
        super(bindingComponent, root, 0, (RippleView) args[4], (RippleView) args[14], (RippleView) args[12], (RippleView) args[6], (RippleView) args[10], (RippleView) args[16], (LinearLayout) args[9], (RelativeLayout) args[3], (TextView) args[5], (AppCompatImageView) args[15], (AppCompatImageView) args[13], (AppCompatImageView) args[7], (AppCompatImageView) args[11], (AppCompatImageView) args[17], (RecyclerView) args[8], (TextView) args[18]);
        this.mDirtyFlags = -1L;
        this.root = (RelativeLayout) args[0];
        this.root.setTag(null);
        this.emptyContainer = (RelativeLayout) args[1];
        this.emptyContainer.setTag(null);
        // Must be assigned before invalidateAll() below, which calls emptyLayout.invalidateAll(). Calling invalidateAll() first would
        // throw NullPointerException.
        this.emptyLayout = (EmptyLayoutBinding) args[2];
        setContainedBinding(this.emptyLayout);
        setRootTag(root);
        invalidateAll();
    }
}
