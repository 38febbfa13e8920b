/*
 * Declares the main screen binding: a fragment container, four footer tabs that each have a
 * RippleView button and an icon, and a selected-tab text view. The constructor receives eleven
 * views and stores ten of them as public fields. inflate() hands R.layout.activity_main to
 * inflateInternal() through inflateWithComponent(), using the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public abstract class MainActivityBinding extends PlainBinding {

    public final RippleView castButton;
    public final RippleView channelButton;
    public final RippleView remoteButton;
    public final RippleView settingButton;
    public final FrameLayout fragmentContent;
    public final AppCompatImageView castIcon;
    public final AppCompatImageView channelIcon;
    public final AppCompatImageView remoteIcon;
    public final AppCompatImageView settingIcon;
    public final TextView tabSelectedText;

    /**
     * Arguments must arrive in the declared order. The four RippleView and four AppCompatImageView
     * parameters share types, so swapping two of them would still compile but fill the wrong
     * fields.
     */
    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RippleView castButton
            , RippleView channelButton
            , RippleView remoteButton
            , RippleView settingButton
            , LinearLayout footerLayout
            , FrameLayout fragmentContent
            , AppCompatImageView castIcon
            , AppCompatImageView channelIcon
            , AppCompatImageView remoteIcon
            , AppCompatImageView settingIcon
            , TextView tabSelectedText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.castButton = castButton;
        this.channelButton = channelButton;
        this.remoteButton = remoteButton;
        this.settingButton = settingButton;
        this.fragmentContent = fragmentContent;
        this.castIcon = castIcon;
        this.channelIcon = channelIcon;
        this.remoteIcon = remoteIcon;
        this.settingIcon = settingIcon;
        this.tabSelectedText = tabSelectedText;
    }

    /**
     * No parent is given and attachToRoot is false, so the root view is returned unattached.
     */
    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityBinding inflateWithComponent(LayoutInflater inflater
            , Object component) {
        return (MainActivityBinding) inflateInternal(inflater, R.layout.activity_main, null, false
                , component);
    }
}
