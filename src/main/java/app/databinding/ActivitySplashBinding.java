/*
 * Declares the splash screen binding type and its inflate entry points, which hand the splash
 * layout to inflateInternal with no parent container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivitySplashBinding extends PlainBinding {

    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater inflater, Object optionalComponent) {
        // A null container with attach false means the returned root has no parent, so the caller
        // must add it to a view hierarchy itself.
        return inflateInternal(inflater, R.layout.activity_splash, null, false, optionalComponent);
    }
    public ActivitySplashBinding(Object optionalComponent, View root, int localFieldCount, LinearLayout bottomLayout, AppCompatImageView icLauncher, ProgressBar progressbar) {
        super(optionalComponent, root, localFieldCount);
    }
}
