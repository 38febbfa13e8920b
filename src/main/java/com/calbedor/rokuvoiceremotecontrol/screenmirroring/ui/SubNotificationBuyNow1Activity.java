/*
 * Shows a subscription offer whose close control unlocks only after a five-second countdown, and
 * buys a yearly plan through the app's shared billing client. onCreate inflates the layout, binds
 * the button clicks, fills the offer and price text, then wires observers. A subscribe click asks
 * SubscriptionViewModel to build purchase parameters. The buyEvent observer records app-wide state
 * and launches the billing flow, and the purchases observer hands each result to
 * PurchaseViewModel. While the screen is resumed, a broadcast receiver grants premium after a
 * completed purchase. Ads are switched off app-wide from onStart until onDestroy.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.android.billingclient.api.Purchase;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.billing.BillingClientLifecycle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.SubNotificationBuyNow1Binding;
import app.ads.AdManager;
import app.ads.AnalyticsLogger;
import app.ads.NetUtils;
import app.viewmodel.PurchaseViewModel;
import app.viewmodel.SubscriptionViewModel;
import com.android.billingclient.api.BillingFlowParams;

import java.util.List;

public class SubNotificationBuyNow1Activity extends AppCompatActivity {

    public SubscriptionViewModel subscriptionViewModel;
    public PurchaseViewModel purchaseViewModel;
    public BillingClientLifecycle billingClientLifecycle;
    /**
     * Created with the activity for the first onResume. onStop sets this field to null after
     * unregistering it, and onResume builds a fresh receiver whenever it finds null, so the same
     * registration code works on every resume.
     */
    public BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter built in onResume registers only this action, and the check repeats it
            // before premium is granted.
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                onSuccessfulPurchase();
            }
        }
    };
    public SubNotificationBuyNow1Binding binding;
    public CountDownTimer countdownTimer;


    @OnClick({R.id.btnClose})
    public void btnCloseClicked() {
        // The click does not act at once. It installs a ripple-complete listener, so the close
        // logic runs when the ripple animation on closeButton finishes.
        binding.closeButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("sub_notification_page", "screen", "btn_close_sub_notification");
                // When splashPage is "notification_page", MainActivity is started instead of
                // closing through onCloseRequested, and this activity is not finished.
                if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                    startMainActivity();
                } else {
                    onCloseRequested();
                }
            }
        });
    }

    @OnClick({R.id.btnPrivacyPolicy})
    public void btnPrivacyPolicyClicked() {
        binding.privacyPolicyButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                NetUtils.openUrl(SubNotificationBuyNow1Activity.this, getResources().getString(R.string.link_policy));
            }
        });
    }

    @OnClick({R.id.btnSubscribe})
    public void btnSubscribeClicked() {
        // This uses the same ripple-deferred pattern as close. splashSource is set before buy() so
        // that it is already in place when buyEvent fires.
        binding.subscribeButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("sub_notification_page","screen","btn_continue");
                PageMultiDexApplication.splashSource = "btn_continue";
                // buy() only requests parameters. The billing flow itself is launched by the
                // buyEvent observer in setupObservers, which onCreate runs before any click can
                // reach this code.
                subscriptionViewModel.buy(PageMultiDexApplication.yearlyNotificationSku);
            }
        });
    }

    /**
     * Called from the purchase broadcast. It shows the toast, sets the app-wide premium flag and
     * opens MainActivity without finishing this screen.
     */
    public final void onSuccessfulPurchase() {
        Toast.makeText(this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.setPremiumFlag(true);
        startMainActivity();
    }

    public final void onCloseRequested() {
        // The result is set before any path finishes the activity, so the caller gets RESULT_OK
        // with or without an ad.
        setResult(RESULT_OK);

        // An interstitial is shown only when all three conditions hold. Both ad callbacks finish
        // through super.onBackPressed, which skips this class's override and its rule that ignores
        // back in splash case 5.
        if (PageMultiDexApplication.getSplashCase() ==5 && PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getPreferences().isCloseAdEnabled()) {
            AdManager.getInstance().showInterstitialAd(new AdManager.InterstitialListener() {
                @Override
                public void onAdClosed() {
                    SubNotificationBuyNow1Activity.super.onBackPressed();
                }

                @Override
                public void onAdUnavailable() {
                    SubNotificationBuyNow1Activity.super.onBackPressed();
                }
            },this);
        } else {
            super.onBackPressed();
        }
    }

    public final void setupObservers() {
        // The billing client is application-wide. Adding it as a lifecycle observer lets it follow
        // this activity's lifecycle events, and the two ViewModels are scoped to this activity.
        billingClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClient();
        getLifecycle().addObserver(billingClientLifecycle);

        subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionViewModel.class);
        purchaseViewModel = ViewModelProviders.of(this).get(PurchaseViewModel.class);

        // Premium is recomputed on each open. It is true if the view model reports an active
        // subscription or preferences record a lifetime purchase.
        PageMultiDexApplication.setPremiumFlag(subscriptionViewModel.isSubscribed()
                || PageMultiDexApplication.getPreferences().isBoughtLifetime());

        subscriptionViewModel.buyEvent.observe(this, new  Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams billingResult) {

                // Null events are skipped. For a non-null one, the SKU of the first SkuDetails
                // entry is stored app-wide and put into the event name, giving "rk_click_"
                // followed by that SKU. The counter is then incremented before the flow launches.
                if (billingResult != null) {
                    PageMultiDexApplication.freeTrialSkuDefault = billingResult.skuDetailsList.get(0).getSku();
                    PageMultiDexApplication.remoteConfigFetchedCopy = true;
                    PageMultiDexApplication.subSplashPage ="sub_notification_page";
                    PageMultiDexApplication.successStatus = "subscription";
                    AnalyticsLogger.logEvent("rk_click_" + PageMultiDexApplication.freeTrialSkuDefault);
                    PageMultiDexApplication.incrementSubscriptionCounter();
                    billingClientLifecycle.launchBillingFlow(SubNotificationBuyNow1Activity.this, billingResult);

                }
            }

        });

        // A null purchase list is ignored, and each non-null list goes to processPurchases.
        billingClientLifecycle.purchases.observe(this, new  Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchaseList){
                if (purchaseList != null) {
                    processPurchases(purchaseList);
                }
            }

        });
    }

    @Override
    public void onBackPressed() {
        // Back acts only after the countdown, once onFinish has made closeImage VISIBLE, and is
        // ignored before that. This path never shows an interstitial, unlike onCloseRequested.
        if (binding.closeImage.getVisibility() == View.VISIBLE) {
            if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                startMainActivity();
            } else if (PageMultiDexApplication.getSplashCase() == 5 && PageMultiDexApplication.getPreferences().isCloseAdEnabled()) {
                // Back press is ignored in this case.
            } else {
                setResult(RESULT_OK);
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before ButterKnife.bind looks up the
        // button ids. setupObservers creates the view models that the subscribe click depends on.
        binding = SubNotificationBuyNow1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        AnalyticsLogger.logScreenView("sub_notification_page","screen");
        setupViews();
        setupObservers();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled so its onFinish cannot update the views after destroy. Ads
        // are re-enabled here rather than in onStop.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        PageMultiDexApplication.setAdsEnabled(true);
        PageMultiDexApplication.getPreferences().setSubNotificationOpen(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (purchaseReceiver == null) {
            purchaseReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                        onSuccessfulPurchase();
                    }
                }
            };
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_SUCCESSFUL_PURCHASE");
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps
        // are not delivered to it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(purchaseReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(purchaseReceiver, filter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Ads are disabled app-wide for as long as this screen is started.
        PageMultiDexApplication.setAdsEnabled(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (purchaseReceiver != null) {
            // unregisterReceiver throws when the receiver is not registered. The exception is
            // caught so onStop completes, and the field is cleared for onResume to rebuild it.
            try {
                unregisterReceiver(purchaseReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            purchaseReceiver = null;
        }
    }

    public final void setupViews() {
        startCountdown();
        NetUtils.startSlideAnimation(binding.moveImage);
        binding.offerText.setText(PageMultiDexApplication.getPreferences().getOfferText());
        binding.priceText.setText(PageMultiDexApplication.getPreferences().getYearlyNotificationSkuPrice());
    }

    /**
     * Each purchase is registered under the first SKU in its list, together with its token. An
     * empty list registers nothing.
     */
    public final void processPurchases(List<Purchase> purchaseList) {
        for (Purchase purchase : purchaseList) {
            String itemSku = purchase.getSkus().get(0);
            String purchaseToken = purchase.getPurchaseToken();
            purchaseViewModel.registerPurchase(itemSku, purchaseToken);
        }
    }

    public final void startCountdown() {
        // The earlier timer is cancelled so only one countdown runs. The close button stays
        // disabled for 5,000 ms, with a tick every 1,000 ms.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        binding.closeButton.setEnabled(false);
        // Integer division plus one shows whole seconds rounded up. For example, 4,998 ms left
        // gives 4 + 1 = 5, and 1,001 ms gives 2.
        countdownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Update the countdown text every second
                binding.closeText.setText("" + (millisUntilFinished / 1000 + 1));
            }

            @Override
            public void onFinish() {
                // The countdown layout is swapped for the close image, which also enables the
                // close button and lets onBackPressed act.
                binding.closeLayout.setVisibility(View.INVISIBLE);
                binding.closeImage.setVisibility(View.VISIBLE);
                binding.closeButton.setEnabled(true);
            }
        }.start();
    }

    /**
     * This starts MainActivity without calling finish() or setting intent flags.
     */
    public final void startMainActivity() {
        Intent mainActivity = new Intent(this, MainActivity.class);
        startActivity(mainActivity);
    }

}
