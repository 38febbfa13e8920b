/*
 * Declares a binding for activity_video that exposes two cards, two side buttons, four action
 * buttons, an icon and a ViewPager. The static factories inflate that layout with no parent and
 * cast the result, and inflate fills in the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public abstract class ActivityVideoBinding extends PlainBinding {

    public final CardView cardLeft;
    public final CardView cardRight;
    public final RippleView btnLeft;

    public final RippleView btnRight;
    public final RippleView btnPrimary;
    public final RippleView btnSecondary;
    public final RippleView btnThird;
    public final RippleView btnFourth;
    public final AppCompatImageView ivIcon;
    public final ViewPager pager;

    /**
     * After the three base arguments the constructor takes 21 views, which a subclass must pass in
     * exactly this order. A slot whose cast type doesn't match throws ClassCastException in the
     * subclass. Views of the same type, such as the RippleViews, would instead be swapped silently
     * into the wrong fields.
     */
    public ActivityVideoBinding(Object bindingComponent, View root, int localFieldCount, CardView cardLeft, CardView cardRight, RippleView btnLeft, RippleView btnRight, RippleView btnPrimary, RippleView btnSecondary, RippleView btnThird, RippleView btnFourth, LinearLayout bottomLayout, RelativeLayout headerLayout, TextView headerTitle, AppCompatImageView ivLeft, AppCompatImageView ivRight, AppCompatImageView ivIcon, AppCompatImageView ivCenter, AppCompatImageView ivExtra, LinearLayout footerLayout, TextView tvFirst, TextView tvSecond, TextView tvThird, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.cardLeft = cardLeft;
        this.cardRight = cardRight;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.btnThird = btnThird;
        this.btnFourth = btnFourth;
        this.ivIcon = ivIcon;
        this.pager = pager;
    }

    @Deprecated
    public static ActivityVideoBinding inflateDeprecated(LayoutInflater inflater, Object component) {
        // The cast throws ClassCastException if the inflated layout's binding is not an
        // ActivityVideoBinding.
        return (ActivityVideoBinding) inflateInternal(inflater, R.layout.activity_video, null, false,
                component);
    }

    public static ActivityVideoBinding inflate(LayoutInflater inflater) {
        return inflateDeprecated(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
