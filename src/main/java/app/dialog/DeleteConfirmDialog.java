/*
 * Shows a cancelable confirmation dialog with a caller-supplied message and two cards that report
 * onConfirm or onCancel to a DeleteConfirmListener and then dismiss. onCreate sets the message and
 * wires both cards; with a null listener, either card just closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.databinding.DialogConfirmBinding;

public class DeleteConfirmDialog extends Dialog {
    public final DeleteConfirmListener callback;
    public final String message;

    /**
     * Callback interface for the dialog's two buttons
     */
    public interface DeleteConfirmListener {
        void onConfirm();

        void onCancel();
    }

    public DeleteConfirmDialog(Context context, String message, DeleteConfirmListener callback) {
        super(context, R.style.DialogTheme);
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Initialize ViewBinding
        DialogConfirmBinding binding = DialogConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A back press or outside tap closes the dialog without calling onCancel, because no
        // cancel listener is set; only the cancel card reports a cancel.
        setCancelable(true);

        // Set message
        binding.messageText.setText(message);

        // Confirm button click
        binding.confirmCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // The listener runs before dismiss, while the dialog is still showing.
                    callback.onConfirm();
                }
                dismiss();
            }
        });

        // Cancel button click
        binding.cancelCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onCancel();
                }
                dismiss();
            }
        });
    }
}
