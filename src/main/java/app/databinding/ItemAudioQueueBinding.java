/*
 * Declares a binding for one queue row that exposes its ripple root, a text container and the name
 * and duration text views. Its factories inflate item_audio_queue into an optional parent and cast
 * the result. The constructor takes views in a fixed order that a subclass must follow.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public abstract class ItemAudioQueueBinding extends PlainBinding {


    public final RippleView itemRoot;

    public final LinearLayout layoutText;

    public final TextView tvName;

    public final TextView tvDuration;

    /**
     * Here layoutText comes before layoutImage, while ItemAudioBinding takes the CardView before
     * the LinearLayout. A subclass written against one class cannot reuse the other's argument
     * order.
     */
    public ItemAudioQueueBinding(Object bindingComponent, View root, int localFieldCount,
                                    RippleView itemRoot, LinearLayout layoutText, CardView layoutImage,
                                    LinearLayout layoutDetail,
                                    TextView tvName, TextView tvDuration) {
        super(bindingComponent, root, localFieldCount);
        this.itemRoot = itemRoot;
        this.layoutText = layoutText;
        this.tvName = tvName;
        this.tvDuration = tvDuration;
    }

    @Deprecated
    public static ItemAudioQueueBinding inflateDeprecated(LayoutInflater inflater, ViewGroup root,
                                                          boolean attachToRoot, Object component) {
        // Attaches the row to root only when attachToRoot is true, and the cast fails if the
        // layout's binding is some other type.
        return (ItemAudioQueueBinding) inflateInternal(inflater, R.layout.item_audio_queue, root, attachToRoot, component);
    }

    public static ItemAudioQueueBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot) {
        // The component comes from DataBindingUtil.getDefaultComponent(). Use inflateDeprecated to pass another.
        return inflateDeprecated(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
