/*
 * Shows a timed free-trial subscription offer and sends the user onward once they subscribe or
 * dismiss it. On creation it fills in the offer text and starts two countdowns: one of five
 * seconds that unlocks the close control, and one running to a stored offer deadline. It then
 * wires up the billing view models. Tapping subscribe asks SubscriptionViewModel to buy, its
 * buyEvent launches the billing flow, returned purchases are registered through PurchaseViewModel,
 * and an ACTION_SUCCESSFUL_PURCHASE broadcast marks the user premium and opens MainActivity. Ads
 * are switched off app-wide from onStart until onDestroy.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.billing.BillingClientLifecycle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.android.billingclient.api.BillingFlowParams;

import app.databinding.FreeTrialNotificationBinding;
import app.ads.AdManager;
import app.ads.AnalyticsLogger;
import app.ads.DurationFormatter;
import app.ads.NetUtils;
import app.viewmodel.PurchaseViewModel;
import app.viewmodel.SubscriptionViewModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SubNotificationFreeTrialActivity extends AppCompatActivity {
    public SubscriptionViewModel skuViewModel;
    public PurchaseViewModel purchaseViewModel;
    public BillingClientLifecycle billingLifecycle;
    public FreeTrialNotificationBinding binding;

    /**
     * Calls activateVip when the app broadcasts a successful purchase; it is registered in
     * onResume and unregistered and set to null in onStop.
     */
    public BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                activateVip();
            }
        }
    };

    public CountDownTimer closeCountdownTimer;
    /**
     * Counts down to the deadline kept in preferences and shows the time left in thirdText.
     */
    public CountDownTimer trialCountdownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FreeTrialNotificationBinding.inflateDefault(getLayoutInflater());
        setContentView(binding.getRoot());
        // Binding connects the btnClose, btnSubscribe and btnPrivacyPolicy clicks to the handlers
        // below.
        ButterKnife.bind(this);

        AnalyticsLogger.logScreenView("sub_notification_page", "screen");

        // The timers must start before any billing work, so the close control is locked from the
        // first frame.
        setupFreeTrialText();
        startTimers();
        initViewModels();
    }

    @OnClick(R.id.btnClose)
    public void btnCloseClicked() {
        // The click only installs a listener, so the action runs when the ripple animation on
        // firstButton finishes, not on the tap itself.
        binding.firstButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView view) {
                AnalyticsLogger.logSelectButton("sub_notification_page", "screen", "btn_close_sub_notification");
                // When this page was opened as the notification splash, closing moves on to
                // MainActivity instead of finishing back to the caller.
                if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                    startMainActivity();
                } else finishWithAdOrExit();
            }
        });
    }

    @OnClick(R.id.btnPrivacyPolicy)
    public void btnPrivacyPolicyClicked() {
        binding.secondButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView view) {
                NetUtils.openUrl(SubNotificationFreeTrialActivity.this, getResources().getString(R.string.link_policy));
            }
        });
    }

    @OnClick(R.id.btnSubscribe)
    public void btnSubscribeClicked() {
        binding.thirdButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView view) {
                AnalyticsLogger.logSelectButton("sub_notification_page", "screen", "btn_continue");
                // Records the button as the purchase source before the buy request, so the
                // buyEvent observer sees it.
                PageMultiDexApplication.splashSource = "btn_continue";
                skuViewModel.buy(PageMultiDexApplication.freeTrialNotificationSku);
            }
        });
    }

    public final void activateVip() {
        Toast.makeText(this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        // MainActivity is started on top, and this activity is not finished here.
        PageMultiDexApplication.setPremiumFlag(true);

        startMainActivity();
    }

    /**
     * Finishes with RESULT_OK and shows an interstitial first only in splash case 5, when ads are
     * allowed and the close ad is enabled. Both ad callbacks call the superclass onBackPressed,
     * which skips this class's override and its visibility check.
     */
    public final void finishWithAdOrExit() {
        setResult(Activity.RESULT_OK);
        if (PageMultiDexApplication.getSplashCase() == 5 && PageMultiDexApplication.isAdsAllowed() &&
                PageMultiDexApplication.getPreferences().isCloseAdEnabled()) {
            AdManager.getInstance().showInterstitialAd(new AdManager.InterstitialListener() {
                @Override
                public void onAdUnavailable() {
                    SubNotificationFreeTrialActivity.super.onBackPressed();
                }

                @Override
                public void onAdClosed() {
                    SubNotificationFreeTrialActivity.super.onBackPressed();
                }
            }, this);
        } else {
            super.onBackPressed();
        }
    }

    public final void initViewModels() {
        // The shared billing client is attached as a lifecycle observer, so it follows this
        // activity's lifecycle events.
        billingLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClient();
        getLifecycle().addObserver(billingLifecycle);
        skuViewModel = ViewModelProviders.of(this).get(SubscriptionViewModel.class);
        purchaseViewModel = ViewModelProviders.of(this).get(PurchaseViewModel.class);

        // Seeds the premium flag from an active subscription or a lifetime purchase, so an
        // already-premium user is recognised on this screen.
        PageMultiDexApplication.setPremiumFlag(skuViewModel.isSubscribed() || PageMultiDexApplication.getPreferences().isBoughtLifetime());


        skuViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams skuResult) {
                // A null event carries no purchase request and is ignored. A non-null one is
                // expected to hold at least one SkuDetails, because only element 0 is read.
                if (skuResult != null) {

                    PageMultiDexApplication.freeTrialSkuDefault = ((SkuDetails) skuResult.skuDetailsList.get(0)).getSku();
                    PageMultiDexApplication.remoteConfigFetchedCopy = Boolean.TRUE;

                    PageMultiDexApplication.subSplashPage = "sub_notification_page";

                    PageMultiDexApplication.successStatus = "subscription";

                    // For example, a sku named trial_x logs the event rk_click_trial_x.
                    AnalyticsLogger.logEvent("rk_click_" + PageMultiDexApplication.freeTrialSkuDefault);

                    PageMultiDexApplication.incrementSubscriptionCounter();

                    // Counter, source flags and analytics are all updated before the billing flow
                    // opens.
                    billingLifecycle.launchBillingFlow(SubNotificationFreeTrialActivity.this, skuResult);
                }
            }
        });

        billingLifecycle.purchases.observe(this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchases) {
                if (purchases != null) handlePurchases(purchases);
            }
        });

    }

    // Back is ignored until the close button has become visible
    @Override
    public void onBackPressed() {
        if (binding.firstImage.getVisibility() == View.VISIBLE) {
            if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                startMainActivity();
            } else {
                // In splash case 5 with the close ad enabled, it defers to finishWithAdOrExit,
                // which also checks that ads are allowed. Otherwise it finishes directly with
                // RESULT_OK.
                if (PageMultiDexApplication.getSplashCase() != 5 ||
                        !PageMultiDexApplication.getPreferences().isCloseAdEnabled()) {
                    setResult(Activity.RESULT_OK);
                    super.onBackPressed();
                } else {
                    finishWithAdOrExit();
                }

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both timers hold lambdas over binding, so they are cancelled here to stop ticks after
        // the views are gone.
        if (closeCountdownTimer != null) {
            closeCountdownTimer.cancel();
        }
        if (trialCountdownTimer != null) {
            trialCountdownTimer.cancel();
        }

        // Undoes the ad suppression set in onStart and clears the open flag for this notification.
        PageMultiDexApplication.setAdsEnabled(true);
        PageMultiDexApplication.getPreferences().setSubNotificationOpen(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // onStop sets the receiver to null, so it is rebuilt here before every registration.
        if (purchaseReceiver == null) {
            purchaseReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                        activateVip();
                    }
                }
            };
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_SUCCESSFUL_PURCHASE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and above a receiver must declare whether it is exported.
            // RECEIVER_NOT_EXPORTED limits it to broadcasts from inside the app.
            registerReceiver(purchaseReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(purchaseReceiver, intentFilter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        PageMultiDexApplication.setAdsEnabled(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (purchaseReceiver != null) {
            try {
                // Unregistering a receiver that is not registered throws IllegalArgumentException.
                // That exception is caught and logged so onStop never crashes.
                unregisterReceiver(purchaseReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            purchaseReceiver = null;
        }
    }

    public final void startTimers() {
        // A stored deadline that has passed or was never set gives a value of zero or less, and a
        // new deadline two hours from now is saved. For example, a deadline 30 minutes ahead
        // leaves 1,800,000 ms and is kept as it is.
        long remainingTrialMillis = PageMultiDexApplication.getPreferences().getFlashSaleTimeRemaining() - new Date().getTime();
        if (remainingTrialMillis <= 0) {
            Calendar trialTime = Calendar.getInstance();
            trialTime.setTime(new Date());
            trialTime.add(Calendar.HOUR, 2);
            PageMultiDexApplication.getPreferences().setFlashSaleTimeRemaining(trialTime.getTime().getTime());
        }

        startCloseCountdown();
        // startTrialCountdown reads the deadline again, so it must run after the deadline has been
        // refreshed above.
        startTrialCountdown();
    }

    public final void setupFreeTrialText() {
        NetUtils.startSlideAnimation(binding.secondImage);
        String freeTrialDesc = getResources().getString(R.string.button_free_trial_desc);
        // An empty description leaves firstText unchanged. Otherwise the #### placeholder is
        // replaced with the stored price and the result is rendered as HTML.
        if (!freeTrialDesc.equals("")) {
            String message = freeTrialDesc.replace("####", PageMultiDexApplication.getPreferences().getFreeTrialNotificationSkuPrice());
            // The Html.fromHtml overload with a flags argument exists only from API 24, so older
            // devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.firstText.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.firstText.setText(Html.fromHtml(message));
            }
        }
    }

    public final void startCloseCountdown() {
        // Cancels any earlier timer so that two countdowns never write to secondText at once.
        if (closeCountdownTimer != null) {
            closeCountdownTimer.cancel();
        }

        binding.firstButton.setEnabled(false);
        closeCountdownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding one shows whole seconds rounded up. For example, 4,999 ms left shows 5,
                // and 200 ms shows 1.
                binding.secondText.setText("" + (((millisUntilFinished / 1000) + 1)));
            }

            @Override
            public void onFinish() {
                // Hides buttonLayout, reveals firstImage and enables firstButton, which together
                // allow closing by button and by Back.
                binding.buttonLayout.setVisibility(View.INVISIBLE);
                binding.firstImage.setVisibility(View.VISIBLE);
                binding.firstButton.setEnabled(true);
            }
        }.start();
    }

    public final void handlePurchases(List<Purchase> purchases) {

        for (Purchase purchase : purchases) {
            // Only the first sku of each purchase is registered with its token.
            String purchaseSku = purchase.getSkus().get(0);
            String purchaseToken = purchase.getPurchaseToken();

            purchaseViewModel.registerPurchase(purchaseSku, purchaseToken);
        }
    }

    public final void startTrialCountdown() {
        long remainingTrialMillis = PageMultiDexApplication.getPreferences().getFlashSaleTimeRemaining() - new Date().getTime();
        // The timer length is the time left at the moment it is created. The deadline was
        // refreshed before this call, so the length is positive.
        trialCountdownTimer = new CountDownTimer(remainingTrialMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.thirdText.setText(DurationFormatter.formatDuration(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // On expiry the display stays at zero, and the deadline is only renewed the next
                // time the timers start.
                binding.thirdText.setText("00:00:00");
            }
        }.start();
    }

    public final void startMainActivity(){
        Intent intentMain = new Intent(this, MainActivity.class);
        startActivity(intentMain);
    }
}
