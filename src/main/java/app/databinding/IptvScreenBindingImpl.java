/*
 * Binds the IPTV list screen layout, which has no includes. Seventeen ids map to slots 1 through
 * 17, mapBindings() fills an 18-slot array, and the constructor passes those views to the
 * superclass while keeping slot 0 as the root RelativeLayout. With no bound expressions,
 * dirtyFlags only records whether a rebind is pending, and executeBindings() only clears it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class IptvScreenBindingImpl extends ActivityIptvBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers follow the order of this table, not the superclass argument order. The
        // constructor must read each view from the slot listed here, for example btnAdd from slot
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.headerTitle, 3);
        sViewsWithIds.put(R.id.btnHeaderCast, 4);
        sViewsWithIds.put(R.id.ivHeaderCast, 5);
        sViewsWithIds.put(R.id.btnAdd, 6);
        sViewsWithIds.put(R.id.rvIPTV, 7);
        sViewsWithIds.put(R.id.footerLayout, 8);
        sViewsWithIds.put(R.id.btnRemote, 9);
        sViewsWithIds.put(R.id.ivRemote, 10);
        sViewsWithIds.put(R.id.btnChannel, 11);
        sViewsWithIds.put(R.id.ivChannel, 12);
        sViewsWithIds.put(R.id.btnCast, 13);
        sViewsWithIds.put(R.id.ivCast, 14);
        sViewsWithIds.put(R.id.btnSetting, 15);
        sViewsWithIds.put(R.id.ivSetting, 16);
        sViewsWithIds.put(R.id.tvTabSelected, 17);
    }

    public IptvScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public IptvScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        // Arguments follow the superclass's order. For example, bindings[6] (btnAdd, a CardView)
        // comes first and bindings[2] (btnBack) comes second. A slot holding a view of another
        // class fails its cast with ClassCastException.
        super(bindingComponent, root, 0
                , (CardView) bindings[6]
                , (RippleView) bindings[2]
                , (RippleView) bindings[13]
                , (RippleView) bindings[11]
                , (RippleView) bindings[4]
                , (RippleView) bindings[9]
                , (RippleView) bindings[15]
                , (LinearLayout) bindings[8]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[3]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[16]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[17]
        );
        // Slot 0 is cast to RelativeLayout, so the inflated root must be one.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, so the first rebind is requested on a fully built
        // binding.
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
        // Written under the same lock that hasPendingBindings() reads with.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 is all the binding work there is, because no view here takes its value
        // from an expression.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
