package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

/**
 * Audio fragment binding: slot 0 is the root, which also hosts the included empty layout; slot 1
 * is that layout's binding; slot 2 is rvAudio.
 */
public class FragmentAudioBindingImpl extends FragmentAudioItemBinding {

    public static final d_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final EmptyLayoutBinding emptyLayout;
    public final RelativeLayout root;
    static {
        sIncludes = new d_2(3);
        // the root view holds the included empty_layout, bound at index 1
        sIncludes.a(0, new String[]{"empty_layout"}, new int[]{1},
                new int[]{R.layout.empty_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvAudio, 2);
    }


    public FragmentAudioBindingImpl(d.l.d_2 bindingComponent, View root) {
        // 3 is the highest slot read, args[2], plus one. It is also the size passed to d_2 above.
        this(bindingComponent, root, t(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void g() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.i(this.emptyLayout);
    }

    @Override
    public boolean o() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        // Read outside the lock. The result is true if either this binding's flags or the included
        // binding report pending.
        if (this.emptyLayout.o())
            return true;
        return false;
    }

    @Override
    public void q() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.emptyLayout.q();
        w();
    }

    public FragmentAudioBindingImpl(d.l.d_2 bindingComponent, View root, Object[] args) {
        super(bindingComponent, root, 0, (RecyclerView) args[2]);
        this.mDirtyFlags = -1L;
        // Set before q() at the end, since q() calls emptyLayout.q() and would fail on null.
        this.emptyLayout = (EmptyLayoutBinding) args[1];
        x(this.emptyLayout);
        this.root = (RelativeLayout) args[0];
        this.root.setTag(null);
        y(root);
        q();
    }
}
