/*
 * Holds the icon and description views of R.layout.item_billing_desc and inflates that layout into
 * an optional parent, adding the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public abstract class ItemBillingDescBinding extends PlainBinding {

    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    public final TextView tvDescription;

    /**
     * ivIcon comes before tvDescription, so a subclass must pass the image view first.
     */
    public ItemBillingDescBinding(Object bindingComponent, View root_, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , android.widget.TextView tvDescription
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDescription = tvDescription;
    }

    @Deprecated
    public static ItemBillingDescBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Delegates with the caller's parent and attach flag; a result of another binding type
        // throws ClassCastException.
        return (ItemBillingDescBinding)inflateInternal(inflater, R.layout.item_billing_desc, root, attachToRoot, bindingComponent);
    }

    public static ItemBillingDescBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil.getDefaultComponent(). attachToRoot follows LayoutInflater's meaning.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
