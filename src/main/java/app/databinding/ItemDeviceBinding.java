/*
 * Declares the device row binding and inflates R.layout.item_device into a parent supplied by the
 * caller. Of the five views the constructor takes by position, it keeps three as fields: the
 * ripple container and the model and name text views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public abstract class ItemDeviceBinding extends PlainBinding {
    /**
     * ItemDeviceBindingImpl passes slot 0, the row's root view, as this field, so the field also
     * serves as the root.
     */
    @NonNull
    public final com.andexert.library.RippleView topLayout;
    @NonNull
    public final TextView tvModel;
    @NonNull
    public final TextView tvName;
    /**
     * tvModel comes before tvName here, while the Impl reads them from slots 4 and 3 respectively.
     */
    public ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.andexert.library.RippleView topLayout
        , AppCompatImageView ivIcon
        , LinearLayout topLinearLayout
        , TextView tvModel
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.tvModel = tvModel;
        this.tvName = tvName;
    }
    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters and the row is not
        // added to it.
        return (ItemDeviceBinding)inflateInternal(inflater, R.layout.item_device, root, attachToRoot, bindingComponent);
    }
}
