/*
 * Binds the main screen layout, which has no includes. Eleven ids map to slots 1 through 11,
 * mapBindings() fills twelve slots, and the constructor passes slots 1 to 11 to the superclass in
 * the superclass's argument order while keeping slot 0 as the root RelativeLayout. dirtyFlags only
 * records whether a rebind is pending, because executeBindings() has no views to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, btnCast is slot 7, and bindings[7] is the first view argument, so it
        // becomes castButton. ivCast is slot 8 and becomes castIcon.
        sViewsWithIds.put(R.id.fragmentContent, 1);
        sViewsWithIds.put(R.id.footerLayout, 2);
        sViewsWithIds.put(R.id.btnRemote, 3);
        sViewsWithIds.put(R.id.ivRemote, 4);
        sViewsWithIds.put(R.id.btnChannel, 5);
        sViewsWithIds.put(R.id.ivChannel, 6);
        sViewsWithIds.put(R.id.btnCast, 7);
        sViewsWithIds.put(R.id.ivCast, 8);
        sViewsWithIds.put(R.id.btnSetting, 9);
        sViewsWithIds.put(R.id.ivSetting, 10);
        sViewsWithIds.put(R.id.tvTabSelected, 11);
    }

    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        // If mapBindings() leaves a slot null, the superclass field receives null, because casting
        // null does not throw.
        super(bindingComponent, root, 0
                , (RippleView) bindings[7]
                , (RippleView) bindings[5]
                , (RippleView) bindings[3]
                , (RippleView) bindings[9]
                , (LinearLayout) bindings[2]
                , (FrameLayout) bindings[1]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[10]
                , (TextView) bindings[11]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared only after mapBindings() has read it. setRootTag() and
        // invalidateAll() then finish construction.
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
        return false;
    }

    @Override
    public void invalidateAll() {
        // Written under the lock before requestRebind() is called outside it.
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
