/*
 * Turns an inflated activity_photo_show tree into a binding. The static table gives each layout id
 * a slot, and the first constructor has ViewDataBinding.mapBindings fill a 25-slot array from the
 * root. The second constructor casts those slots into the parent constructor, keeps slot 0 as the
 * root layout, tags the root and marks itself dirty. With nothing to evaluate, the dirty flag only
 * cycles: invalidateAll() sets it and requests a rebind, hasPendingBindings() reports it and
 * executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class ActivityPhotoShowBindingImpl extends ActivityPhotoShowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static, so the id table is built once when the class loads and is shared by every instance.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no slot holds a nested binding.
        sIncludes = null;
        // Slots 1 to 24 are distinct and contiguous and slot 0 is the root, which is why
        // mapBindings is given 25. Adding an id means adding a slot here, raising that count and
        // adding a cast in the second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.headerTitle, 3);
        sViewsWithIds.put(R.id.btnHeaderCast, 4);
        sViewsWithIds.put(R.id.ivHeaderCast, 5);
        sViewsWithIds.put(R.id.sliderView, 6);
        sViewsWithIds.put(R.id.bottomLayout, 7);
        sViewsWithIds.put(R.id.rvPhoto, 8);
        sViewsWithIds.put(R.id.btnStop, 9);
        sViewsWithIds.put(R.id.controlLayout, 10);
        sViewsWithIds.put(R.id.btnPrevious, 11);
        sViewsWithIds.put(R.id.btnPlay, 12);
        sViewsWithIds.put(R.id.icPlay, 13);
        sViewsWithIds.put(R.id.btnNext, 14);
        sViewsWithIds.put(R.id.footerLayout, 15);
        sViewsWithIds.put(R.id.btnRemote, 16);
        sViewsWithIds.put(R.id.ivRemote, 17);
        sViewsWithIds.put(R.id.btnChannel, 18);
        sViewsWithIds.put(R.id.ivChannel, 19);
        sViewsWithIds.put(R.id.btnCast, 20);
        sViewsWithIds.put(R.id.ivCast, 21);
        sViewsWithIds.put(R.id.btnSetting, 22);
        sViewsWithIds.put(R.id.ivSetting, 23);
        sViewsWithIds.put(R.id.tvTabSelected, 24);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityPhotoShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the tree under root, placing each view listed in
        // sViewsWithIds at its slot; the second constructor then reads slot 0 as the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityPhotoShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot registered for the parent parameter in that position; for
        // example, the third argument, btnCast, reads slot 20. Zero local fields are passed, and
        // invalidateAll() sets 1, whereas FragmentRemoteBindingImpl passes 1 and sets 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.andexert.library.RippleView) bindings[2]
            , (com.andexert.library.RippleView) bindings[20]
            , (com.andexert.library.RippleView) bindings[18]
            , (com.andexert.library.RippleView) bindings[4]
            , (com.andexert.library.RippleView) bindings[14]
            , (com.andexert.library.RippleView) bindings[12]
            , (com.andexert.library.RippleView) bindings[11]
            , (com.andexert.library.RippleView) bindings[16]
            , (com.andexert.library.RippleView) bindings[22]
            , (com.andexert.library.RippleView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.smarteist.autoimageslider.SliderView) bindings[6]
            , (android.widget.TextView) bindings[24]
            );
        // The layout's root element must be a RelativeLayout, or this cast throws
        // ClassCastException.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first rebind request sees a fully built binding.
        invalidateAll();
    }

    // Marks all bindings dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // requestRebind() schedules a later pass that ends in executeBindings(); it does not run
        // the bindings here.
        requestRebind();
    }

    // True while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll() and executeBindings() write under, so
            // the read sees their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No binding expressions: only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
