/*
 * Builds the remote fragment binding, including the header_layout include at slot 1. The static
 * tables tell ViewDataBinding.mapBindings where the include and the 23 ids sit. The second
 * constructor casts the slots into the parent, registers the header binding as contained, tags the
 * root and marks everything dirty. invalidateAll(), hasPendingBindings() and executeBindings()
 * each handle this binding's flag and then pass on to the header, so the two move through each
 * pass together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class FragmentRemoteBindingImpl extends FragmentRemoteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 25 = 1 root + 1 include + 23 ids in slots 2 to 24, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Include index 0 means the include sits in the root. The name header_layout, slot 1 and
        // R.layout.header_layout line up by position across the three arrays, so the arrays must
        // have equal lengths.
        sIncludes.setIncludes(
            0, new String[] {"header_layout"}, new int[] {1}, new int[] {R.layout.header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.btnPower, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.btnInfo, 5);
        sViewsWithIds.put(R.id.btnHome, 6);
        sViewsWithIds.put(R.id.middleLayout, 7);
        sViewsWithIds.put(R.id.touchpadControlLayout, 8);
        sViewsWithIds.put(R.id.buttonControlLayout, 9);
        sViewsWithIds.put(R.id.btnUp, 10);
        sViewsWithIds.put(R.id.btnLeft, 11);
        sViewsWithIds.put(R.id.btnOk, 12);
        sViewsWithIds.put(R.id.btnRight, 13);
        sViewsWithIds.put(R.id.btnDown, 14);
        sViewsWithIds.put(R.id.bottomLayout, 15);
        sViewsWithIds.put(R.id.btnReplay, 16);
        sViewsWithIds.put(R.id.btnSearchByVoice, 17);
        sViewsWithIds.put(R.id.btnSearchByText, 18);
        sViewsWithIds.put(R.id.btnRev, 19);
        sViewsWithIds.put(R.id.btnPlay, 20);
        sViewsWithIds.put(R.id.btnFwd, 21);
        sViewsWithIds.put(R.id.btnMute, 22);
        sViewsWithIds.put(R.id.btnVolumeDown, 23);
        sViewsWithIds.put(R.id.btnVolumeUp, 24);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentRemoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings creates the included header's binding and places it in slot 1 alongside the
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public FragmentRemoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] in this list is a binding object, not a view; it is cast to AdsHeaderBinding
        // for the 21st parameter.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[15]
            , (com.andexert.library.RippleView) bindings[4]
            , (com.andexert.library.RippleView) bindings[14]
            , (com.andexert.library.RippleView) bindings[21]
            , (com.andexert.library.RippleView) bindings[6]
            , (com.andexert.library.RippleView) bindings[5]
            , (com.andexert.library.RippleView) bindings[11]
            , (com.andexert.library.RippleView) bindings[22]
            , (com.andexert.library.RippleView) bindings[12]
            , (com.andexert.library.RippleView) bindings[20]
            , (com.andexert.library.RippleView) bindings[3]
            , (com.andexert.library.RippleView) bindings[16]
            , (com.andexert.library.RippleView) bindings[19]
            , (com.andexert.library.RippleView) bindings[13]
            , (com.andexert.library.RippleView) bindings[18]
            , (com.andexert.library.RippleView) bindings[17]
            , (com.andexert.library.RippleView) bindings[10]
            , (com.andexert.library.RippleView) bindings[23]
            , (com.andexert.library.RippleView) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (AdsHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Registers the header as contained in this binding, which needs super(...) to have
        // assigned headerLayout already.
        setContainedBinding(this.headerLayout);
        // This cast fails unless fragment_remote's root element is a RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll() calls headerLayout.invalidateAll(), so it relies on headerLayout being assigned before this
        // call.
        invalidateAll();
    }

    // Marks this and the included header binding dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 rather than the 1 used by bindings that pass no local fields. Any nonzero
                // value makes hasPendingBindings() report pending work.
                mDirtyFlags = 2;
        }
        // Cascades the invalidation, so the header also reports pending work and is rebound in the
        // same pass.
        headerLayout.invalidateAll();
        requestRebind();
    }

    // True while this or the included header binding is dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Queried outside this binding's lock; a pending header alone makes the whole binding
        // report pending work.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Clears the dirty flags, then hands the included header binding to executeBindingsOn()
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the header's own pass; this class has no expressions beyond that.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
