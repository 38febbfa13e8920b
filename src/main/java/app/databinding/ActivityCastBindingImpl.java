/*
 * Binds the cast screen layout by finding each of its 27 views once and handing them to the parent
 * binding's constructor. The first constructor walks the inflated tree with mapBindings, using
 * viewsWithIds to put each view at a fixed array slot, and the second casts those slots to their
 * widget types. Pending-binding state lives in dirtyFlags under this object's lock: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, with no layout expression
 * evaluated in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingComponent;

public class ActivityCastBindingImpl extends ActivityScreenMirroringBinding  {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array; slot 0 is left for the root,
     * so the 26 ids take slots 1 through 26.
     */
    public static final SparseIntArray viewsWithIds;
    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.headerLayout, 1);
        viewsWithIds.put(R.id.btnBack, 2);
        viewsWithIds.put(R.id.headerTitle, 3);
        viewsWithIds.put(R.id.btnHeaderCast, 4);
        viewsWithIds.put(R.id.ivHeaderCast, 5);
        viewsWithIds.put(R.id.tabLayout, 6);
        viewsWithIds.put(R.id.btnMiracast, 7);
        viewsWithIds.put(R.id.tvMiracast, 8);
        viewsWithIds.put(R.id.btnWeb, 9);
        viewsWithIds.put(R.id.tvWeb, 10);
        viewsWithIds.put(R.id.btnDirect, 11);
        viewsWithIds.put(R.id.tvDirect, 12);
        viewsWithIds.put(R.id.viewPager, 13);
        viewsWithIds.put(R.id.startLayout, 14);
        viewsWithIds.put(R.id.btnStart, 15);
        viewsWithIds.put(R.id.tvLabelBtnStart, 16);
        viewsWithIds.put(R.id.footerLayout, 17);
        viewsWithIds.put(R.id.btnRemote, 18);
        viewsWithIds.put(R.id.ivRemote, 19);
        viewsWithIds.put(R.id.btnChannel, 20);
        viewsWithIds.put(R.id.ivChannel, 21);
        viewsWithIds.put(R.id.btnCast, 22);
        viewsWithIds.put(R.id.ivCast, 23);
        viewsWithIds.put(R.id.btnSetting, 24);
        viewsWithIds.put(R.id.ivSetting, 25);
        viewsWithIds.put(R.id.tvTabSelected, 26);
    }
    public final RelativeLayout root;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 1 before
     * the object is returned, so only zero versus nonzero matters.
     */
    public long dirtyFlags = -1L;
    public ActivityCastBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // 27 is one slot for the root plus the 26 mapped ids; a smaller count would leave no room
        // for the highest index, 26 for tvTabSelected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includes, viewsWithIds));
    }
    public ActivityCastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // must match the view found at that slot; for example slot 2 (btnBack) must be a
        // RippleView or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (RippleView) bindings[2]
            , (RippleView) bindings[22]
            , (RippleView) bindings[20]
            , (CardView) bindings[11]
            , (RippleView) bindings[4]
            , (CardView) bindings[7]
            , (RippleView) bindings[18]
            , (RippleView) bindings[24]
            , (CardView) bindings[15]
            , (CardView) bindings[9]
            , (LinearLayout) bindings[17]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[23]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[25]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[26]
            , (TextView) bindings[10]
            , (ViewPager) bindings[13]
        );
        // The root is at slot 0 because mapBindings stores the view passed to it there.
        this.root = (RelativeLayout) bindings[0];
        // Clears the root's existing tag, and setRootTag then attaches this binding to the root
        // view so it can later be looked up from that view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is already true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no variables or expressions, executing bindings only resets the flag, under the
        // same lock the other methods use.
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
            // Assigns rather than ORs the flag; since only the nonzero test reads it, the value 1
            // is enough.
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later instead of running it now.
        requestRebind();
    }
}
