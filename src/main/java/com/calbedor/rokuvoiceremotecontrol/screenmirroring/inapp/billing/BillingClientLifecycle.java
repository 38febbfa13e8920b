/*
 * Connects to Google Play Billing, loads subscription prices and the user's subscriptions, and
 * reports billing-flow results. getInstance returns one shared object, and create() must run on
 * ON_CREATE before any query or flow, because billingClient is null until then. After a successful
 * setup, two asynchronous queries answer back to this object. SKU details become a map posted to
 * skuDetails, with prices copied into preferences. Purchases go through processPurchases, which
 * acknowledges them and posts the list. onPurchasesUpdated receives flow results and, while
 * remoteConfigFetchedCopy is set, sets premium, logs analytics and broadcasts the outcome.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import app.ads.AnalyticsLogger;
import app.livedata.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Observes the application lifecycle to connect to Google Play Billing,
 * and exposes the user's purchases and the details of the known SKUs.
 */
public class BillingClientLifecycle implements LifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener, SkuDetailsResponseListener, PurchasesResponseListener {

    /**
     * The purchase event is observable. Only one observer will be notified.
     */
    public SingleLiveEvent<List<Purchase>> purchaseUpdateEvent = new SingleLiveEvent<>();

    /**
     * Purchases are observable. This list will be updated when the Billing Library
     * detects new or existing purchases. All observers will be notified.
     */
    public  MutableLiveData<List<Purchase>> purchases = new MutableLiveData<>();

    /**
     * SkuDetails for all known SKUs.
     */
    public  MutableLiveData<Map<String, SkuDetails>> skuDetails = new MutableLiveData<>();

    /**
     * Context used to build the billing client; the constructor sets it.
     */
    public Application application = null;

    /**
     * Null until create() runs. The query, acknowledge and launch methods all dereference it.
     */
    public BillingClient billingClient;

    /**
     * A static method for instantiating [BillingClientLifecycle].
     */
    public static volatile BillingClientLifecycle instance;

    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock, and the second
     * null check inside the lock stops two threads that both saw null from creating two instances.
     * Only the first call's application argument is used.
     */
    public static BillingClientLifecycle getInstance(Application application) {
        if (instance == null) {
            synchronized (BillingClientLifecycle.class) {
                if (instance == null) {
                    instance = new BillingClientLifecycle(application);
                }
            }
        }
        return instance;
    }

    /**
     * Only stores the application. It does not connect, and since it is public, callers can create
     * instances outside getInstance.
     */
    public BillingClientLifecycle(Application application) {
        this.application = application;
    }

    /**
     * Create billing client and connect at the beginning of the lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        Log.d(LOG_TAG, "ON_CREATE");
         BillingClient.Builder builder = BillingClient.newBuilder(application);
        builder.setListener(this);
        // With pending purchases enabled, purchase lists may contain PENDING entries, which
        // isPurchased does not count.
        builder.enablePendingPurchases();
        billingClient = builder.build();

        // A newly built client is not connected, so this check passes and starts the connection;
        // the result arrives in onBillingSetupFinished.
        if (!billingClient.isReady()) {
            Log.d(LOG_TAG, "BillingClient: Start connection...");
            billingClient.startConnection(this);
        }
    }

    /**
     * Notifies that the billing client is connected
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Log.d(LOG_TAG, "onBillingSetupFinished: " + responseCode + " " + debugMessage);
        // 0: OK, the billing client is ready.
        if (responseCode == 0) {
            // Both queries run only after a successful setup. Their results return through
            // onSkuDetailsResponse and onQueryPurchasesResponse. Any other setup code only leads
            // to the log line above.
            querySkuDetails();
            queryPurchases();
        }
    }

    /**
     * This method is called when the BillingClient is disconnected.
     */
    @Override
    public void onBillingServiceDisconnected() {
        // Only logs; create() is the only place in this class that starts a connection.
        Log.d(LOG_TAG, "onBillingServiceDisconnected");
    }

    /**
     * Receives the SKU details from Google Play Store and stores them per SKU.
     */
    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // A null result is logged as unexpected, and nothing is posted.
        if (billingResult == null) {
            Log.wtf(LOG_TAG, "onSkuDetailsResponse: null BillingResult");
            return;
        }

        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        switch (responseCode) {
            // OK
            case 0:
                Log.i(LOG_TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                if (skuDetailsList == null) {
                    Log.w(LOG_TAG, "onSkuDetailsResponse: null SkuDetails list");
                    // Posting an empty map, rather than nothing, still gives observers a value to
                    // react to.
                    skuDetails.postValue(Collections.emptyMap());
                } else {
                    // Keyed by SKU id; if the list repeats an id, the later entry replaces the
                    // earlier one.
                    Map<String, SkuDetails> newSkuDetailsListMap = new HashMap<String, SkuDetails>();

                    for (SkuDetails skuDetails : skuDetailsList) {
                        newSkuDetailsListMap.put(skuDetails.getSku(), skuDetails);
                        // These are separate ifs, not else-ifs, so if two constants hold the same
                        // id, both price fields get this price. Ids that come only from
                        // oldSubscriptionSkus go into the map, but no price is stored for them.
                        if (skuDetails.getSku().equals(PageMultiDexApplication.weeklySku)) {
                            PageMultiDexApplication.getPreferences().setWeeklySkuPrice(skuDetails.getPrice());
                        }


                        if (skuDetails.getSku().equals(PageMultiDexApplication.weeklySaleOffSku)) {
                            PageMultiDexApplication.getPreferences().setWeeklySaleOffSkuPrice(skuDetails.getPrice());
                        }


                        if (skuDetails.getSku().equals(PageMultiDexApplication.weeklyNotificationSku)) {
                            PageMultiDexApplication.getPreferences().setWeeklyNotificationSkuPrice(skuDetails.getPrice());
                        }


                        if (skuDetails.getSku().equals(PageMultiDexApplication.monthlySku)) {
                            PageMultiDexApplication.getPreferences().setMonthlySkuPrice(skuDetails.getPrice());
                        }


                        if (skuDetails.getSku().equals(PageMultiDexApplication.monthlySaleOffSku)) {
                            PageMultiDexApplication.getPreferences().setMonthlySaleOffSkuPrice(skuDetails.getPrice());
                        }


                        if (skuDetails.getSku().equals(PageMultiDexApplication.monthlyNotificationSku)) {
                            PageMultiDexApplication.getPreferences().setMonthlyNotificationSkuPrice(skuDetails.getPrice());
                        }


                        if (skuDetails.getSku().equals(PageMultiDexApplication.yearlySku)) {
                            PageMultiDexApplication.getPreferences().setYearlySkuPrice(skuDetails.getPrice());
                        }


                        if (skuDetails.getSku().equals(PageMultiDexApplication.yearlySaleOffSku)) {
                            PageMultiDexApplication.getPreferences().setYearlySaleOffSkuPrice(skuDetails.getPrice());
                        }


                        if (skuDetails.getSku().equals(PageMultiDexApplication.yearlyNotificationSku)) {
                            PageMultiDexApplication.getPreferences().setYearlyNotificationSkuPrice(skuDetails.getPrice());
                        }


                        if (skuDetails.getSku().equals(PageMultiDexApplication.freeTrialSku)) {
                            PageMultiDexApplication.getPreferences().setFreeTrialSkuPrice(skuDetails.getPrice());
                        }


                        if (skuDetails.getSku().equals(PageMultiDexApplication.freeTrialSaleOffSku)) {
                            PageMultiDexApplication.getPreferences().setFreeTrialSaleOffSkuPrice(skuDetails.getPrice());
                        }


                        if (skuDetails.getSku().equals(PageMultiDexApplication.freeTrialNotificationSku)) {
                            PageMultiDexApplication.getPreferences().setFreeTrialNotificationSkuPrice(skuDetails.getPrice());
                        }
                    }
                    // postValue hands the map to the main thread, so this callback can run on any
                    // thread.
                    this.skuDetails.postValue(newSkuDetailsListMap);
                    Log.i(LOG_TAG, "onSkuDetailsResponse: count " + newSkuDetailsListMap.size());
                }
                break;
            // Service disconnected, service unavailable, billing unavailable,
            // item unavailable, developer error, error
            case -1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                // These codes only log. skuDetails keeps its previous value, which stays unset if
                // no earlier response succeeded.
                Log.e(LOG_TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                break;
            // User canceled
            case 1:
                Log.i(LOG_TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                break;
            // These response codes are not expected.
            default:
                Log.wtf(LOG_TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
        }
    }

    /**
     * Receives the purchases found by queryPurchases().
     */
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchasesList) {
        // The response code is not checked; whatever list arrives goes straight to
        // processPurchases.
        processPurchases(purchasesList);
    }

    public final boolean hasPurchaseListChanged( List<Purchase> purchases){
        // Returns false for every input, so processPurchases always posts the list.
        return false;
    }

    /**
     * Query Google Play Billing for existing subscription purchases.
     */
    public void queryPurchases() {
        // The readiness check only logs; the query is still sent.
        if (!billingClient.isReady()) {
            Log.e(LOG_TAG, "queryPurchases: BillingClient is not ready");
        }

        Log.d(LOG_TAG, "queryPurchases: SUBS");
        // Only subscriptions ("subs") are queried, and the answer arrives in
        // onQueryPurchasesResponse.
        billingClient.queryPurchasesAsync("subs",this);
    }

    /**
     * Acknowledges the purchase with the given token.
     */
    public void acknowledgePurchase(String token) {
        // processPurchases calls this for each purchase it receives, whatever its state or
        // acknowledgement flag, and each call sends its own asynchronous request.
        Log.d(LOG_TAG, "acknowledgePurchase");
        AcknowledgePurchaseParams.Builder acknowledgePurchaseParamsBuilder = AcknowledgePurchaseParams.newBuilder();
        //purchase purchaseToken
        acknowledgePurchaseParamsBuilder.setPurchaseToken(token);
        AcknowledgePurchaseParams acknowledgePurchaseParams = acknowledgePurchaseParamsBuilder.build();

        billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                // On an OK code the premium flag is set. Any other code is only logged and leaves
                // the flag as it was.
                int responseCode = billingResult.getResponseCode();
                String debugMessage = billingResult.getDebugMessage();
                Log.d(LOG_TAG, "acknowledgePurchase: " + responseCode + ' ' + debugMessage);
                // 0: OK
                if (responseCode == 0){
                    //purchase acknowledges
                    PageMultiDexApplication.setPremiumFlag(true);

                }
            }
        });
    }

    /**
     * Called when purchases are updated, e.g. when a new purchase is made.
     *
     * @param billingResult Response code
     * @param purchases    List of purchases made.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult == null) {
            Log.wtf(LOG_TAG, "onPurchasesUpdated: null BillingResult");
            return;
        }

       int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Log.d(LOG_TAG, "onPurchasesUpdated: $responseCode $debugMessage");

        // Only codes 0, 1, 5 and 7 are handled. Any other code does nothing beyond the log above,
        // and leaves remoteConfigFetchedCopy set.
        switch (responseCode) {
            // OK
            case 0:
                if (purchases == null) {
                    Log.d(LOG_TAG, "onPurchasesUpdated: null purchase list");
                    processPurchases(null);
                } else {
                    // The list is acknowledged and posted whether or not remoteConfigFetchedCopy
                    // is set.
                    processPurchases(purchases);
                    // Clearing remoteConfigFetchedCopy means each flow reports at most one
                    // success, cancel or error. If the list holds only PENDING purchases, the flag
                    // stays set, so a later update can still report success.
                    if (PageMultiDexApplication.remoteConfigFetchedCopy && isPurchased(purchases)){
                        PageMultiDexApplication.remoteConfigFetchedCopy = false;
                        PageMultiDexApplication.setPremiumFlag(true);
                        AnalyticsLogger.logEvent("rk_success_" + PageMultiDexApplication.freeTrialSkuDefault);
                        AnalyticsLogger.logPurchase(PageMultiDexApplication.subSplashPage,  PageMultiDexApplication.splashSource,  PageMultiDexApplication.successStatus, PageMultiDexApplication.freeTrialSkuDefault ,  PageMultiDexApplication.splashPage,  PageMultiDexApplication.getSubscriptionCounter());

                        AnalyticsLogger.logPurchaseStatus(PageMultiDexApplication.subSplashPage,  PageMultiDexApplication.splashSource, PageMultiDexApplication.successStatus , PageMultiDexApplication.freeTrialSkuDefault ,PageMultiDexApplication.splashPage, "success");
                        Intent intent = new Intent();
                        intent.setAction("ACTION_SUCCESSFUL_PURCHASE");
                        // The broadcast carries only an action string, with no target component or
                        // package.
                        PageMultiDexApplication.getAppContext().sendBroadcast(intent);
                    }
                }
                break;
            // User canceled
            case 1:
                Log.i(LOG_TAG, "onPurchasesUpdated: User canceled the purchase");
                if (PageMultiDexApplication.remoteConfigFetchedCopy){
                    PageMultiDexApplication.remoteConfigFetchedCopy = false;
                    AnalyticsLogger.logEvent("rk_cancel_" + PageMultiDexApplication.freeTrialSkuDefault);
                    AnalyticsLogger.logPurchaseStatus(PageMultiDexApplication.subSplashPage,  PageMultiDexApplication.splashSource, PageMultiDexApplication.successStatus , PageMultiDexApplication.freeTrialSkuDefault ,PageMultiDexApplication.splashPage, "cancel");

                    Intent intent = new Intent();
                    intent.setAction("ACTION_CANCEL_PURCHASE");
                    PageMultiDexApplication.getAppContext().sendBroadcast(intent);
                }
                break;
            // Item already owned
            case 7:
                // Only logs; the flag is not cleared, so a later outcome can still be reported for
                // the same flow.
                Log.i(LOG_TAG, "onPurchasesUpdated: The user already owns this item");
                break;
            // Developer error
            case 5:
                Log.e(LOG_TAG, "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys."
                );
                if (PageMultiDexApplication.remoteConfigFetchedCopy){
                    PageMultiDexApplication.remoteConfigFetchedCopy = false;
                    AnalyticsLogger.logEvent("rk_error_" + PageMultiDexApplication.freeTrialSkuDefault);
                    AnalyticsLogger.logPurchaseStatus(PageMultiDexApplication.subSplashPage,  PageMultiDexApplication.splashSource, PageMultiDexApplication.successStatus , PageMultiDexApplication.freeTrialSkuDefault ,PageMultiDexApplication.splashPage, "error");

                    Intent intent = new Intent();
                    intent.setAction("ACTION_ERROR_PURCHASE");
                    PageMultiDexApplication.getAppContext().sendBroadcast(intent);
                }
                break;
        }
    }
    /**
     * Process purchase/s with the latest status of user purchase.
     * <p>
     * Acknowledges and stores each purchase, then posts the purchase list.
     */
    public final void processPurchases(List<Purchase> purchasesList) {
        // A null list skips acknowledgement and order-id storage, but is still posted, so
        // observers receive null.
        if ( purchasesList != null)
        {
            Log.d(LOG_TAG, "processPurchases: " + purchasesList.size() + " purchase(s)");

            for ( Purchase purchase : purchasesList) {
                acknowledgePurchase(purchase.getPurchaseToken());
                // Each pass overwrites the stored order id, so with two purchases the second one's
                // id is kept.
                PageMultiDexApplication.getPreferences().setOrderId(purchase.getOrderId());
            }
        }else
        {
            Log.d(LOG_TAG, "processPurchases: with no purchases");
        }

        if (hasPurchaseListChanged(purchasesList)) {
            Log.d(LOG_TAG, "processPurchases: Purchase list has not changed");
            return;
        }
        else {
            // Post purchase event and update list.
            purchaseUpdateEvent.postValue(purchasesList);
            purchases.postValue(purchasesList);
            if (purchasesList != null){
                logAcknowledgementStatus(purchasesList);
            }
        }
    }

    /**
     * Counts purchases by isAcknowledged; for example, three purchases with two acknowledged log
     * acknowledged=2 unacknowledged=1. The acknowledgements requested in processPurchases are
     * asynchronous, so the counts reflect the purchases as they were received.
     */
    public final void logAcknowledgementStatus(List<Purchase> purchasesList) {
        int ack_yes = 0;
        int ack_no = 0;
        for ( Purchase purchase : purchasesList) {
            if (purchase.isAcknowledged() ){
                ack_yes++;
            }
            else {
                ack_no++;
            }
        }
        Log.d(LOG_TAG, "logAcknowledgementStatus: acknowledged="
                + ack_yes + " unacknowledged=" + ack_no);
    }

    /**
     * Query Google Play Billing for the details of all known subscription SKUs.
     * <p>
     * SkuDetailsResponseListener() method will be called when response is received.
     */
    public void querySkuDetails() {
        Log.d(LOG_TAG, "querySkuDetails");

        List<String> skuList = new ArrayList<String>();
        // The twelve configured SKUs are added without a duplicate check, so equal constants
        // appear more than once.
        skuList.add(PageMultiDexApplication.weeklySku);
        skuList.add(PageMultiDexApplication.weeklySaleOffSku);
        skuList.add(PageMultiDexApplication.weeklyNotificationSku);
        skuList.add(PageMultiDexApplication.monthlySku);
        skuList.add(PageMultiDexApplication.monthlySaleOffSku);
        skuList.add(PageMultiDexApplication.monthlyNotificationSku);
        skuList.add(PageMultiDexApplication.yearlySku);
        skuList.add(PageMultiDexApplication.yearlySaleOffSku);
        skuList.add(PageMultiDexApplication.yearlyNotificationSku);
        skuList.add(PageMultiDexApplication.freeTrialSku);
        skuList.add(PageMultiDexApplication.freeTrialSaleOffSku);
        skuList.add(PageMultiDexApplication.freeTrialNotificationSku);
        // Old ids are split on commas without trimming, and each is added only if it is not
        // already in the list. For example, "x,y,x" adds x and y once each, and "x, y" adds " y"
        // with its leading space.
        String[] oldSkuArray = PageMultiDexApplication.oldSubscriptionSkus.split(",");
        //old sku array
        if (oldSkuArray.length > 0){
            for (String sku : oldSkuArray){
                if (!skuList.contains(sku)){
                    skuList.add(sku);
                }
            }
        }

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        // only "inapp" and "subs".
        params.setType("subs");
        params.setSkusList(skuList);
        SkuDetailsParams paramsNew = params.build();
        Log.i(LOG_TAG, "querySkuDetailsAsync");
        // The answer arrives in onSkuDetailsResponse.
        billingClient.querySkuDetailsAsync(paramsNew, this);
    }

    /**
     * Launching the billing flow.
     * <p>
     * Launching the UI to make a purchase requires a reference to the Activity.
     */
    public int launchBillingFlow(Activity activity,  BillingFlowParams params) {
        // The readiness check only logs; the flow is still launched.
        if (!billingClient.isReady()) {
            Log.e(LOG_TAG, "launchBillingFlow: BillingClient is not ready");
        }

       // The returned code only tells whether the purchase screen could start; the purchase
       // outcome arrives later in onPurchasesUpdated.
       BillingResult billingResult = billingClient.launchBillingFlow(activity, params);
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Log.d(LOG_TAG, "launchBillingFlow: BillingResponse " + responseCode + " " + debugMessage);
        return responseCode;
    }

    /**
     * True when one of the purchases is paid; a PENDING one is not yet.
     */
    public static boolean isPurchased(List<Purchase> purchases) {
        // One PURCHASED entry is enough to return true. An empty list gives false, and a null list
        // throws, which onPurchasesUpdated avoids by calling this only with a non-null list.
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    private static final String LOG_TAG = "BillingLifecycle";
}
