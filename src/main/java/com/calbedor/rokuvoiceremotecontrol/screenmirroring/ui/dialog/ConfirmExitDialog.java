/*
 * Asks the user to confirm leaving, then reports the answer to an ExitListener and closes itself.
 * Yes and No each notify the listener, when one is set, before dismissing, and both act directly
 * on click rather than through a ripple callback.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.databinding.DialogExitBinding;

public class ConfirmExitDialog extends Dialog {
    public final ExitListener listener;
    public DialogExitBinding binding;

    public ConfirmExitDialog(Context context, ExitListener listener) {
        super(context, R.style.DialogTheme);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Cancelable, so a back press or an outside touch closes the dialog without calling onNo
        // or onYes.
        setCancelable(true);
        ButterKnife.bind(this, binding.getRoot());
    }

    @OnClick
    public void btnYesClicked() {
        // The listener is told before dismiss, so it runs while the dialog is still showing.
        if (listener != null) {
            listener.onYes();
        }
        dismiss();
    }

    @OnClick
    public void btnNoClicked() {
        if (listener != null) {
            listener.onNo();
        }
        dismiss();
    }

    public interface ExitListener {
        void onNo();

        void onYes();
    }
}
