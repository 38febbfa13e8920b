/*
 * Holds the channel screen's included header binding and its list view, and inflates
 * R.layout.fragment_channel into a binding of this type. inflate() forwards to
 * inflateWithComponent() with the default component, which calls inflateInternal() and casts the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public abstract class FragmentChannelBinding extends PlainBinding {

    public final AdsHeaderBinding header;
    public final RecyclerView channelList;

    public FragmentChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AdsHeaderBinding header
            , RecyclerView channelList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.channelList = channelList;
    }

    /**
     * When attachToRoot is true, the inflater adds the new view to root. When it is false, root
     * only supplies layout parameters and the view comes back unattached.
     */
    @Deprecated
    public static FragmentChannelBinding inflateWithComponent(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
            , Object component) {
        return (FragmentChannelBinding) inflateInternal(inflater, R.layout.fragment_channel, root, attachToRoot
                , component);
    }

    public static FragmentChannelBinding inflate(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot) {
        // Same as inflateWithComponent, with DataBindingUtil.getDefaultComponent() as the component.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
