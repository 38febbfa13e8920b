/*
 * Shows a modal form that collects an IPTV address and an optional display name and hands both to
 * an AddIptvListener. onCreate inflates the layout, adds a watcher that hides the address error
 * once the field has non-blank text, and wires Cancel and Save. Save validates the address, fills
 * in a default name, reports, then dismisses. The dialog can close only through these two buttons.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.ads.AnalyticsLogger;
import app.databinding.DialogAddIptvBinding;

public class AddIptvDialog extends Dialog {
    /**
     * May be null; Save then closes the dialog without reporting anything.
     */
    public final AddIptvListener callback;

    /**
     * Callback interface for when user saves IPTV configuration
     */
    public interface AddIptvListener {
        void onSave(String ipAddress, String name);
    }

    public AddIptvDialog(Context context, AddIptvListener callback) {
        super(context, R.style.DialogTheme);
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Initialize ViewBinding
        DialogAddIptvBinding binding = DialogAddIptvBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Back presses and outside taps do not close the dialog, so the Cancel and Save handlers
        // are its only exits.
        setCancelable(false);

        // Log screen view event
        AnalyticsLogger.logScreenView("add_iptv_page", "dialog");

        // Clear error when user starts typing
        binding.ipAddressInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only hides the error; a field that turns blank again does not re-show it, since
                // the error is shown only when Save fails validation.
                if (!TextUtils.isEmpty(binding.ipAddressInput.getText().toString().trim())) {
                    binding.ipAddressError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Cancel button
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the address and closes without calling the listener, so cancelling
                // reports nothing.
                binding.ipAddressInput.setText("");
                dismiss();
            }
        });

        // Save button
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Log button click
                AnalyticsLogger.logSelectButton("add_iptv_page", "dialog", "btn_save");

                // Validate IP address
                String ipAddress = binding.ipAddressInput.getText().toString().trim();
                if (TextUtils.isEmpty(ipAddress)) {
                    binding.ipAddressError.setVisibility(View.VISIBLE);
                    // Keeps the dialog open with the error visible so the user can correct the
                    // address.
                    return;
                }

                // Get name or use IP address as default
                String name = binding.nameInput.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    // Both values are trimmed, so an address x with a blank or all-space name is
                    // reported as onSave(x, x).
                    name = ipAddress;
                }

                // Call callback
                if (callback != null) {
                    callback.onSave(ipAddress, name);
                }

                // Dismiss dialog
                dismiss();
            }
        });
    }
}
