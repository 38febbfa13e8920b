/*
 * Declares a binding that exposes a continue ripple button and a view pager. Its two static
 * factories inflate activity_confirm_policy and cast the result to this type, and inflate fills in
 * the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public abstract class ActivityConfirmPolicyBinding extends PlainBinding {

    public final RippleView btnContinue;
    public final ViewPager viewPager;
    public ActivityConfirmPolicyBinding(Object bindingComponent, View root, int localFieldCount, RippleView btnContinue, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.btnContinue = btnContinue;
        this.viewPager = viewPager;
    }

    @Deprecated
    public static ActivityConfirmPolicyBinding inflateDeprecated(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false leaves the inflated root unattached. The cast
        // throws ClassCastException if the layout's binding is some other type.
        return (ActivityConfirmPolicyBinding) inflateInternal(inflater, R.layout.activity_confirm_policy, null, false, component);
    }

    public static ActivityConfirmPolicyBinding inflate(LayoutInflater inflater) {
        return inflateDeprecated(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
