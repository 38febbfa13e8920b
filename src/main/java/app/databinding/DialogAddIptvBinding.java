/*
 * Declares the view fields of the add-IPTV dialog layout and the factories that inflate it. A
 * subclass constructor receives the views it looked up and stores them here. inflate() goes
 * through inflateWithComponent(), which hands R.layout.dialog_add_iptv to inflateInternal() and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public abstract class DialogAddIptvBinding extends PlainBinding {

    public final CardView cancelButton;
    public final CardView saveButton;
    public final EditText ipAddressInput;
    public final EditText nameInput;
    public final TextView ipAddressError;

    public DialogAddIptvBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cancelButton
            , CardView saveButton
            , EditText ipAddressInput
            , EditText nameInput
            , TextView ipAddressError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.ipAddressInput = ipAddressInput;
        this.nameInput = nameInput;
        this.ipAddressError = ipAddressError;
    }

    /**
     * Inflates with no parent and with attachToRoot false, so the returned root view has no parent
     * until the caller adds it somewhere.
     */
    public static DialogAddIptvBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAddIptvBinding inflateWithComponent(LayoutInflater inflater
            , Object component) {
        // The cast assumes inflateInternal() builds a binding of this type for this layout. Any
        // other type raises ClassCastException here.
        return (DialogAddIptvBinding) inflateInternal(inflater, R.layout.dialog_add_iptv, null, false
                , component);
    }
}
