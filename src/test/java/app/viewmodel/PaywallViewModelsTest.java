package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.billing.BillingClientLifecycle;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.billing.BillingInAppClientLifecycle;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.data.disk.AppDatabase;
import com.tvremote.app.core.inapp.data.DataRepository;
import com.tvremote.app.core.inapp.data.local.LocalDataSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.main.base.core.viewmodel.OneTimeViewModel;
import app.remote.mirror.core.ui.fragment.PrivacyPolicyFragment;
import app.remote.mirror.core.ui.fragment.TermsFragment;

/** The paywalls' view models and the policy pages, used the way the screens use them. */
@RunWith(RobolectricTestRunner.class)
public class PaywallViewModelsTest {

    @After
    public void dropSingletons() {
        PageMultiDexApplication.setPremiumFlag(false);
        PageMultiDexApplication.remoteConfigFetchedCopy = false;
        PageMultiDexApplication.billingClient = null;
        PageMultiDexApplication.inAppBillingClient = null;
        BillingClientLifecycle.instance = null;
        BillingInAppClientLifecycle.instance = null;
        DataRepository.instance = null;
        LocalDataSource.instance = null;
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A screen with the billing clients observing its lifecycle, as the paywalls set them up. */
    private static FragmentActivity paywall() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PageMultiDexApplication app = (PageMultiDexApplication) activity.getApplication();
        activity.getLifecycle().addObserver(app.getBillingClient());
        activity.getLifecycle().addObserver(app.getInAppBillingClient());
        idle();
        return activity;
    }

    @Test
    public void aSubscriptionIsOfferedButNotHeld() {
        FragmentActivity activity = paywall();
        SubscriptionViewModel model = ViewModelProviders.of(activity).get(SubscriptionViewModel.class);
        List<BillingFlowParams> offered = new ArrayList<>();
        model.buyEvent.observe(activity, offered::add);

        model.buy("no_such_sku");
        assertTrue(offered.isEmpty());
        model.buy(PageMultiDexApplication.monthlySku);
        assertEquals(1, offered.size());
        assertEquals(PageMultiDexApplication.monthlySku, offered.get(0).skuDetailsList.get(0).getSku());
        assertEquals(BillingClient.PRICE, offered.get(0).skuDetailsList.get(0).getPrice());

        // the flow the screen launches with it answers "canceled": nothing is held
        PageMultiDexApplication.remoteConfigFetchedCopy = true;
        model.billingClientLifecycle.launchBillingFlow(activity, offered.get(0));
        idle();
        assertFalse(model.isSubscribed());
        assertFalse(PageMultiDexApplication.isPremiumUser());
    }

    @Test
    public void theLifetimeSkuIsOfferedFromTheInAppClient() {
        FragmentActivity activity = paywall();
        OneTimeViewModel model = ViewModelProviders.of(activity).get(OneTimeViewModel.class);
        List<BillingFlowParams> offered = new ArrayList<>();
        model.oneTimeSkuDetails.observe(activity, offered::add);
        model.loadLifetimeSku();
        assertEquals(1, offered.size());
        assertEquals(PageMultiDexApplication.lifetimeSku, offered.get(0).skuDetailsList.get(0).getSku());
    }

    @Test
    public void aReportedPurchaseIsRecordedInTheSubscriptionsTable() throws Exception {
        FragmentActivity activity = paywall();
        PurchaseViewModel model = ViewModelProviders.of(activity).get(PurchaseViewModel.class);
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.3\",\"productIds\":[\"monthly_subscription_roku\"],"
                + "\"purchaseToken\":\"token-3\",\"purchaseState\":0}", "");
        model.registerPurchase(purchase.getSkus().get(0), purchase.getPurchaseToken());

        AppDatabase database = AppDatabase.getInstance(activity);
        long until = SystemClock.uptimeMillis() + 5000;
        while (true) {
            try (Cursor cursor = database.getOpenHelper().getReadableDatabase()
                    .query("SELECT sku, purchaseToken, isLocalPurchase, isEntitlementActive FROM subscriptions")) {
                if (cursor.moveToFirst()) {
                    assertEquals("monthly_subscription_roku", cursor.getString(0));
                    assertEquals("token-3", cursor.getString(1));
                    assertEquals(1, cursor.getInt(2));
                    assertTrue(cursor.isNull(3));
                    assertFalse(cursor.moveToNext());
                    break;
                }
            }
            assertTrue("no row written", SystemClock.uptimeMillis() < until);
            Thread.sleep(20);
        }
        assertFalse(PageMultiDexApplication.isPremiumUser());
    }

    @Test
    public void thePolicyPagesShowTheirLayouts() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment privacy = PrivacyPolicyFragment.newInstance();
        Fragment terms = TermsFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, privacy).add(android.R.id.content, terms).commitNow();
        assertNotNull(privacy.getView().findViewById(R.id.ivBanner));
        assertNotNull(terms.getView().findViewById(R.id.ivBanner));
    }
}
