/*
 * Declares the screen mirroring fragment binding with two text views and inflates
 * R.layout.fragment_screen_mirroring into an optional parent. The constructor stores its two view
 * parameters in textOne and textTwo, in that order. Both inflate overloads end in inflateInternal
 * with the caller's parent and attach flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public abstract class FragmentScreenMirroringBinding extends PlainBinding {
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    public FragmentScreenMirroringBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textOne
        , TextView textTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
    }
    @NonNull
    public static FragmentScreenMirroringBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentScreenMirroringBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If root is null, attachToRoot has no effect, since there is no parent to add the view
        // to.
        return (FragmentScreenMirroringBinding)inflateInternal(inflater, R.layout.fragment_screen_mirroring, root, attachToRoot, bindingComponent);
    }
}
