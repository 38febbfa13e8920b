/*
 * Keeps references to eight of the views of R.layout.activity_iptv and inflates that layout. The
 * six RippleView buttons, ivLogo and rvChannels are stored. cardAd, heaerLayout, layoutNoData and
 * the textView-named parameters are accepted but not kept. Both factory methods inflate without a
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public abstract class ActivityIptvBinding extends PlainBinding {

    public final RippleView btnBack;
    public final RippleView btnCast;
    public final RippleView btnChannel;
    public final RippleView btnHeaderCast;
    public final RippleView btnRemote;
    public final RippleView btnSetting;

    public final AppCompatImageView ivLogo;
    public final RecyclerView rvChannels;

    /**
     * Seventeen views after localFieldCount in fixed order. cardAd comes first even though the
     * stored fields start with btnBack, so the subclass must match this list, not the field list.
     */
    public ActivityIptvBinding(Object bindingComponent, View root_, int localFieldCount
        , androidx.cardview.widget.CardView cardAd
        , com.andexert.library.RippleView btnBack
        , com.andexert.library.RippleView btnCast
        , com.andexert.library.RippleView btnChannel
        , com.andexert.library.RippleView btnHeaderCast
        , com.andexert.library.RippleView btnRemote
        , com.andexert.library.RippleView btnSetting
        , android.widget.LinearLayout heaerLayout
        , android.widget.RelativeLayout layoutNoData
        , android.widget.TextView textView
        , androidx.appcompat.widget.AppCompatImageView textView1
        , androidx.appcompat.widget.AppCompatImageView textView2
        , androidx.appcompat.widget.AppCompatImageView ivLogo
        , androidx.appcompat.widget.AppCompatImageView textView4
        , androidx.appcompat.widget.AppCompatImageView textView5
        , androidx.recyclerview.widget.RecyclerView rvChannels
        , android.widget.TextView textView3
    ) {
        // Only the component, root and count reach the superclass, so the nine unstored views are
        // held by nothing in this class once the constructor returns.
        super(bindingComponent, root_, localFieldCount);
        this.btnBack = btnBack;
        this.btnCast = btnCast;
        this.btnChannel = btnChannel;
        this.btnHeaderCast = btnHeaderCast;
        this.btnRemote = btnRemote;
        this.btnSetting = btnSetting;
        // ivLogo is the thirteenth view argument. It sits among five AppCompatImageView
        // parameters, the others named textView1, textView2, textView4 and textView5. Because they
        // share a type, a swap compiles and binds the wrong image view.
        this.ivLogo = ivLogo;
        this.rvChannels = rvChannels;
    }

    @Deprecated
    public static ActivityIptvBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Uses a null parent and attach false; the cast fails if the returned binding is not an
        // ActivityIptvBinding.
        return (ActivityIptvBinding)inflateInternal(inflater, R.layout.activity_iptv, null, false, bindingComponent);
    }

    public static ActivityIptvBinding inflate(LayoutInflater inflater) {
        // The only entry point that needs no component. It passes the one from DataBindingUtil.getDefaultComponent().
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
