/*
 * Declares a binding for fragment_audio_queue that exposes a queue RecyclerView and a TextView.
 * Two factories inflate the layout into an optional parent and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public abstract class FragmentAudioQueueBinding extends PlainBinding {


    public final RecyclerView rvQueue;

    public final TextView tvEmpty;

    /**
     * A subclass must pass the RecyclerView before the TextView, and both are stored as given.
     */
    public FragmentAudioQueueBinding(Object bindingComponent, View root, int localFieldCount,
                                        RecyclerView rvQueue, TextView tvEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.rvQueue = rvQueue;
        this.tvEmpty = tvEmpty;
    }

    @Deprecated
    public static FragmentAudioQueueBinding inflateDeprecated(LayoutInflater inflater,
                                                              ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentAudioQueueBinding) inflateInternal(inflater, R.layout.fragment_audio_queue, root, attachToRoot, component);
    }

    public static FragmentAudioQueueBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent(); inflateDeprecated is the path for an
        // explicit component.
        return inflateDeprecated(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
