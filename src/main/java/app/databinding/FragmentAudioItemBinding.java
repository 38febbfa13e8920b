/*
 * Declares a binding that exposes one RecyclerView, with factories that inflate
 * fragment_audio_item into an optional parent and cast the result. FragmentAudioBindingImpl is a
 * concrete subclass of it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public abstract class FragmentAudioItemBinding extends PlainBinding {

    public final RecyclerView rvAudio;
    public FragmentAudioItemBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvAudio) {
        super(bindingComponent, root, localFieldCount);
        this.rvAudio = rvAudio;
    }

    @Deprecated
    public static FragmentAudioItemBinding inflateDeprecated(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The inflated view is added to root only when attachToRoot is true and root is non-null.
        return (FragmentAudioItemBinding) inflateInternal(inflater, R.layout.fragment_audio_item, root, attachToRoot, component);
    }

    public static FragmentAudioItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateDeprecated(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
