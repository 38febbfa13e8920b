/*
 * Declares the remote control fragment's binding, which exposes eighteen ripple buttons, the
 * button and touchpad control layouts and the included header's AdsHeaderBinding. inflate takes a
 * parent and an attachToRoot flag and passes both to inflateInternal with
 * R.layout.fragment_remote, so a fragment can inflate against its container.
 * FragmentRemoteBindingImpl extends this type and supplies the constructor's 24 arguments by
 * position.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public abstract class FragmentRemoteBinding extends PlainBinding {
    @NonNull
    public final com.andexert.library.RippleView btnBack;
    @NonNull
    public final com.andexert.library.RippleView btnDown;
    @NonNull
    public final com.andexert.library.RippleView btnFwd;
    @NonNull
    public final com.andexert.library.RippleView btnHome;
    @NonNull
    public final com.andexert.library.RippleView btnInfo;
    @NonNull
    public final com.andexert.library.RippleView btnLeft;
    @NonNull
    public final com.andexert.library.RippleView btnMute;
    @NonNull
    public final com.andexert.library.RippleView btnOk;
    @NonNull
    public final com.andexert.library.RippleView btnPlay;
    @NonNull
    public final com.andexert.library.RippleView btnPower;
    @NonNull
    public final com.andexert.library.RippleView btnReplay;
    @NonNull
    public final com.andexert.library.RippleView btnRev;
    @NonNull
    public final com.andexert.library.RippleView btnRight;
    @NonNull
    public final com.andexert.library.RippleView btnSearchByText;
    @NonNull
    public final com.andexert.library.RippleView btnSearchByVoice;
    @NonNull
    public final com.andexert.library.RippleView btnUp;
    @NonNull
    public final com.andexert.library.RippleView btnVolumeDown;
    @NonNull
    public final com.andexert.library.RippleView btnVolumeUp;
    @NonNull
    public final LinearLayout buttonControlLayout;
    /**
     * A nested binding rather than a view. FragmentRemoteBindingImpl registers it as contained and
     * forwards invalidateAll(), hasPendingBindings() and executeBindings() to it.
     */
    @NonNull
    public final AdsHeaderBinding headerLayout;
    @NonNull
    public final LinearLayout touchpadControlLayout;
    /**
     * The order is the contract with FragmentRemoteBindingImpl's positional casts: the third
     * argument must be btnDown, which that class reads from slot 14, and the 21st must be the
     * header binding from slot 1.
     */
    public FragmentRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomLayout
        , com.andexert.library.RippleView btnBack
        , com.andexert.library.RippleView btnDown
        , com.andexert.library.RippleView btnFwd
        , com.andexert.library.RippleView btnHome
        , com.andexert.library.RippleView btnInfo
        , com.andexert.library.RippleView btnLeft
        , com.andexert.library.RippleView btnMute
        , com.andexert.library.RippleView btnOk
        , com.andexert.library.RippleView btnPlay
        , com.andexert.library.RippleView btnPower
        , com.andexert.library.RippleView btnReplay
        , com.andexert.library.RippleView btnRev
        , com.andexert.library.RippleView btnRight
        , com.andexert.library.RippleView btnSearchByText
        , com.andexert.library.RippleView btnSearchByVoice
        , com.andexert.library.RippleView btnUp
        , com.andexert.library.RippleView btnVolumeDown
        , com.andexert.library.RippleView btnVolumeUp
        , LinearLayout buttonControlLayout
        , AdsHeaderBinding headerLayout
        , LinearLayout middleLayout
        , LinearLayout topLayout
        , LinearLayout touchpadControlLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnDown = btnDown;
        this.btnFwd = btnFwd;
        this.btnHome = btnHome;
        this.btnInfo = btnInfo;
        this.btnLeft = btnLeft;
        this.btnMute = btnMute;
        this.btnOk = btnOk;
        this.btnPlay = btnPlay;
        this.btnPower = btnPower;
        this.btnReplay = btnReplay;
        this.btnRev = btnRev;
        this.btnRight = btnRight;
        this.btnSearchByText = btnSearchByText;
        this.btnSearchByVoice = btnSearchByVoice;
        this.btnUp = btnUp;
        this.btnVolumeDown = btnVolumeDown;
        this.btnVolumeUp = btnVolumeUp;
        this.buttonControlLayout = buttonControlLayout;
        this.headerLayout = headerLayout;
        this.touchpadControlLayout = touchpadControlLayout;
    }
    @NonNull
    public static FragmentRemoteBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form supplies the default component; a caller needing a different
        // component uses the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRemoteBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, the root's layout_ attributes become layout
        // parameters from that parent but the view is not added; with attachToRoot true it is
        // added to root.
        return (FragmentRemoteBinding)inflateInternal(inflater, R.layout.fragment_remote, root, attachToRoot, bindingComponent);
    }
}
