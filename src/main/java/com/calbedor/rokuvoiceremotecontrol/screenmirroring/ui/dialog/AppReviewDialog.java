/*
 * Shows a five-star rating dialog that the user can leave only through its close or submit
 * controls. Each star handler records the chosen count in rating and repaints all five star icons.
 * The submit handler reads rating to decide whether to warn, thank the user, or report the score
 * to the RatingListener. Click handlers do not act at once: each installs a ripple-complete
 * callback on its ripple view, and that callback holds the real action. The listener may be null,
 * and submit still thanks the user and dismisses in that case.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.databinding.DialogAppReviewBinding;
import app.ads.AnalyticsLogger;
import app.ads.NetUtils;

public class AppReviewDialog extends Dialog {
    /**
     * Kept for building toasts, since the submit callback needs a Context to create them.
     */
    public final Context context;
    /**
     * Selected star count: 0 until a star handler's callback runs, then 1 to 5; while it is 0,
     * submit refuses to close the dialog.
     */
    public int rating = 0;
    public DialogAppReviewBinding binding;
    /**
     * May be null; every use below is guarded by a null check.
     */
    public final RatingListener listener;

    public AppReviewDialog(Context context, RatingListener listener) {
        // Applies the app's DialogTheme style instead of the platform's default dialog look.
        super(context, R.style.DialogTheme);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogAppReviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back presses and outside touches do not dismiss, so close and a successful submit are
        // the only exits.
        setCancelable(false);
        // Runs after setContentView so the click bindings can find views in the inflated layout.
        ButterKnife.bind(this, binding.getRoot());
        AnalyticsLogger.logScreenView("rate_page", "dialog");
        NetUtils.startSlideAnimation(binding.moveIcon);
    }

    @OnClick
    public void btnCloseClicked() {
        // The close action notifies the listener first and only then dismisses.
        binding.closeButton.setOnRippleCompleteListener(rippleView -> {
            if (listener != null) {
                listener.onClose();
            }
            dismiss();
        });
    }

    @OnClick
    public void btnRate1Clicked() {
        // Each star handler repaints all five icons, not just the chosen one, so picking a lower
        // score after a higher one clears the extra stars; for example, 4 then 2 leaves icons 1
        // and 2 active and resets icons 3 and 4.
        binding.rateButton1.setOnRippleCompleteListener(rippleView -> {
            rating = 1;
            binding.rateIcon1.setImageResource(R.drawable.ic_star_review_active);
            binding.rateIcon2.setImageResource(R.drawable.ic_star_review);
            binding.rateIcon3.setImageResource(R.drawable.ic_star_review);
            binding.rateIcon4.setImageResource(R.drawable.ic_star_review);
            binding.rateIcon5.setImageResource(R.drawable.ic_star_review);
        });
    }

    @OnClick
    public void btnRate2Clicked() {
        binding.rateButton2.setOnRippleCompleteListener(rippleView -> {
            rating = 2;

            binding.rateIcon1.setImageResource(R.drawable.ic_star_review_active);
            binding.rateIcon2.setImageResource(R.drawable.ic_star_review_active);
            binding.rateIcon3.setImageResource(R.drawable.ic_star_review);
            binding.rateIcon4.setImageResource(R.drawable.ic_star_review);
            binding.rateIcon5.setImageResource(R.drawable.ic_star_review);

        });
    }

    @OnClick
    public void btnRate3Clicked() {
        binding.rateButton3.setOnRippleCompleteListener(rippleView -> {
            rating = 3;

            binding.rateIcon1.setImageResource(R.drawable.ic_star_review_active);
            binding.rateIcon2.setImageResource(R.drawable.ic_star_review_active);
            binding.rateIcon3.setImageResource(R.drawable.ic_star_review_active);
            binding.rateIcon4.setImageResource(R.drawable.ic_star_review);
            binding.rateIcon5.setImageResource(R.drawable.ic_star_review);


        });
    }

    @OnClick
    public void btnRate4Clicked() {
        binding.rateButton4.setOnRippleCompleteListener(rippleView -> {
            rating = 4;

            binding.rateIcon1.setImageResource(R.drawable.ic_star_review_active);
            binding.rateIcon2.setImageResource(R.drawable.ic_star_review_active);
            binding.rateIcon3.setImageResource(R.drawable.ic_star_review_active);
            binding.rateIcon4.setImageResource(R.drawable.ic_star_review_active);
            binding.rateIcon5.setImageResource(R.drawable.ic_star_review);

        });
    }

    @OnClick
    public void btnRate5Clicked() {
        binding.rateButton5.setOnRippleCompleteListener(rippleView -> {
            // Five marks every icon active, so no icon is reset here.
            rating = 5;

            binding.rateIcon1.setImageResource(R.drawable.ic_star_review_active);
            binding.rateIcon2.setImageResource(R.drawable.ic_star_review_active);
            binding.rateIcon3.setImageResource(R.drawable.ic_star_review_active);
            binding.rateIcon4.setImageResource(R.drawable.ic_star_review_active);
            binding.rateIcon5.setImageResource(R.drawable.ic_star_review_active);

        });
    }

    @OnClick
    public void btnSubmitClicked() {
        binding.submitButton.setOnRippleCompleteListener(rippleView -> {
            // Logged on every completed submit tap, even when rating is still 0.
            AnalyticsLogger.logSelectButton("rate_page", "dialog", "btn_rate");
            // With no star chosen, the toast asks for one and the dialog stays open, since dismiss
            // is reached only in the else branch.
            if (rating == 0) {
                Toast.makeText(context, context.getResources().getString(R.string.you_must_choose_star), Toast.LENGTH_SHORT).show();
            } else {
                if (listener != null) {
                    // Scores of 4 or 5 pass showStore true with no toast; 1 to 3 show the
                    // thank-you toast and pass false. Example: rating 3 gives a toast and
                    // onSubmit(3, false).
                    if (rating >= 4) {
                        listener.onSubmit(rating, true);
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.thank_you_for_rating_app), Toast.LENGTH_SHORT).show();
                        listener.onSubmit(rating, false);
                    }
                } else {
                    // Without a listener the score is not passed anywhere; the user only sees the
                    // thank-you toast.
                    Toast.makeText(context, context.getResources().getString(R.string.thank_you_for_rating_app), Toast.LENGTH_SHORT).show();
                }
                dismiss();
            }


        });
    }

    public interface RatingListener {
        /**
         * showStore is true only for ratings of 4 or 5.
         */
        void onSubmit(int rating, boolean showStore);

        /**
         * Called only from the close path, never after submit.
         */
        void onClose();
    }

}
