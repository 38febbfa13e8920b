/*
 * Declares the settings screen binding with inflate methods that load the settings layout into a
 * given container. The constructor receives every row button, icon layout, checkbox image and
 * label, plus the binding of an included header layout. It keeps seven of the row buttons, the
 * header binding, both checkbox images and the premium description as final fields, which are what
 * callers can reach on this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentSettingBinding extends PlainBinding {

    /**
     * Uses the default component; when rootAttach is true the inflated root is added to container,
     * otherwise container only supplies the layout params for the root.
     */
    public static FragmentSettingBinding inflate(LayoutInflater layoutInflater, ViewGroup container, boolean rootAttach) {
        return inflate(layoutInflater, container, rootAttach, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup container, boolean rootAttach, Object optionalComponent) {
        // Unlike the dialog bindings, the caller's container and attach flag are passed through,
        // so a fragment can inflate into its parent without attaching.
        return inflateInternal(inflater, R.layout.fragment_setting, container, rootAttach, optionalComponent);
    }
    public FragmentSettingBinding(Object optionalComponent, View root, int localFieldCount, RippleView btnContact, RippleView btnLimitAction, RippleView btnPremium, RippleView btnRate, RippleView btnRestorePurchase, RippleView btnShare, RippleView btnTouchpad, RippleView btnVibration, AdsHeaderBinding header, RelativeLayout icContactUsLayout, RelativeLayout icLimitActionLayout, RelativeLayout icPremiumLayout, RelativeLayout icRateAppLayout, RelativeLayout icRestorePurchaseLayout, RelativeLayout icShareAppLayout, RelativeLayout icTouchpadLayout, RelativeLayout icVibrationLayout, AppCompatImageView ivTouchpadCheckbox, AppCompatImageView ivVibrationCheckbox, TextView tvLimitAction, TextView tvPremiumDesc) {
        super(optionalComponent, root, localFieldCount);
        this.btnContact = btnContact;
        this.btnPremium = btnPremium;
        this.btnRate = btnRate;
        this.btnRestorePurchase = btnRestorePurchase;
        this.btnShare = btnShare;
        this.btnTouchpad = btnTouchpad;
        this.btnVibration = btnVibration;
        this.header = header;
        // The checkbox and description fields drop the iv and tv prefixes their parameters carry.
        this.touchpadCheckbox = ivTouchpadCheckbox;
        this.vibrationCheckbox = ivVibrationCheckbox;
        this.premiumDesc = tvPremiumDesc;
    }
    public final RippleView btnContact;
    public final RippleView btnPremium;
    public final RippleView btnRate;
    public final RippleView btnRestorePurchase;
    public final RippleView btnShare;
    public final RippleView btnTouchpad;
    public final RippleView btnVibration;
    /**
     * Binding of the included header layout, not a View; the subclass registers it as a contained
     * binding so its rebinds follow this one.
     */
    public final AdsHeaderBinding header;
    public final AppCompatImageView touchpadCheckbox;
    public final AppCompatImageView vibrationCheckbox;
    public final TextView premiumDesc;
}
