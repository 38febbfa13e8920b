/*
 * Binds the home screen layout. mapBindings() fills 13 slots, and the constructor hands ten of
 * them to the superclass, keeps the root and overlay layouts itself, and checks the ad banner
 * include. The header_layout include arrives as a nested binding that is registered as contained,
 * and pending checks, invalidation and execution on this binding also reach that header through
 * castHeader.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class HomeBindingImpl extends FragmentCastBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    public final RelativeLayout overlayLayout;
    public long dirtyFlags = -1L;

    static {
            // 13 is the slot count passed to mapBindings(). The header_layout include takes slot 3, and
            // slots 1 and 2 have no id entry.
            sIncludes = new ViewDataBinding.IncludedLayouts(13);
            sIncludes.setIncludes(
                0
                , new String[] {"header_layout"}
                , new int[] {3}
                , new int[] {R.layout.header_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads. For example, btnScreenMirroring maps to
        // slot 5, and bindings[5] is passed as the sixth view argument.
        sViewsWithIds.put(R.id.topLayout, 4);
        sViewsWithIds.put(R.id.btnScreenMirroring, 5);
        sViewsWithIds.put(R.id.nativeAdsLayout, 6);
        sViewsWithIds.put(R.id.bottomLayout, 7);
        sViewsWithIds.put(R.id.btnPhoto, 8);
        sViewsWithIds.put(R.id.btnVideo, 9);
        sViewsWithIds.put(R.id.btnAudio, 10);
        sViewsWithIds.put(R.id.btnIPTV, 11);
        sViewsWithIds.put(R.id.btnImageSearch, 12);
    }

    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                            View root, Object[] bindings) {
        // Passes 1 as the local field count, and passes the header include's binding from slot 3
        // along with the views.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[7]
                , (RippleView) bindings[10]
                , (RippleView) bindings[11]
                , (RippleView) bindings[12]
                , (RippleView) bindings[8]
                , (RippleView) bindings[5]
                , (RippleView) bindings[9]
                , (AdsHeaderBinding) bindings[3]
                , (CardView) bindings[6]
                , (LinearLayout) bindings[4]
        );
        // castHeader is a superclass field, so it can only be registered after super() returns.
        setContainedBinding(this.castHeader);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayLayout = (RelativeLayout) bindings[1];
        // Both layouts kept by this class have their tags cleared after mapping, as the root does.
        this.overlayLayout.setTag(null);
        // the ad banner include has no binding class of its own, only a view check
        if (bindings[2] != null) {
            AdBannerBinding.bind((View) bindings[2]);
        }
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
        // Reports pending when only the header is dirty, even after this binding's own flag has
        // been cleared.
        if (castHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is 2 rather than 1, but hasPendingBindings() only tests for nonzero, so either value marks the
            // binding pending.
            dirtyFlags = 2;
        }
        // The header is invalidated before requestRebind() runs for this binding.
        castHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // This binding has no expressions of its own, so executing it only clears the flag and
        // then runs the header's pending work.
        ViewDataBinding.executeBindingsOn(castHeader);
    }
}
