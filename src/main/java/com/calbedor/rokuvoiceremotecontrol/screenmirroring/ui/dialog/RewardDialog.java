/*
 * Shows a non-cancellable reward prompt whose two buttons either close it or ask the
 * RewardListener to play ads. Each button handler installs a ripple-complete callback that
 * notifies the listener, when one is set, and then dismisses; these two callbacks are the only way
 * out. Creating the dialog logs a screen view and starts the reward image's slide animation.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.databinding.DialogRewardBinding;
import app.ads.AnalyticsLogger;
import app.ads.NetUtils;

public class RewardDialog extends Dialog {
    public final RewardListener listener;
    public DialogRewardBinding binding;

    public RewardDialog(Context context, RewardListener listener) {
        super(context, R.style.DialogTheme);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogRewardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Not cancellable, so closing always goes through btnCloseClicked and onClose.
        setCancelable(false);
        ButterKnife.bind(this, binding.getRoot());
        AnalyticsLogger.logScreenView("reward_page", "dialog");
        NetUtils.startSlideAnimation(binding.imageReward);
    }

    @OnClick
    public void btnCloseClicked() {
        binding.rippleView.setOnRippleCompleteListener(rippleView -> {
            if (listener != null) {
                listener.onClose();
            }
            dismiss();
        });
    }

    @OnClick
    public void btnWatchAdsClicked() {
        binding.rippleView2.setOnRippleCompleteListener(rippleView -> {
            // Only the watch-ads path is logged as a button selection; closing logs nothing.
            AnalyticsLogger.logSelectButton("reward_page", "dialog", "btn_get_free");
            if (listener != null) {
                // The listener is told before dismiss, and the dialog closes whether or not a
                // listener is set.
                listener.onWatchAds();
            }
            dismiss();
        });
    }

    public interface RewardListener {
        void onClose();

        void onWatchAds();
    }
}
