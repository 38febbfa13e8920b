/*
 * Declares the save-file dialog binding: the static inflate methods load the dialog layout without
 * a parent, and the constructor keeps the cancel button, OK button and file-name field as final
 * fields for callers to use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingUtil;

public abstract class DialogSaveFileBinding extends PlainBinding {

    public static DialogSaveFileBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSaveFileBinding inflate(LayoutInflater inflater, Object optionalComponent) {
        // No container and no attach, so the root comes back detached for the caller to place, for
        // example as a dialog's content.
        return inflateInternal(inflater, R.layout.dialog_save_file, null, false, optionalComponent);
    }
    public DialogSaveFileBinding(Object optionalComponent, View root, int localFieldCount, CardView btnCancel, CardView btnOk, EditText fileName) {
        super(optionalComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.fileName = fileName;
    }
    public final CardView btnCancel;
    public final CardView btnOk;
    /**
     * Holds the view found under the id edFileName; the field name differs from that id.
     */
    public final EditText fileName;
}
