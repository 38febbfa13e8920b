/*
 * Binds the player screen layout, which has no includes. Twenty-seven ids map to slots 1 through
 * 27, mapBindings() fills a 28-slot array, and the constructor passes those views to the
 * superclass in the superclass's argument order while keeping slot 0 as the root RelativeLayout.
 * The views cover a header, a slider, a list, playback buttons with a seek bar and two time
 * labels, and a footer tab bar. dirtyFlags is the only state: invalidateAll() sets it and
 * executeBindings() clears it, binding nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.smarteist.autoimageslider.SliderView;

public class PlayerScreenBindingImpl extends ActivityVideoShowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings() reports pending work from the start; the constructor's call to invalidateAll() then
     * sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // The constructor reads each slot by the number given here. For example, seekBar is slot
        // 9, and bindings[9] is the SeekBar argument that follows the RecyclerView from slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.headerTitle, 3);
        sViewsWithIds.put(R.id.btnHeaderCast, 4);
        sViewsWithIds.put(R.id.ivHeaderCast, 5);
        sViewsWithIds.put(R.id.sliderView, 6);
        sViewsWithIds.put(R.id.bottomLayout, 7);
        sViewsWithIds.put(R.id.rvVideo, 8);
        sViewsWithIds.put(R.id.seekBar, 9);
        sViewsWithIds.put(R.id.tvCurrentPosition, 10);
        sViewsWithIds.put(R.id.tvDuration, 11);
        sViewsWithIds.put(R.id.btnStop, 12);
        sViewsWithIds.put(R.id.controlLayout, 13);
        sViewsWithIds.put(R.id.btnPrevious, 14);
        sViewsWithIds.put(R.id.btnPlay, 15);
        sViewsWithIds.put(R.id.icPlay, 16);
        sViewsWithIds.put(R.id.btnNext, 17);
        sViewsWithIds.put(R.id.footerLayout, 18);
        sViewsWithIds.put(R.id.btnRemote, 19);
        sViewsWithIds.put(R.id.ivRemote, 20);
        sViewsWithIds.put(R.id.btnChannel, 21);
        sViewsWithIds.put(R.id.ivChannel, 22);
        sViewsWithIds.put(R.id.btnCast, 23);
        sViewsWithIds.put(R.id.ivCast, 24);
        sViewsWithIds.put(R.id.btnSetting, 25);
        sViewsWithIds.put(R.id.ivSetting, 26);
        sViewsWithIds.put(R.id.tvTabSelected, 27);
    }

    public PlayerScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public PlayerScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        // Slot order and argument order differ: bindings[7] (bottomLayout) comes first and
        // bindings[2] (btnBack) second. Renumbering the table without changing these indexes would
        // put views in the wrong fields or fail a cast.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (RippleView) bindings[2]
                , (RippleView) bindings[23]
                , (RippleView) bindings[21]
                , (RippleView) bindings[4]
                , (RippleView) bindings[17]
                , (RippleView) bindings[15]
                , (RippleView) bindings[14]
                , (RippleView) bindings[19]
                , (RippleView) bindings[25]
                , (RippleView) bindings[12]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[18]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[3]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[24]
                , (AppCompatImageView) bindings[22]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[26]
                , (RecyclerView) bindings[8]
                , (SeekBar) bindings[9]
                , (SliderView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[27]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared only after mapBindings() has run in the two-argument
        // constructor.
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
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called outside the lock, after the flag is set, so any check made once the rebind is
        // requested already sees the binding as pending.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
