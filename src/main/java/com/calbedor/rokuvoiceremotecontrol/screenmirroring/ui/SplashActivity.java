/*
 * Splash screen that waits for remote config, billing setup and an interstitial ad, then routes
 * the user onward. onCreate resets the daily and session preferences and starts a countdown that
 * ticks every second: 4 s for premium users, 30 s otherwise. Each tick starts billing once remote
 * config has arrived and requests one interstitial. The screen leaves early once billing is set up
 * and an ad is ready, and otherwise leaves when the countdown ends. Users who have not agreed to
 * the policy go to ConfirmPolicyActivity. Others go to a screen chosen from the launch extras, or
 * to MainActivity, possibly after the ad is shown.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.billing.BillingClientLifecycle;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.billing.BillingInAppClientLifecycle;

import app.databinding.ActivitySplashBinding;
import app.ads.AdManager;
import app.ads.AnalyticsLogger;
import app.ads.DevicePrefs;
import app.ads.NetUtils;
import app.viewmodel.SubscriptionViewModel;

import java.util.Date;

public class SplashActivity extends AppCompatActivity {
    /**
     * Set on the first ad request so the interstitial is loaded at most once per instance.
     */
    public boolean adRequested = false;
    /**
     * Makes initBillingAndSubscription run at most once, whether onTick or onFinish reaches it
     * first.
     */
    public boolean billingInitialized = false;
    /**
     * Destination chosen by startMainActivity. Once set, later calls reuse it and skip the
     * interstitial branch.
     */
    public Intent nextIntent;
    /**
     * Kept so that a restart and onDestroy can cancel the running countdown.
     */
    public CountDownTimer splashTimer;

    public final void initBillingAndSubscription() {
        BillingClientLifecycle billingClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClient();
        // Both billing clients are added as observers of this activity's lifecycle.
        getLifecycle().addObserver(billingClientLifecycle);
        BillingInAppClientLifecycle billingInAppClientLifecycle = ((PageMultiDexApplication) getApplication()).getInAppBillingClient();
        getLifecycle().addObserver(billingInAppClientLifecycle);
        SubscriptionViewModel subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionViewModel.class);
        // The premium flag is updated only while online, to subscribed OR lifetime purchase.
        // Offline, it keeps whatever value it had.
        if (NetUtils.isNetworkConnected(this)) {
            PageMultiDexApplication.setPremiumFlag(subscriptionViewModel.isSubscribed() || PageMultiDexApplication.getPreferences().isBoughtLifetime());
        }
    }

    public final void startConfirmPolicyActivity() {
        startActivity(new Intent(this, ConfirmPolicyActivity.class));
    }

    public final void startMainActivity() {
        Intent intent = getIntent();
        // Any extras at all send the user to a subscription screen instead of MainActivity, and
        // set splashPage to notification_page.
        if (intent != null && intent.getExtras() != null) {
            try {
                String str = "";
                // A missing page name becomes an empty string and a missing style becomes the free
                // trial style. A notification without a style therefore opens
                // SubNotificationFreeTrialActivity.
                String stringExtra = intent.getExtras().getString("subscription_page") != null ? intent.getExtras().getString("subscription_page") : str;
                String str2 = "sale_off_free_trial_notification";
                String stringExtra2 = intent.getExtras().getString("subscription_style") != null ? intent.getExtras().getString("subscription_style") : str2;
                PageMultiDexApplication.splashPage = "notification_page";
                if (stringExtra.equals("subscription_notification")) {
                    int styleIndex = -1;
                    // The first switch maps the style name to an index: buy_now_1 gives 0 and
                    // buy_now_2 gives 1. Any other name stays at -1, which reaches the default
                    // case below.
                    switch (stringExtra2) {
                        case "sale_off_buy_now_notification_1":
                            styleIndex = 0;
                            break;
                        case "sale_off_buy_now_notification_2":
                            styleIndex = 1;
                            break;
                    }
                    switch (styleIndex) {
                        case 0:
                            nextIntent = new Intent(this, SubNotificationBuyNow1Activity.class);
                            break;
                        case 1:
                            nextIntent = new Intent(this, SubNotificationBuyNow2Activity.class);
                            break;
                        default:
                            nextIntent = new Intent(this, SubNotificationFreeTrialActivity.class);
                            break;
                    }
                } else {
                    nextIntent = new Intent(this, SubSplashPageActivity.class);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Only the plain launch path can show an interstitial first. That needs the sub splash,
        // ads allowed and a loaded ad. Both callbacks continue to nextIntent, so the user moves on
        // whether the ad closes or turns out to be unavailable.
        if (nextIntent == null) {
            nextIntent = new Intent(this, MainActivity.class);
            if (PageMultiDexApplication.shouldShowSubSplash() && PageMultiDexApplication.isAdsAllowed() && AdManager.getInstance().isInterstitialReady()) {
                AdManager.getInstance().showInterstitialAd(new AdManager.InterstitialListener() {
                    @Override
                    public void onAdUnavailable() {
                        SplashActivity.this.startActivity(nextIntent);
                    }

                    @Override
                    public void onAdClosed() {
                        SplashActivity.this.startActivity(nextIntent);
                    }
                }, this);
            } else {
                startActivity(nextIntent);
            }
        } else {
            startActivity(nextIntent);
        }
    }

    public final void startSplashTimer(long durationMs) {
        CountDownTimer countDownTimer = this.splashTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every 1000 ms. For a 30000 ms run, onFinish fires after about 30 s unless a tick
        // leaves early and cancels the timer.
        this.splashTimer = new CountDownTimer(durationMs, 1000) {
            @Override
            public void onFinish() {
                // Starts billing here if remote config never arrived during the countdown.
                if (!SplashActivity.this.billingInitialized) {
                    SplashActivity.this.billingInitialized = true;
                    SplashActivity.this.initBillingAndSubscription();
                }
                if (PageMultiDexApplication.getPreferences().isPolicyAgreed()) {
                    SplashActivity.this.startMainActivity();
                } else {
                    SplashActivity.this.startConfirmPolicyActivity();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Billing waits for the remote config flag and then starts exactly once.
                if (PageMultiDexApplication.remoteConfigFetched && !SplashActivity.this.billingInitialized) {
                    SplashActivity.this.billingInitialized = true;
                    SplashActivity.this.initBillingAndSubscription();
                }
                // Premium users never request an ad. Other users request one once the ad manager
                // is initialized and no interstitial is loaded.
                if (!PageMultiDexApplication.isPremiumUser() && AdManager.getInstance().isInitialized() && !AdManager.getInstance().isInterstitialReady() && !SplashActivity.this.adRequested) {
                    SplashActivity.this.adRequested = true;
                    AdManager.getInstance().loadInterstitialAd();
                }
                // Early exit happens as soon as billing is started and an ad is ready. cancel
                // stops the timer so that onFinish does not navigate a second time.
                if (SplashActivity.this.billingInitialized && AdManager.getInstance().isInterstitialReady()) {
                    if (PageMultiDexApplication.getPreferences().isPolicyAgreed()) {
                        SplashActivity.this.startMainActivity();
                    } else {
                        SplashActivity.this.startConfirmPolicyActivity();
                    }
                    cancel();
                }
            }
        }.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding activitySplashBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(activitySplashBinding.getRoot());
        ButterKnife.bind(this);
        AnalyticsLogger.logScreenView("splash_page", "screen");
        // Stores an empty IP address at every launch.
        DevicePrefs.setIpAddress(this, "");
        // On the first launch of a new calendar day, the stored date is replaced and the daily
        // count is reset to 0. Dates are compared as dd/MM/yyyy strings.
        if (!PageMultiDexApplication.getPreferences().getCurrentDate().equals(NetUtils.formatDate(new Date(), "dd/MM/yyyy"))) {
            PageMultiDexApplication.getPreferences().setCurrentDate(NetUtils.formatDate(new Date(), "dd/MM/yyyy"));
            PageMultiDexApplication.getPreferences().setDailyCount(0);
        }
        PageMultiDexApplication.getPreferences().setLaunchFlag(true);
        PageMultiDexApplication.getPreferences().setStartupFlag(true);
        PageMultiDexApplication.getPreferences().setSessionFlag(true);
        // Premium users wait at most 4000 ms. Others wait up to 30000 ms, giving an ad time to
        // load.
        startSplashTimer(PageMultiDexApplication.isPremiumUser() ? 4000 : 30000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so that it cannot navigate after the activity is gone.
        CountDownTimer countDownTimer = this.splashTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    // Back navigation is disabled while the splash screen is shown.
    @Override
    public void onBackPressed() {
    }
}
