/*
 * Shows a non-cancellable update prompt whose text comes from remote config, and reports close or
 * update to an UpdateListener. Creating the dialog sets the updated-app preference flag to true at
 * once, whatever the user chooses later. Both button handlers install ripple-complete callbacks
 * that notify the listener, when one is set, and then dismiss.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.databinding.UpdateDialogBinding;
import app.ads.NetUtils;

public class UpdateDialog extends Dialog {
    public final UpdateListener listener;
    public UpdateDialogBinding binding;

    public UpdateDialog(Context context, UpdateListener listener) {
        super(context, R.style.DialogTheme);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = UpdateDialogBinding.inflateDefault(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        ButterKnife.bind(this, binding.getRoot());
        // Set in onCreate, so the flag is already true even if the user later taps close.
        PageMultiDexApplication.getPreferences().setUpdatedApp(true);
        String currentVersion = FirebaseRemoteConfig.getInstance().getString("BIG_VERSION_NAME");
        // An empty value leaves the layout's default text in place.
        if (!currentVersion.equals("")) {
            // The value is parsed as HTML: API 24 and later use the two-argument form with compact
            // mode, and older versions use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.currentVersionText.setText(Html.fromHtml(currentVersion, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.currentVersionText.setText(Html.fromHtml(currentVersion));
            }
        }

        NetUtils.startSlideAnimation(binding.moveImage);
    }

    @OnClick
    public void btnCloseClicked() {
        binding.closeButton.setOnRippleCompleteListener(rippleView -> {
            if (listener != null) {
                listener.onClose();
            }
            dismiss();
        });
    }

    @OnClick
    public void btnUpdateClicked() {
        // Update and close both dismiss the dialog after the listener call.
        binding.updateButton.setOnRippleCompleteListener(rippleView -> {
            if (listener != null) {
                listener.onUpdate();
            }
            dismiss();
        });
    }

    public interface UpdateListener {
        void onClose();

        void onUpdate();
    }


}
