package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

/**
 * Stores the six buttons, ivLogo and rvChannels. The other nine views passed in are not kept.
 */
public abstract class ActivityIptvBinding extends ViewDataBinding {

    public final RippleView btnAdd;
    public final RippleView btnAll;
    public final RippleView btnBack;
    public final RippleView btnFavorite;
    public final RippleView btnPlay;
    public final RippleView btnRefresh;

    public final AppCompatImageView ivLogo;
    public final RecyclerView rvChannels;

    /**
     * Seventeen views after localFieldCount in fixed order. cardAd comes first even though the
     * stored fields start with btnAdd, so the subclass must match this list, not the field list.
     */
    public ActivityIptvBinding(Object bindingComponent, View root_, int localFieldCount
        , androidx.cardview.widget.CardView cardAd
        , com.andexert.library.RippleView btnAdd
        , com.andexert.library.RippleView btnAll
        , com.andexert.library.RippleView btnBack
        , com.andexert.library.RippleView btnFavorite
        , com.andexert.library.RippleView btnPlay
        , com.andexert.library.RippleView btnRefresh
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
        super(bindingComponent, root_, localFieldCount);
        this.btnAdd = btnAdd;
        this.btnAll = btnAll;
        this.btnBack = btnBack;
        this.btnFavorite = btnFavorite;
        this.btnPlay = btnPlay;
        this.btnRefresh = btnRefresh;
        this.ivLogo = ivLogo;
        this.rvChannels = rvChannels;
    }

    @Deprecated
    public static ActivityIptvBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // No parent and attachToRoot false. The caller attaches the returned root.
        return (ActivityIptvBinding)inflateInternal(inflater, R.layout.activity_iptv, null, false, bindingComponent);
    }

    public static ActivityIptvBinding inflate(LayoutInflater inflater) {
        // The only entry point that needs no component. It passes the one from d.l.e_2.d().
        return inflateWithComponent(inflater, d.l.e_2.d());
    }
}
