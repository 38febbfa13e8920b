/*
 * Declares a binding for one audio row that exposes its ripple root and its name and duration text
 * views, with factories that inflate item_audio into an optional parent. ItemMediaBinding is a
 * concrete subclass that fills these fields from its mapped view array.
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

public abstract class ItemAudioBinding extends PlainBinding {

    public final RippleView itemRoot;
    public final TextView tvDuration;
    public final TextView tvName;
    /**
     * The parameter order differs from slot order because tvDuration comes before tvName.
     * ItemMediaBinding therefore passes args[4] and then args[3], which puts slot 3 into tvName.
     */
    public ItemAudioBinding(Object bindingComponent, View root, int localFieldCount, RippleView itemRoot, CardView layoutImage, LinearLayout layoutText, TextView tvDuration, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.itemRoot = itemRoot;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
    }

    @Deprecated
    public static ItemAudioBinding inflateDeprecated(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot, Object component) {
        return (ItemAudioBinding) inflateInternal(inflater, R.layout.item_audio, root, attachToRoot, component);
    }

    public static ItemAudioBinding inflate(LayoutInflater inflater, ViewGroup root,
                                           boolean attachToRoot) {
        // The component comes from DataBindingUtil.getDefaultComponent(). Use inflateDeprecated to pass another.
        return inflateDeprecated(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
