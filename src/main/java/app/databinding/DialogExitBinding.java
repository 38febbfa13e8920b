/*
 * Declares the exit dialog binding and inflates R.layout.dialog_exit without a parent. The
 * constructor hands only the component, root and local field count to its parent; the two
 * CardViews and the TextView it receives are not kept in fields here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public abstract class DialogExitBinding extends PlainBinding {
    public DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView btnNo
        , androidx.cardview.widget.CardView btnYes
        , TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a detached tree; the caller attaches its root, for example as a dialog's content
        // view.
        return (DialogExitBinding)inflateInternal(inflater, R.layout.dialog_exit, null, false, bindingComponent);
    }
}
