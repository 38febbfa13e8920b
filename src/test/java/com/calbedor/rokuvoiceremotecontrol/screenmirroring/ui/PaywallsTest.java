/*
 * Opens each of the four paywall activities under Robolectric and checks their plan buttons, the
 * purchase result, the close control, the privacy link and the countdown. open pauses the
 * choreographer and drains the looper. buyAndStayUnpaid reads the analytics events that
 * AnalyticsLogger's firebaseAnalytics collects, to see that a SKU's flow was launched and then
 * answered. paying swaps a BillingClient subclass into BillingClientLifecycle; that subclass
 * answers with a purchase in a chosen state. reset clears the premium flag, the billing and data
 * singletons and the Room database, because they are static and would carry over between tests.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.billing.BillingClientLifecycle;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.billing.BillingInAppClientLifecycle;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.data.disk.AppDatabase;
import com.tvremote.app.core.inapp.data.DataRepository;
import com.tvremote.app.core.inapp.data.local.LocalDataSource;

import app.ads.AnalyticsLogger;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The four paywalls: plan buttons start the billing flow, the close control, the links and timers. */
@RunWith(RobolectricTestRunner.class)
public class PaywallsTest {

    @After
    public void reset() {
        // open pauses the choreographer, and later tests need it running again.
        ShadowChoreographer.setPaused(false);
        PageMultiDexApplication.setPremiumFlag(false);
        PageMultiDexApplication.remoteConfigFetchedCopy = false;
        PageMultiDexApplication.splashPage = "splash_page";
        PageMultiDexApplication.billingClient = null;
        PageMultiDexApplication.inAppBillingClient = null;
        BillingClientLifecycle.instance = null;
        BillingInAppClientLifecycle.instance = null;
        DataRepository.instance = null;
        LocalDataSource.instance = null;
        // The database is closed before the field is cleared, so its connection is not left open;
        // the next getInstance then builds a new one.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    /**
     * Builds the paywall through setup, then runs the work it posted, so the screen is in its
     * first state when it is returned.
     */
    private static <T extends Activity> T open(Class<T> paywall) {
        // the benefit carousel of SubSplashPageActivity would keep the looper busy
        ShadowChoreographer.setPaused(true);
        T activity = Robolectric.buildActivity(paywall).setup().get();
        // Any frame callbacks stay queued while the choreographer is paused, so this idle finishes
        // even with the carousel on screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Each entry is an android.util.Pair whose first element is the event name, as the cast in
     * logged expects.
     */
    private static List<?> events() {
        return AnalyticsLogger.firebaseAnalytics.events;
    }

    /**
     * A linear scan by name; true if any event so far matches, whatever its payload.
     */
    private static boolean logged(String name) {
        for (Object event : events()) {
            if (name.equals(((android.util.Pair<?, ?>) event).first)) {
                return true;
            }
        }
        return false;
    }

    /** Taps a plan button: its SKU's flow is launched and answered "canceled"; the user stays unpaid. */
    private static void buyAndStayUnpaid(Activity paywall, int button, String sku) {
        // Cleared so events from an earlier plan button can't satisfy the checks for this SKU.
        events().clear();
        tap(paywall.findViewById(button));
        // the store answers later
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Event names are built from the SKU. For a SKU s, launching logs "rk_click_" + s and the
        // canceled answer logs "rk_cancel_" + s.
        assertTrue("flow launched for " + sku, logged("rk_click_" + sku));
        assertTrue("flow answered for " + sku, logged("rk_cancel_" + sku));
        assertFalse(PageMultiDexApplication.isPremiumUser());
        // An unpaid result must not move on: no activity is started.
        assertEquals(null, shadowOf(paywall).getNextStartedActivity());
    }

    @Test
    public void subSplashPlansLeaveTheUserUnpaid() {
        SubSplashPageActivity paywall = open(SubSplashPageActivity.class);
        // The three buttons run one after another on one screen; each call clears the events
        // first, so every SKU is checked alone.
        buyAndStayUnpaid(paywall, R.id.btnFreeTrial, PageMultiDexApplication.freeTrialSku);
        buyAndStayUnpaid(paywall, R.id.btnMonthly, PageMultiDexApplication.monthlySku);
        buyAndStayUnpaid(paywall, R.id.btnLifetime, PageMultiDexApplication.lifetimeSku);
    }

    @Test
    public void buyNow1PlanLeavesTheUserUnpaid() {
        // Both buy-now paywalls sell yearlyNotificationSku through btnSubscribe.
        buyAndStayUnpaid(open(SubNotificationBuyNow1Activity.class), R.id.btnSubscribe,
                PageMultiDexApplication.yearlyNotificationSku);
    }

    @Test
    public void buyNow2PlanLeavesTheUserUnpaid() {
        buyAndStayUnpaid(open(SubNotificationBuyNow2Activity.class), R.id.btnSubscribe,
                PageMultiDexApplication.yearlyNotificationSku);
    }

    @Test
    public void freeTrialPlanLeavesTheUserUnpaid() {
        // The free-trial notification paywall uses its own SKU, freeTrialNotificationSku.
        buyAndStayUnpaid(open(SubNotificationFreeTrialActivity.class), R.id.btnSubscribe,
                PageMultiDexApplication.freeTrialNotificationSku);
    }

    /** A billing client of the tests' own, which answers a flow with a purchase of its SKU in the given state. */
    private static BillingClient paying(BillingClient standIn, int state) {
        // Reuses the listener of the client being replaced, so purchase updates still reach the
        // same BillingClientLifecycle.
        return new BillingClient(standIn.purchasesUpdatedListener) {
            {
                // Marked ready in the instance initializer, so callers see a connected client
                // without going through a setup step.
                ready = true;
            }

            @Override
            public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
                // Takes the SKU of the first entry only; the purchase always names that one
                // product.
                String sku = params.skuDetailsList.get(0).getSku();
                Purchase purchase;
                try {
                    // The purchase JSON carries order id "GPA.7", the SKU as the only product id,
                    // token "token-7" and the given purchaseState. The signature is empty.
                    purchase = new Purchase("{\"orderId\":\"GPA.7\",\"productIds\":[\"" + sku
                        + "\"],\"purchaseToken\":\"token-7\",\"purchaseState\":" + state + "}", "");
                } catch (org.json.JSONException e) {
                    // A malformed JSON string fails the test here instead of reaching the paywall.
                    throw new AssertionError(e);
                }
                // The update is posted, not delivered inline, so it arrives after
                // launchBillingFlow has returned. The test's one-second idle delivers it.
                post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                        result(BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
                return result(BillingResponseCode.OK, "");
            }
        };
    }

    @Test
    public void aPurchaseMakesTheUserPremiumAndOpensMain() throws Exception {
        SubSplashPageActivity paywall = open(SubSplashPageActivity.class);
        // The lifecycle that the paywall set up during open; its billingClient field is replaced
        // below.
        BillingClientLifecycle subscriptions = PageMultiDexApplication.billingClient;
        // Kept so both paying clients share the original listener.
        BillingClient standIn = subscriptions.billingClient;
        // a pending purchase (state 4) is not paid yet
        subscriptions.billingClient = paying(standIn, 4);
        tap(paywall.findViewById(R.id.btnMonthly));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(PageMultiDexApplication.isPremiumUser());
        assertEquals(null, shadowOf(paywall).getNextStartedActivity());

        // A second tap with purchaseState 0. This time the paywall must grant premium, show the
        // you_are_the_vip toast and open MainActivity.
        subscriptions.billingClient = paying(standIn, 0);
        tap(paywall.findViewById(R.id.btnMonthly));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertTrue(PageMultiDexApplication.isPremiumUser());
        assertEquals(paywall.getString(R.string.you_are_the_vip), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(),
                shadowOf(paywall).getNextStartedActivity().getComponent().getClassName());
        // the paywall records the purchase in the subscriptions table (written off the main thread)
        long until = SystemClock.uptimeMillis() + 5000;
        // Polls the subscriptions table every 20 ms, for up to 5 s of uptime. The cursor is closed
        // every round; once the deadline passes with no row, the assertTrue fails.
        while (true) {
            try (Cursor row = AppDatabase.getInstance(paywall).getOpenHelper().getReadableDatabase()
                    .query("SELECT sku, purchaseToken FROM subscriptions")) {
                if (row.moveToFirst()) {
                    assertEquals(PageMultiDexApplication.monthlySku, row.getString(0));
                    assertEquals("token-7", row.getString(1));
                    break;
                }
            }
            assertTrue("no purchase recorded", SystemClock.uptimeMillis() < until);
            Thread.sleep(20);
        }
    }

    @Test
    public void theCloseControlTheLinksAndTheOfferTimers() {
        Class<?>[] paywalls = {SubSplashPageActivity.class, SubNotificationBuyNow1Activity.class,
                SubNotificationBuyNow2Activity.class, SubNotificationFreeTrialActivity.class};
        for (Class<?> type : paywalls) {
            // Set before each open, so all four paywalls start with the same static splashPage
            // value.
            PageMultiDexApplication.splashPage = "notification_page";
            Activity paywall = open(type.asSubclass(Activity.class));
            View close = paywall.findViewById(R.id.ivClose);
            // The close control must start hidden; the next assertion expects it to appear once 5
            // s have passed.
            assertNotEquals(type.getSimpleName(), View.VISIBLE, close.getVisibility());
            TextView timer = paywall.findViewById(R.id.tvCountDownDiscount);
            // Read as a String before the clock moves, so it can be compared after 5 s; null for a
            // paywall without the countdown view.
            CharSequence offer = timer == null ? null : timer.getText().toString();

            // Moves the looper's clock 5 s. This runs the delayed reveal of ivClose and the
            // countdown ticks.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            assertEquals(type.getSimpleName(), View.VISIBLE, close.getVisibility());
            if (timer != null) {
                assertNotEquals(type.getSimpleName(), offer, timer.getText().toString());
            }
            // btnClose must open MainActivity on every paywall.
            tap(paywall.findViewById(R.id.btnClose));
            assertEquals(MainActivity.class.getName(),
                    shadowOf(paywall).getNextStartedActivity().getComponent().getClassName());

            // Only some paywalls have a privacy button; where there is one, it must open
            // link_policy with ACTION_VIEW.
            if (paywall.findViewById(R.id.btnPrivacyPolicy) != null) {
                tap(paywall.findViewById(R.id.btnPrivacyPolicy));
                Intent link = shadowOf(paywall).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, link.getAction());
                assertEquals(paywall.getString(R.string.link_policy), link.getDataString());
            }
        }
    }
}
