/*
 * Concrete binding for a player screen with three areas. A header holds back and cast controls. A
 * bottom area holds a seek bar, position and duration text, and stop, previous, play, next and
 * queue buttons. A footer holds remote, channel, cast and setting buttons. The two-argument
 * constructor maps the RelativeLayout root and 26 views with ids into a 27-slot array. The array
 * constructor passes them to AudioShowBinding in its parameter order, tags the root and
 * invalidates, and mDirtyFlags is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class PlayerControlsBinding extends AudioShowBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout root;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 26 follow the ids below and slot 0 is the root. The 27 given to mapBindings
        // is one past the last slot.
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.headerTitle, 3);
        sViewsWithIds.put(R.id.btnHeaderCast, 4);
        sViewsWithIds.put(R.id.ivHeaderCast, 5);
        sViewsWithIds.put(R.id.bottomLayout, 6);
        sViewsWithIds.put(R.id.seekBar, 7);
        sViewsWithIds.put(R.id.tvCurrentPosition, 8);
        sViewsWithIds.put(R.id.tvDuration, 9);
        sViewsWithIds.put(R.id.btnStop, 10);
        sViewsWithIds.put(R.id.controlLayout, 11);
        sViewsWithIds.put(R.id.btnPrevious, 12);
        sViewsWithIds.put(R.id.btnPlay, 13);
        sViewsWithIds.put(R.id.icPlay, 14);
        sViewsWithIds.put(R.id.btnNext, 15);
        sViewsWithIds.put(R.id.btnQueue, 16);
        sViewsWithIds.put(R.id.footerLayout, 17);
        sViewsWithIds.put(R.id.btnRemote, 18);
        sViewsWithIds.put(R.id.ivRemote, 19);
        sViewsWithIds.put(R.id.btnChannel, 20);
        sViewsWithIds.put(R.id.ivChannel, 21);
        sViewsWithIds.put(R.id.btnCast, 22);
        sViewsWithIds.put(R.id.ivCast, 23);
        sViewsWithIds.put(R.id.btnSetting, 24);
        sViewsWithIds.put(R.id.ivSetting, 25);
        sViewsWithIds.put(R.id.tvTabSelected, 26);
    }

    public PlayerControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags goes through this same lock, so executeBindings(), hasPendingBindings() and invalidateAll() never see a
        // half-written long.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public PlayerControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object args[]) {
        // The superclass parameter order is not slot order. The first view passed is args[6], the
        // bottom LinearLayout, then args[2] for the back button and args[22] for the cast button.
        // Keep each cast's type in step with the id table, because a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (LinearLayout)args[6], (RippleView)args[2], (RippleView)args[22], (RippleView)args[20], (RippleView)args[4], (RippleView)args[15], (RippleView)args[13], (RippleView)args[12], (RippleView)args[16], (RippleView)args[18], (RippleView)args[24], (RippleView)args[10], (LinearLayout)args[11], (LinearLayout)args[17], (RelativeLayout)args[1], (TextView)args[3], (AppCompatImageView)args[14], (AppCompatImageView)args[23], (AppCompatImageView)args[21], (AppCompatImageView)args[5], (AppCompatImageView)args[19], (AppCompatImageView)args[25], (SeekBar)args[7], (TextView)args[8], (TextView)args[9], (TextView)args[26]);
        this.mDirtyFlags = -1L;
        // args[0] is the root view itself, which has no entry in the id table.
        this.root = (RelativeLayout)args[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
