/*
 * Checks app start-up under Robolectric, which creates PageMultiDexApplication from the manifest.
 * Remote config defaults are set once before the app exists and cleared afterwards. Each test
 * idles the main looper so the app's posted callbacks run. It then inspects
 * PageMultiDexApplication's static fields, the subscription client, logged analytics events and ad
 * views. The static premium and config flags and the billing singletons are reset after each test,
 * so the next test's app starts unpaid.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.billing.BillingClientLifecycle;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdManager;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Remote config values, given before Robolectric starts the app from its manifest. */
    @BeforeClass
    public static void giveRemoteConfigValues() {
        // Only three keys are given; every other value must come from the app's own defaults.
        Map<String, Object> values = new HashMap<>();
        values.put("BIG_WEEKLY_SKU", "weekly_from_config");
        values.put("BIG_NATIVE_ADS_CAST_ID", "cast-unit-from-config");
        values.put("BIG_OPEN_ADS_ID", "open-unit-from-config");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
    }

    @AfterClass
    public static void dropRemoteConfigValues() {
        // Empty defaults, so later test classes do not see these values.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
    }

    /** Android creates the manifest's start-up providers before the app; Robolectric does not. */
    @Before
    public void startLibraryProviders() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @After
    public void unpaid() {
        // Premium and the purchase-in-progress flag are static, so they would otherwise leak into
        // the next test.
        PageMultiDexApplication.setPremiumFlag(false);
        PageMultiDexApplication.remoteConfigFetchedCopy = false;
        // the client is a process-wide singleton; each test's app gets its own
        PageMultiDexApplication.billingClient = null;
        BillingClientLifecycle.instance = null;
    }

    private static void idle() {
        // Runs every task posted to the main looper; the app delivers config, ad and billing
        // results there.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> events() {
        // Collects the names of logged events, in the order they were logged, for contains checks.
        List<String> names = new ArrayList<>();
        for (Pair<String, ?> event : FirebaseAnalytics.getInstance(null).events) {
            names.add(event.first);
        }
        return names;
    }

    /** Connects the subscription client the way a screen does: as an observer of a lifecycle. */
    private static BillingClientLifecycle connectedBilling() {
        PageMultiDexApplication app = (PageMultiDexApplication) RuntimeEnvironment.getApplication();
        BillingClientLifecycle billing = app.getBillingClient();
        // Observing the process lifecycle drives the client's lifecycle callbacks, and the idle
        // lets its connection complete.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(billing);
        idle();
        return billing;
    }

    @Test
    public void startsWithTheConfigValuesAndStaysUnpaid() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PageMultiDexApplication);
        idle();
        // The fetch result is only delivered after idling, so this check must follow idle().
        assertTrue(PageMultiDexApplication.remoteConfigFetched);
        assertEquals("weekly_from_config", PageMultiDexApplication.weeklySku);
        // No monthly key was given, so the code's default SKU is used; likewise openAdsLimit stays
        // at 10.
        assertEquals("monthly_subscription_roku", PageMultiDexApplication.monthlySku);
        assertEquals("cast-unit-from-config", PageMultiDexApplication.nativeAdsCastId);
        assertEquals("open-unit-from-config", PageMultiDexApplication.openAdsId);
        assertEquals(10, PageMultiDexApplication.openAdsLimit);
        assertTrue(AdManager.getInstance().isInitialized());
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED));
        // the rewarded preload (BIG_REWARD_CASE "preload") is answered with no fill
        assertTrue(events().contains("big_load_ad_error"));

        BillingClientLifecycle billing = connectedBilling();
        assertTrue(billing.billingClient.isReady());
        // Details are keyed by the SKU read from config, so the weekly entry exists under
        // "weekly_from_config".
        assertEquals(BillingClient.PRICE, billing.skuDetails.getValue().get("weekly_from_config").getPrice());
        // A fresh client reports no purchases, so the user stays unpaid.
        assertEquals(Collections.emptyList(), billing.purchases.getValue());
        assertFalse(PageMultiDexApplication.isPremiumUser());

        PageMultiDexApplication.remoteConfigFetchedCopy = true; // a paywall starts a purchase
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSkuDetails(billing.skuDetails.getValue().get("weekly_from_config")).build();
        // The flow launches with OK. After idling it ends without a purchase: still unpaid, a
        // cancel event is logged for the free-trial default SKU, and the in-progress flag is
        // cleared.
        assertEquals(BillingClient.BillingResponseCode.OK, billing.launchBillingFlow(activity, params));
        idle();
        assertFalse(PageMultiDexApplication.isPremiumUser());
        assertTrue(events().contains("rk_cancel_" + PageMultiDexApplication.freeTrialSkuDefault));
        assertFalse(PageMultiDexApplication.remoteConfigFetchedCopy);
    }

    /** A purchase the tests make: only a PURCHASED one pays, a PENDING one does not. */
    @Test
    public void onlyAPurchasedPurchasePays() throws Exception {
        idle();
        BillingClientLifecycle billing = connectedBilling();
        PageMultiDexApplication.remoteConfigFetchedCopy = true;
        // This purchase is pending, and the test expects it not to grant premium.
        Purchase pending = new Purchase("{\"orderId\":\"GPA.1\",\"purchaseToken\":\"t1\",\"purchaseState\":4}", "");
        // Feeds the update straight into the client's listener, as the billing library would.
        billing.onPurchasesUpdated(BillingClient.result(BillingClient.BillingResponseCode.OK, ""), Collections.singletonList(pending));
        idle();
        assertFalse(PageMultiDexApplication.isPremiumUser());

        Purchase paid = new Purchase("{\"orderId\":\"GPA.2\",\"purchaseToken\":\"t2\",\"purchaseState\":0}", "");
        // A purchased state in the same path does turn premium on.
        billing.onPurchasesUpdated(BillingClient.result(BillingClient.BillingResponseCode.OK, ""), Collections.singletonList(paid));
        idle();
        assertTrue(PageMultiDexApplication.isPremiumUser());
    }

    /** The native ad layout inflates; a native request gets no fill and hides the ad slot. */
    @Test
    public void aNativeAdSlotIsHiddenOnNoFill() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflating with no parent checks that the layout builds, including its star RatingBar.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_admob_ad_full, null);
        assertTrue(adView.findViewById(R.id.ad_stars) instanceof RatingBar);

        FrameLayout slot = new FrameLayout(activity);
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(activity);
        shimmer.setId(R.id.shimmer_container);
        slot.addView(shimmer);
        // While the request is outstanding, the shimmer placeholder shows.
        AdManager.getInstance().loadNativeAd(activity, slot, PageMultiDexApplication.nativeAdsCastId);
        assertEquals(View.VISIBLE, shimmer.getVisibility());
        idle();
        // After the no-fill answer is delivered, both the placeholder and the whole slot are
        // hidden.
        assertEquals(View.GONE, shimmer.getVisibility());
        assertEquals(View.GONE, slot.getVisibility());
    }
}
