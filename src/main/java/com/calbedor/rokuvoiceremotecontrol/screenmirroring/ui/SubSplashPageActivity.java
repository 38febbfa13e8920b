/*
 * Runs a paywall screen that offers three plans (free trial, monthly subscription, lifetime
 * one-time purchase) over an auto-scrolling feature carousel, with a close control that unlocks
 * after a 5-second countdown. onCreate fills the price labels, starts the countdown and the
 * carousel, and then wires up billing. A plan button sets selectedPlan and asks a view model for
 * billing parameters; a LiveData observer stores the SKU in application-wide statics and launches
 * the matching billing flow. A purchase broadcast, registered in onResume and unregistered in
 * onStop, calls grantVipAccess, which reads selectedPlan to choose which preference to set.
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
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.billing.BillingClientLifecycle;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.billing.BillingInAppClientLifecycle;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.android.billingclient.api.BillingFlowParams;
import app.databinding.SubSplashBinding;
import app.model.IconItem;
import app.ads.AdManager;
import app.ads.AnalyticsLogger;
import app.ads.NetUtils;
import app.main.base.core.viewmodel.OneTimeViewModel;
import app.viewmodel.PurchaseViewModel;
import app.viewmodel.SubscriptionViewModel;
import app.media.adapter.IconListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SubSplashPageActivity extends AppCompatActivity {

  // ============================
  // Vars
  // ============================
  private int selectedPlan = 1; // Default Trial = 1, Monthly = 2, Lifetime = 3
  /**
   * Ticks every 1200 ms to advance the carousel one item; it is cancelled in onDestroy.
   */
  private CountDownTimer autoScrollTimer;
  private CountDownTimer countdownTimer; // 5 s close button delay

  // ============================
  // Vars - Billing
  // ============================
  private BillingClientLifecycle billingLifecycle;
  /**
   * Handles the lifetime one-time purchase, while billingLifecycle handles the trial and monthly
   * subscriptions; both are owned by the application object.
   */
  private BillingInAppClientLifecycle inAppBillingLifecycle;

  // ViewModel
  private SubscriptionViewModel subscriptionViewModel;
  private OneTimeViewModel oneTimeViewModel;
  private PurchaseViewModel purchaseViewModel;

  // Broadcast Receiver for successful purchase
  private BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
        // The plan recorded here is whichever button last set selectedPlan, which defaults to 1
        // (trial).
        grantVipAccess();
      }
    }
  };


  private SubSplashBinding binding;

  // ============================
  // btn close
  // ============================
  @OnClick(R.id.btnClose)
  public void btnCloseClicked() {
    // The click handler only installs a ripple-completion listener, so the close logic runs from
    // that callback: the notification entry goes to MainActivity, and every other entry goes
    // through showAdThenExit.
    binding.closeButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
      @Override
      public void onComplete(RippleView rippleView) {
        AnalyticsLogger.logEvent("rk_close_sub_splash");
        if (PageMultiDexApplication.splashPage.equals("notification_page")) {
          startMainActivity();
        } else {
          showAdThenExit();
        }
      }
    });
  }

  // ============================
  // btn free trial
  // ============================
  @OnClick(R.id.btnFreeTrial)
  public void btnFreeTrialClicked() {
    // selectedPlan is set before buy so that grantVipAccess later marks the free trial as bought;
    // the billing parameters come back through the buyEvent observer.
    binding.freeTrialButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
      @Override
      public void onComplete(RippleView rippleView) {
        AnalyticsLogger.logSelectButton("sub_splash_page", "screen","btn_free_trial_subs");
        PageMultiDexApplication.splashSource = "btn_free_trial_subs";
        selectedPlan = 1;
        subscriptionViewModel.buy(PageMultiDexApplication.freeTrialSku);
      }
    });
  }

  // ============================
  // btn monthly
  // ============================
  @OnClick(R.id.btnMonthly)
  public void btnMonthlyClicked() {
    binding.monthlyButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
      @Override
      public void onComplete(RippleView rippleView) {
        AnalyticsLogger.logSelectButton("sub_splash_page", "screen","btn_monthly_subs");
        PageMultiDexApplication.splashSource = "btn_monthly_subs";
        selectedPlan = 2;
        subscriptionViewModel.buy(PageMultiDexApplication.monthlySku);
      }
    });
  }

  // ============================
  // btn lifetime
  // ============================
  @OnClick(R.id.btnLifetime)
  public void btnLifetimeClicked() {
    // Unlike the two subscription buttons, lifetime goes through oneTimeViewModel, whose
    // oneTimeSkuDetails observer launches the in-app (non-subscription) billing flow.
    binding.lifetimeButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
      @Override
      public void onComplete(RippleView rippleView) {
        AnalyticsLogger.logSelectButton("sub_splash_page", "screen","btn_lifetime_subs");
        PageMultiDexApplication.splashSource = "btn_lifetime_subs";
        selectedPlan = 3;
        oneTimeViewModel.loadLifetimeSku();
      }
    });
  }

  // ============================
  // onBackPressed
  // ============================
  @Override
  public void onBackPressed() {
    // btn close is not completed, return
    if (binding.bannerImage.getVisibility() == View.VISIBLE) {
      // Back is ignored until the countdown's onFinish has made bannerImage visible.
      if (PageMultiDexApplication.splashPage.equals("notification_page")) {
        startMainActivity();
      } else {
        // in splash case 5 with an active subscription, back press does nothing
        if (PageMultiDexApplication.getSplashCase() == 5
                && PageMultiDexApplication.getPreferences().isCloseAdEnabled()) {
          // sub is active, return
        } else {
          // RESULT_OK is set before the default back handling finishes the activity, so the caller
          // receives it.
          setResult(Activity.RESULT_OK);
          super.onBackPressed();
        }
      }
    }
  }

  // ============================
  // onCreate
  // ============================
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The view binding is inflated and set as the content view before ButterKnife.bind, because
    // binding looks up btnClose and the other buttons in that view.
    binding = SubSplashBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // setupButtonLabels uses binding views and starts the countdown, while setupBillingObservers
    // creates the view models that the button handlers call; all of these steps must run after
    // this bind.
    ButterKnife.bind(this);

    // screen view
    AnalyticsLogger.logScreenView("sub_splash_page", "screen");

    //  setup button labels
    setupButtonLabels();

    // setup carousel
    setupCarousel();

    // setup billing observers
    setupBillingObservers();

  }

  // ============================
  // onDestroy
  // ============================
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Both timers keep firing after destroy unless cancelled, and their callbacks touch views of
    // this activity.
    if (autoScrollTimer != null) autoScrollTimer.cancel();
    if (countdownTimer != null) countdownTimer.cancel();

    // Enable ads again
    PageMultiDexApplication.setAdsEnabled(true);
    // Ads were disabled in onStart; this re-enables them once the screen is gone.
    PageMultiDexApplication.getPreferences().setSubNotificationOpen(false);
  }

  // ============================
  // onResume
  // ============================
  @Override
  public void onResume() {
    super.onResume();
    // onStop unregisters the receiver and sets it to null, so a later resume must build a new one;
    // the field initializer covers the first resume.
    if (purchaseReceiver == null) {
      purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
            grantVipAccess();
          }
        }
      };
    }
    // Register receiver to handle successful purchase
    IntentFilter filter = new IntentFilter();
    filter.addAction("ACTION_SUCCESSFUL_PURCHASE");
    // On Android 13 and later (TIRAMISU), RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent
    // from within this app.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      registerReceiver(purchaseReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    } else {
      registerReceiver(purchaseReceiver, filter);
    }

  }

  // ============================
  // onStart
  // ============================
  @Override
  public void onStart() {
    super.onStart();
    // Disable ads
    PageMultiDexApplication.setAdsEnabled(false);
  }

  // ============================
  // onStop
  // ============================
  @Override
  public void onStop() {
    super.onStop();
    // unregister broadcast receiver
    if (purchaseReceiver != null) {
      try {
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered;
        // the exception is caught and logged, and the field is still cleared.
        unregisterReceiver(purchaseReceiver);
      } catch (Exception e) {
        e.printStackTrace();
      }
      purchaseReceiver = null;
    }
  }

  // ============================
  // grant vip access
  // ============================
  private void grantVipAccess() {

    // User is the VIP now
    Toast.makeText(this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
    // The premium flag is set globally before the plan-specific preference is written and the main
    // screen opens.
    PageMultiDexApplication.setPremiumFlag(true);

    // Plan 2 (monthly) writes no preference; only the lifetime and trial purchases are recorded
    // here.
    if (selectedPlan == 3) {
      PageMultiDexApplication.getPreferences().setBoughtLifetime(true);
    } else if (selectedPlan == 1) {
      PageMultiDexApplication.getPreferences().setBoughtFreeTrial(true);
    }

    startMainActivity();
  }

  // ============================
  // show ad then exit
  // ============================
  private void showAdThenExit() {
    // RESULT_OK is set before either branch, so it applies whether or not an interstitial is
    // shown.
    setResult(Activity.RESULT_OK);
    // An interstitial is shown only when the splash case is 5, ads are allowed and the close ad is
    // enabled; otherwise the screen closes at once.
    if (PageMultiDexApplication.getSplashCase() == 5
            && PageMultiDexApplication.isAdsAllowed()
            && PageMultiDexApplication.getPreferences().isCloseAdEnabled()) {

      AdManager.getInstance().showInterstitialAd(new AdManager.InterstitialListener() {
        @Override
        public void onAdUnavailable() {
          // superOnBackPressed is used so that this class's onBackPressed override, with its
          // banner and splash-case checks, is not run again.
          SubSplashPageActivity.this.superOnBackPressed();
        }

        @Override
        public void onAdClosed() {
          SubSplashPageActivity.this.superOnBackPressed();
        }
      }, this);

    } else {
      super.onBackPressed();
    }
  }

  // ============================
  // start main activity
  // ============================
  private void startMainActivity() {
    startActivity(new Intent(SubSplashPageActivity.this, MainActivity.class));
  }


  // ============================
  // setup billing observers
  // ============================
  private void setupBillingObservers() {
    // Both billing clients belong to the application; adding them as observers makes them receive
    // this activity's lifecycle events.
    billingLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClient();
    getLifecycle().addObserver(billingLifecycle);

    inAppBillingLifecycle =
        ((PageMultiDexApplication) getApplication()).getInAppBillingClient();
    getLifecycle().addObserver(inAppBillingLifecycle);

    // Subscription setup
    subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionViewModel.class);

    oneTimeViewModel = ViewModelProviders.of(this).get(OneTimeViewModel.class);

    purchaseViewModel = ViewModelProviders.of(this).get(PurchaseViewModel.class);

    // Premium when subscribed or already purchased
    PageMultiDexApplication.setPremiumFlag(
        subscriptionViewModel.isSubscribed() || PageMultiDexApplication.getPreferences().isBoughtLifetime()
    );

    // Observe subscription details
    subscriptionViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
      @Override
      public void onChanged(BillingFlowParams skuDetailsResult) {
        // buyEvent carries the flow parameters for the chosen subscription. The first SKU in the
        // list is stored, along with the page and the status "subscription", in application
        // statics before the flow launches.
        if (skuDetailsResult != null) {
          // Remember the selected SKU and where it was bought
          PageMultiDexApplication.freeTrialSkuDefault = ((SkuDetails) skuDetailsResult.skuDetailsList.get(0)).getSku();
          PageMultiDexApplication.remoteConfigFetchedCopy = true;
          PageMultiDexApplication.subSplashPage = "sub_splash_page";
          PageMultiDexApplication.successStatus = "subscription";

          // Track analytic event for SKU
          AnalyticsLogger.logEvent("rk_click_" + PageMultiDexApplication.freeTrialSkuDefault);

          // Increment subscription counter
          PageMultiDexApplication.incrementSubscriptionCounter();
          // Launch the billing flow
          billingLifecycle.launchBillingFlow(SubSplashPageActivity.this, skuDetailsResult);

        }
      }
    });

    // Purchases data to record the purchase
    billingLifecycle.purchases.observe(this, new Observer<List<Purchase>>() {
      @Override
      public void onChanged(List<Purchase> purchases) {
        // Each non-null purchases update is passed on, so that acknowledgePurchases can register
        // every purchase in the list.
        if (purchases != null) {
          acknowledgePurchases(purchases);
        }
      }
    });

    // Observe oneTimeSkuDetails
    oneTimeViewModel.oneTimeSkuDetails.observe(this, new Observer<BillingFlowParams>() {
      @Override
      public void onChanged(BillingFlowParams details) {
        if (details != null) {

          // This mirrors the subscription observer, except that it sets the status
          // "one_time_payment" and launches the flow through the in-app client.
          PageMultiDexApplication.freeTrialSkuDefault = ((SkuDetails) details.skuDetailsList.get(0)).getSku();
          PageMultiDexApplication.remoteConfigFetchedCopy = true;
          PageMultiDexApplication.subSplashPage = "sub_splash_page";
          PageMultiDexApplication.successStatus = "one_time_payment";

          // Analytics event
          AnalyticsLogger.logEvent("rk_click_" + PageMultiDexApplication.freeTrialSkuDefault);

          // Increment counter
          PageMultiDexApplication.incrementSubscriptionCounter();

          // Launch billing flow
          inAppBillingLifecycle.launchBillingFlow(SubSplashPageActivity.this, details);
        }
      }
    });

  }

  // ============================
  // setup carousel
  // ============================
  private void setupCarousel() {
    IconListAdapter adapter = new IconListAdapter(this);

    // Create IconItem instances
    IconItem desc02Item = new IconItem(getString(R.string.billing_desc_02), R.drawable.img_billing_desc_02);
    IconItem desc01Item = new IconItem(getString(R.string.billing_desc_01), R.drawable.img_billing_desc_01);
    IconItem desc03Item = new IconItem(getString(R.string.billing_desc_03), R.drawable.img_billing_desc_03);
    IconItem desc04Item = new IconItem(getString(R.string.billing_desc_04), R.drawable.img_billing_desc_04);

    // Create a list and add the IconItem instances
    List<IconItem> items = new ArrayList<>();
    // The loop runs for i = 0 to 4000 inclusive, which gives 4001 items; (i + 4) % 4 equals i % 4,
    // so the order cycles desc02, desc01, desc03, desc04 (for example, i = 6 adds desc03).
    for (int i = 0; i <= 1000 * 4; i++) {
      int modReminder = (i + 4) % 4;
      if (modReminder == 0) {
        items.add(desc02Item);
      } else if (modReminder == 1) {
        items.add(desc01Item);
      } else if (modReminder == 2) {
        items.add(desc03Item);
      } else {
        items.add(desc04Item);
      }
    }

    // Starting at 2000, about mid-list, lets the user swipe in either direction; since 2000 % 4 =
    // 0, the first centred item is desc02.
    adapter.setItems(items);

    // Set the adapter to the picker
    binding.pickerScrollView.setAdapter(adapter);
    binding.pickerScrollView.setSlideOnFling(true);
    binding.pickerScrollView.setAdapter(adapter);

    // Set the initial item to be focused (centered)
    binding.pickerScrollView.scrollToPosition(2000);

    // item transition time
    binding.pickerScrollView.setItemTransitionTimeMillis(600);

    // item scale factor
    binding.pickerScrollView.setItemTransformer(new ScaleTransformer.Builder()
            .setMinScale(0.8f)
            .build());

    // autoscroll
    autoScrollTimer = new CountDownTimer(1000000000, 1200) {
      @Override
      public void onTick(long l) {
        // Each tick posts scrollToNextItem to the main looper with no delay. The 1,000,000,000 ms
        // duration at 1200 ms per tick allows about 833,333 ticks, roughly 11.6 days.
        new Handler(Looper.getMainLooper())
                .postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    scrollToNextItem();
                  }
                }, 0);
      }

      @Override
      public void onFinish() {
      }
    };

    // start autoscroll
    new Handler(Looper.getMainLooper())
            .postDelayed(new Runnable() {
              @Override
              public void run() {
                // The auto-scroll timer is started 1200 ms after setup rather than immediately.
                autoScrollTimer.start();
              }
            }, 1200);
  }

  // ============================
  // setup button labels from string.xml
  // ============================
  private void setupButtonLabels() {

    // The countdown starts before the labels are filled and disables the close button for 5
    // seconds.
    SubSplashPageActivity.this.startCountdown();

    // Start slide animation for cancel button
    NetUtils.startSlideAnimation(binding.closeIcon);

    // Free trial button
    String freeTrialButtonDesc = getResources().getString(R.string.button_free_trial_desc);
    // The "####" placeholder in the resource string is replaced with the price stored in
    // preferences; an empty resource string leaves the view untouched.
    String freeTrialPlaceHolder = "####";
    String freeTrialButtonDescUpdated = "";

    // free trial button
    if (!freeTrialButtonDesc.equals("")) {
      String freeTrialPrice;
      freeTrialPrice = PageMultiDexApplication.getPreferences().getFreeTrialSkuPrice();
      freeTrialButtonDescUpdated = freeTrialButtonDesc.replace(freeTrialPlaceHolder, freeTrialPrice);

      // API 24 (N) and later use the two-argument fromHtml with compact mode, and older versions
      // use the single-argument form.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        binding.freeTrialDesc.setText(Html.fromHtml(freeTrialButtonDescUpdated, Html.FROM_HTML_MODE_COMPACT));
      } else {
        binding.freeTrialDesc.setText(Html.fromHtml(freeTrialButtonDescUpdated));
      }
    }

    // monthly button
    String monthlyButtonDesc = getResources().getString(R.string.button_monthly_desc_free_trial_page);
    String monthlyPlaceHolder = "####";
    String monthlyButtonDescUpdated = "";

    // This follows the same placeholder substitution as the free trial label, using the monthly
    // price.
    if (!monthlyButtonDesc.equals("")) {
      String monthlyPrice;
      monthlyPrice = PageMultiDexApplication.getPreferences().getMonthlySkuPrice();
      monthlyButtonDescUpdated = monthlyButtonDesc.replace(monthlyPlaceHolder, monthlyPrice);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        binding.monthlyDesc.setText(Html.fromHtml(monthlyButtonDescUpdated, Html.FROM_HTML_MODE_COMPACT));
      } else {
        binding.monthlyDesc.setText(Html.fromHtml(monthlyButtonDescUpdated));
      }
    }

    // lifetime button
    String lifetimeButtonDesc = getResources().getString(R.string.button_lifetime_desc_free_trial_page);
    String lifetimePlaceHolder = "####";
    String lifetimeButtonDescUpdated = "";

    // This follows the same placeholder substitution again, using the lifetime price.
    if (!lifetimeButtonDesc.equals("")) {
      String lifetimePrice;
      lifetimePrice = PageMultiDexApplication.getPreferences().getLifetimeSkuPrice();
      lifetimeButtonDescUpdated = lifetimeButtonDesc.replace(lifetimePlaceHolder, lifetimePrice);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        binding.lifetimeDesc.setText(Html.fromHtml(lifetimeButtonDescUpdated, Html.FROM_HTML_MODE_COMPACT));
      } else {
        binding.lifetimeDesc.setText(Html.fromHtml(lifetimeButtonDescUpdated));
      }
    }
  }

  // ============================
  // Acknowledge the purchase
  // ============================
  private void acknowledgePurchases(List<Purchase> purchases) {
    // Only the first SKU of each purchase is used as its product id when the purchase is
    // registered with its token.
    for (Purchase purchase : purchases) {
      String productId = (String) purchase.getSkus().get(0);
      String purchaseToken = purchase.getPurchaseToken();

      // Record purchase
      purchaseViewModel.registerPurchase(productId, purchaseToken);
    }
  }

  // ============================
  // scroll to next item
  // ============================
  private void scrollToNextItem() {

    // Restart from the first item at the last position
    if (binding.pickerScrollView.getCurrentItem() == binding.pickerScrollView.getAdapter().getItemCount() - 1) {
      // At the last index, 4000, the carousel smooth-scrolls back to index 0 instead of stopping.
      binding.pickerScrollView.smoothScrollToPosition(0);
    } else {
      // Any other position advances by one, for example from 2000 to 2001.
      binding.pickerScrollView.smoothScrollToPosition(binding.pickerScrollView.getCurrentItem() + 1);
    }
  }

  // ============================
  // show close button after 5s
  // ============================
  private void startCountdown() {
    // Reset existing timer if it's running
    if (countdownTimer != null) {
      // The previous timer is cancelled so that only one countdown updates closeText.
      countdownTimer.cancel();
    }

    // Disable the button at the start
    binding.closeButton.setEnabled(false);

    // Create a CountDownTimer that runs for 5 seconds and updates every second
    countdownTimer = new CountDownTimer(5000, 1000) {
      // Integer division plus 1 turns the remaining time into the displayed seconds: 4990 ms shows
      // 5, and 3200 ms shows 4.
      @Override
      public void onTick(long millisUntilFinished) {
        // Update the text view with the remaining seconds
        binding.closeText.setText("" + (millisUntilFinished / 1000 + 1));
      }

      @Override
      public void onFinish() {
        // Change the visibility
        binding.closeLayout.setVisibility(View.INVISIBLE);
        // Making the banner visible also unlocks back presses in onBackPressed.
        binding.bannerImage.setVisibility(View.VISIBLE);

        // Enable the button
        binding.closeButton.setEnabled(true);
      }
    }.start();
  }

  //  Expose the default behavior (calling super) without triggering Ads
  private void superOnBackPressed() {
    // This calls the superclass's back handling directly, bypassing this class's onBackPressed
    // override.
    super.onBackPressed();
  }

}
