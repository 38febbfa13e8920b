/*
 * Builds the view binding for a 22-view screen layout and hands the views to ActivityVideoBinding.
 * The short constructor has mapBindings fill an array using a fixed id-to-index table. The long
 * constructor casts each slot and passes it to the superclass by position, keeps slot 0 as
 * rootLayout, then marks the binding dirty. The only mutable state is mDirtyFlags, guarded by the
 * instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class ActivityHomeBindingImpl extends ActivityVideoBinding {
    /**
     * Null means mapBindings gets no included-layout table, so no slot holds a nested binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices run 1 to 21 with no gap, and index 0 stays free for the root, which gives the
        // array size of 22 below.
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.headerTitle, 3);
        sViewsWithIds.put(R.id.btnHeaderCast, 4);
        sViewsWithIds.put(R.id.ivHeaderCast, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.btnAll, 7);
        sViewsWithIds.put(R.id.tvAll, 8);
        sViewsWithIds.put(R.id.btnAlbum, 9);
        sViewsWithIds.put(R.id.tvAlbum, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.footerLayout, 12);
        sViewsWithIds.put(R.id.btnRemote, 13);
        sViewsWithIds.put(R.id.ivRemote, 14);
        sViewsWithIds.put(R.id.btnChannel, 15);
        sViewsWithIds.put(R.id.ivChannel, 16);
        sViewsWithIds.put(R.id.btnCast, 17);
        sViewsWithIds.put(R.id.ivCast, 18);
        sViewsWithIds.put(R.id.btnSetting, 19);
        sViewsWithIds.put(R.id.ivSetting, 20);
        sViewsWithIds.put(R.id.tvTabSelected, 21);
    }
    /**
     * Starts with every bit set, but the invalidateAll call at the end of the constructor replaces
     * it with 1.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the root slot plus the 21 ids above, so adding an id to the table means raising
        // this count to keep its index inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not index order. For example,
        // bindings[8] (tvAll) is the nineteenth view argument. A slot holding a view of another
        // type fails its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.andexert.library.RippleView) bindings[2]
            , (com.andexert.library.RippleView) bindings[17]
            , (com.andexert.library.RippleView) bindings[15]
            , (com.andexert.library.RippleView) bindings[4]
            , (com.andexert.library.RippleView) bindings[13]
            , (com.andexert.library.RippleView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Slot 0 must hold the root RelativeLayout; if it is empty, this call throws
        // NullPointerException.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind request sees a fully built
        // object and mDirtyFlags is 1.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this){
            // No expressions are bound here, so executing only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind request is made outside the lock, after the flag is already 1.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the initial -1 and the 1 from invalidateAll report
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
