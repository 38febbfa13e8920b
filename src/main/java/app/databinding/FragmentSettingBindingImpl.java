/*
 * Builds the settings binding from a layout that includes a header layout, so it manages two
 * bindings, its own and the header's. mapBindings fills 22 slots and turns the include at slot 1
 * into a nested binding object, which the constructor registers as contained. invalidateAll,
 * hasPendingBindings and executeBindings each act on this object's dirty flag and then forward to
 * the header, so the header is invalidated, checked and rebound together with the settings screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingComponent;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {
    /**
     * Capacity 22 matches the size of the bindings array passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // Declares that the root, slot 0, includes header_layout and that its binding goes into
        // slot 1, which is why the id map starts at slot 2.
        sIncludes.setIncludes(0, new String[]{"header_layout"}, new int[]{1}, new int[]{R.layout.header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnPremium, 2);
        sViewsWithIds.put(R.id.icPremiumLayout, 3);
        sViewsWithIds.put(R.id.tvPremiumDesc, 4);
        sViewsWithIds.put(R.id.btnLimitAction, 5);
        sViewsWithIds.put(R.id.icLimitActionLayout, 6);
        sViewsWithIds.put(R.id.tvLimitAction, 7);
        sViewsWithIds.put(R.id.btnVibration, 8);
        sViewsWithIds.put(R.id.icVibrationLayout, 9);
        sViewsWithIds.put(R.id.ivVibrationCheckbox, 10);
        sViewsWithIds.put(R.id.btnTouchpad, 11);
        sViewsWithIds.put(R.id.icTouchpadLayout, 12);
        sViewsWithIds.put(R.id.ivTouchpadCheckbox, 13);
        sViewsWithIds.put(R.id.btnRestorePurchase, 14);
        sViewsWithIds.put(R.id.icRestorePurchaseLayout, 15);
        sViewsWithIds.put(R.id.btnShare, 16);
        sViewsWithIds.put(R.id.icShareAppLayout, 17);
        sViewsWithIds.put(R.id.btnRate, 18);
        sViewsWithIds.put(R.id.icRateAppLayout, 19);
        sViewsWithIds.put(R.id.btnContact, 20);
        sViewsWithIds.put(R.id.icContactUsLayout, 21);
    }
    public final RelativeLayout root;
    public long dirtyFlags = -1L;
    public FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to AdsHeaderBinding rather than a View because mapBindings stored the
        // included layout's binding there.
        super(bindingComponent, root, 1
            , (RippleView) bindings[20]
            , (RippleView) bindings[5]
            , (RippleView) bindings[2]
            , (RippleView) bindings[18]
            , (RippleView) bindings[14]
            , (RippleView) bindings[16]
            , (RippleView) bindings[11]
            , (RippleView) bindings[8]
            , (AdsHeaderBinding) bindings[1]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[9]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
        );
        // Links the header to this binding as its parent; it has to follow the super call, which
        // is what assigns header.
        this.setContainedBinding(this.header);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the value 2 where the other bindings use 1; the only reader in this class
                // is the nonzero test in hasPendingBindings.
                dirtyFlags = 0x2L;
        }
        // Invalidating the header here means a full rebind of the settings screen also refreshes
        // the included layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, a pending change in the header still makes the result
        // true.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
        // Runs the header's pending bindings after clearing this binding's flag.
        executeBindingsOn(header);
    }
}
