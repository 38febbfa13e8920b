/*
 * Declares the reward dialog binding and inflates R.layout.dialog_reward with no parent. The
 * constructor takes four views by position and exposes three. rippleView and rippleView2 take the
 * watchVideo and watchVideo2 parameters, and imageReward takes its namesake.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public abstract class DialogRewardBinding extends PlainBinding {
    @NonNull
    public final com.andexert.library.RippleView rippleView;
    @NonNull
    public final com.andexert.library.RippleView rippleView2;
    @NonNull
    public final AppCompatImageView imageReward;
    public DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.andexert.library.RippleView watchVideo
        , com.andexert.library.RippleView watchVideo2
        , AppCompatImageView imageReward
        , AppCompatImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field and parameter names differ here, so swapping the first two arguments swaps which
        // button each field refers to.
        this.rippleView = watchVideo;
        this.rippleView2 = watchVideo2;
        this.imageReward = imageReward;
    }
    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result is detached; nothing is attached until the caller adds the root view.
        return (DialogRewardBinding)inflateInternal(inflater, R.layout.dialog_reward, null, false, bindingComponent);
    }
}
