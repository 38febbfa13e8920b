/*
 * Keeps references to the views of R.layout.fragment_cast and inflates it into an optional parent.
 * Six RippleView buttons, the nested castHeader binding and cardAd are stored. adLayout and
 * cardTitle are accepted but not kept. inflate forwards parent and attachToRoot unchanged and adds
 * the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public abstract class FragmentCastBinding extends PlainBinding {

    public final RippleView btnRemote;
    public final RippleView btnSearch;
    public final RippleView btnStop;

    public final RippleView btnSettings;
    public final RippleView btnPlay;
    public final RippleView btnVolume;

    /**
     * Unlike the other fields, this is a binding object, not a view. The header's own views are
     * reached through its fields.
     */
    public final AdsHeaderBinding castHeader;
    public final CardView cardAd;

    /**
     * Ten arguments after localFieldCount, bound by position. adLayout first and cardTitle last
     * are taken only to keep the positions of the stored views between them.
     */
    public FragmentCastBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.LinearLayout adLayout
        , com.andexert.library.RippleView btnRemote
        , com.andexert.library.RippleView btnSearch
        , com.andexert.library.RippleView btnStop
        , com.andexert.library.RippleView btnSettings
        , com.andexert.library.RippleView btnPlay
        , com.andexert.library.RippleView btnVolume
        , app.databinding.AdsHeaderBinding castHeader
        , androidx.cardview.widget.CardView cardAd
        , android.widget.LinearLayout cardTitle
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnRemote = btnRemote;
        this.btnSearch = btnSearch;
        this.btnStop = btnStop;
        this.btnSettings = btnSettings;
        this.btnPlay = btnPlay;
        this.btnVolume = btnVolume;
        this.castHeader = castHeader;
        this.cardAd = cardAd;
    }

    @Deprecated
    public static FragmentCastBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The parent and attach flag pass straight through to inflateInternal. The cast assumes
        // the result is a FragmentCastBinding.
        return (FragmentCastBinding)inflateInternal(inflater, R.layout.fragment_cast, root, attachToRoot, bindingComponent);
    }

    public static FragmentCastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
