package com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;

import d.r.i_2;
import d.r.l_2;
import d.r.t;
import d.r.v;

import f.d.a.a.a;
import f.d.a.a.c_2;
import f.d.a.a.e_2;
import f.d.a.a.g_2;
import f.d.a.a.j_2;
import f.d.a.a.k_2;
import f.d.a.a.m_2;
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
public class BillingClientLifecycle implements l_2, k_2, e_2, m_2, j_2 {

    /**
     * The purchase event is observable. Only one observer will be notified.
     */
    public SingleLiveEvent<List<Purchase>> purchaseUpdateEvent = new SingleLiveEvent<>();

    /**
     * Purchases are observable. This list will be updated when the Billing Library
     * detects new or existing purchases. All observers will be notified.
     */
    public  t<List<Purchase>> purchases = new t<>();

    /**
     * SkuDetails for all known SKUs.
     */
    public  t<Map<String, SkuDetails>> skuDetails = new t<>();

    public Application application = null;

    public c_2 billingClient;

    /**
     * A static method for instantiating [BillingClientLifecycle].
     */
    public static volatile BillingClientLifecycle instance;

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

    public BillingClientLifecycle(Application application) {
        this.application = application;
    }

    /**
     * Create billing client and connect at the beginning of the lifecycle.
     */
    @v(i_2.b.ON_CREATE)
    public void create() {
        Log.d(LOG_TAG, "ON_CREATE");
         c_2.a builder = c_2.e(application);
        builder.c(this);
        builder.b();
        billingClient = builder.a();

        if (!billingClient.c()) {
            Log.d(LOG_TAG, "BillingClient: Start connection...");
            billingClient.h(this);
        }
    }

    /**
     * Notifies that the billing client is connected
     */
    @Override
    public void k(g_2 billingResult) {
        int responseCode = billingResult.b();
        String debugMessage = billingResult.a();
        Log.d(LOG_TAG, "onBillingSetupFinished: " + responseCode + " " + debugMessage);
        // 0: OK, the billing client is ready.
        if (responseCode == 0) {
            querySkuDetails();
            queryPurchases();
        }
    }

    /**
     * This method is called when the BillingClient is disconnected.
     */
    @Override
    public void l() {
        Log.d(LOG_TAG, "onBillingServiceDisconnected");
    }

    /**
     * Receives the SKU details from Google Play Store and stores them per SKU.
     */
    @Override
    public void f(g_2 billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult == null) {
            Log.wtf(LOG_TAG, "onSkuDetailsResponse: null BillingResult");
            return;
        }

        int responseCode = billingResult.b();
        String debugMessage = billingResult.a();
        switch (responseCode) {
            // OK
            case 0:
                Log.i(LOG_TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                if (skuDetailsList == null) {
                    Log.w(LOG_TAG, "onSkuDetailsResponse: null SkuDetails list");
                    skuDetails.m(Collections.emptyMap());
                } else {
                    Map<String, SkuDetails> newSkuDetailsListMap = new HashMap<String, SkuDetails>();

                    for (SkuDetails skuDetails : skuDetailsList) {
                        newSkuDetailsListMap.put(skuDetails.c(), skuDetails);
                        if (skuDetails.c().equals(PageMultiDexApplication.skuId1)) {
                            PageMultiDexApplication.getPreferences().setSkuPrice1(skuDetails.b());
                        }


                        if (skuDetails.c().equals(PageMultiDexApplication.skuId2)) {
                            PageMultiDexApplication.getPreferences().setSkuPrice2(skuDetails.b());
                        }


                        if (skuDetails.c().equals(PageMultiDexApplication.skuId3)) {
                            PageMultiDexApplication.getPreferences().setSkuPrice3(skuDetails.b());
                        }


                        if (skuDetails.c().equals(PageMultiDexApplication.skuId4)) {
                            PageMultiDexApplication.getPreferences().setSkuPrice4(skuDetails.b());
                        }


                        if (skuDetails.c().equals(PageMultiDexApplication.skuId5)) {
                            PageMultiDexApplication.getPreferences().setSkuPrice5(skuDetails.b());
                        }


                        if (skuDetails.c().equals(PageMultiDexApplication.skuId6)) {
                            PageMultiDexApplication.getPreferences().setSkuPrice6(skuDetails.b());
                        }


                        if (skuDetails.c().equals(PageMultiDexApplication.skuId7)) {
                            PageMultiDexApplication.getPreferences().setSkuPrice7(skuDetails.b());
                        }


                        if (skuDetails.c().equals(PageMultiDexApplication.skuId8)) {
                            PageMultiDexApplication.getPreferences().setSkuPrice8(skuDetails.b());
                        }


                        if (skuDetails.c().equals(PageMultiDexApplication.skuId9)) {
                            PageMultiDexApplication.getPreferences().setSkuPrice9(skuDetails.b());
                        }


                        if (skuDetails.c().equals(PageMultiDexApplication.skuId10)) {
                            PageMultiDexApplication.getPreferences().setSkuPrice10(skuDetails.b());
                        }


                        if (skuDetails.c().equals(PageMultiDexApplication.skuId11)) {
                            PageMultiDexApplication.getPreferences().setSkuPrice11(skuDetails.b());
                        }


                        if (skuDetails.c().equals(PageMultiDexApplication.skuId12)) {
                            PageMultiDexApplication.getPreferences().setSkuPrice12(skuDetails.b());
                        }
                    }
                    this.skuDetails.m(newSkuDetailsListMap);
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
    public void e(g_2 billingResult, List<Purchase> purchasesList) {
        processPurchases(purchasesList);
    }

    public final boolean hasPurchaseListChanged( List<Purchase> purchases){
        return false;
    }

    /**
     * Query Google Play Billing for existing subscription purchases.
     */
    public void queryPurchases() {
        if (!billingClient.c()) {
            Log.e(LOG_TAG, "queryPurchases: BillingClient is not ready");
        }

        Log.d(LOG_TAG, "queryPurchases: SUBS");
        billingClient.f("subs",this);
    }

    /**
     * Acknowledges the purchase with the given token.
     */
    public void acknowledgePurchase(String token) {
        Log.d(LOG_TAG, "acknowledgePurchase");
        a.a_2 acknowledgePurchaseParamsBuilder = a.b();
        //purchase purchaseToken
        acknowledgePurchaseParamsBuilder.b(token);
        a acknowledgePurchaseParams = acknowledgePurchaseParamsBuilder.a();

        billingClient.a(acknowledgePurchaseParams, new f.d.a.a.b() {
            @Override
            public void a(g_2 billingResult) {
                int responseCode = billingResult.b();
                String debugMessage = billingResult.a();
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
    public void i(g_2 billingResult, List<Purchase> purchases) {
        if (billingResult == null) {
            Log.wtf(LOG_TAG, "onPurchasesUpdated: null BillingResult");
            return;
        }

       int responseCode = billingResult.b();
        String debugMessage = billingResult.a();
        Log.d(LOG_TAG, "onPurchasesUpdated: $responseCode $debugMessage");

        switch (responseCode) {
            // OK
            case 0:
                if (purchases == null) {
                    Log.d(LOG_TAG, "onPurchasesUpdated: null purchase list");
                    processPurchases(null);
                } else {
                    processPurchases(purchases);
                    if (PageMultiDexApplication.isPurchasing){
                        PageMultiDexApplication.isPurchasing = false;
                        PageMultiDexApplication.setPremiumFlag(true);
                        AnalyticsLogger.logEvent("rk_success_" + PageMultiDexApplication.purchaseEventSuffix);
                        AnalyticsLogger.logPurchase(PageMultiDexApplication.purchaseSource,  PageMultiDexApplication.purchaseScreen,  PageMultiDexApplication.purchaseOffer, PageMultiDexApplication.purchaseEventSuffix ,  PageMultiDexApplication.purchaseSku,  PageMultiDexApplication.getSubscriptionCounter());

                        AnalyticsLogger.logPurchaseStatus(PageMultiDexApplication.purchaseSource,  PageMultiDexApplication.purchaseScreen, PageMultiDexApplication.purchaseOffer , PageMultiDexApplication.purchaseEventSuffix ,PageMultiDexApplication.purchaseSku, "success");
                        Intent intent = new Intent();
                        intent.setAction("ACTION_SUCCESSFUL_PURCHASE");
                        PageMultiDexApplication.getAppContext().sendBroadcast(intent);
                    }
                }
                break;
            // User canceled
            case 1:
                Log.i(LOG_TAG, "onPurchasesUpdated: User canceled the purchase");
                if (PageMultiDexApplication.isPurchasing){
                    PageMultiDexApplication.isPurchasing = false;
                    AnalyticsLogger.logEvent("rk_cancel_" + PageMultiDexApplication.purchaseEventSuffix);
                    AnalyticsLogger.logPurchaseStatus(PageMultiDexApplication.purchaseSource,  PageMultiDexApplication.purchaseScreen, PageMultiDexApplication.purchaseOffer , PageMultiDexApplication.purchaseEventSuffix ,PageMultiDexApplication.purchaseSku, "cancel");

                    Intent intent = new Intent();
                    intent.setAction("ACTION_CANCEL_PURCHASE");
                    PageMultiDexApplication.getAppContext().sendBroadcast(intent);
                }
                break;
            // Item already owned
            case 7:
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
                if (PageMultiDexApplication.isPurchasing){
                    PageMultiDexApplication.isPurchasing = false;
                    AnalyticsLogger.logEvent("rk_error_" + PageMultiDexApplication.purchaseEventSuffix);
                    AnalyticsLogger.logPurchaseStatus(PageMultiDexApplication.purchaseSource,  PageMultiDexApplication.purchaseScreen, PageMultiDexApplication.purchaseOffer , PageMultiDexApplication.purchaseEventSuffix ,PageMultiDexApplication.purchaseSku, "error");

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
        if ( purchasesList != null)
        {
            Log.d(LOG_TAG, "processPurchases: " + purchasesList.size() + " purchase(s)");

            for ( Purchase purchase : purchasesList) {
                acknowledgePurchase(purchase.c());
                PageMultiDexApplication.getPreferences().setPurchaseInfo(purchase.a());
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
            purchaseUpdateEvent.m(purchasesList);
            purchases.m(purchasesList);
            if (purchasesList != null){
                logAcknowledgementStatus(purchasesList);
            }
        }
    }

    public final void logAcknowledgementStatus(List<Purchase> purchasesList) {
        int ack_yes = 0;
        int ack_no = 0;
        for ( Purchase purchase : purchasesList) {
            if (purchase.f() ){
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
        skuList.add(PageMultiDexApplication.skuId1);
        skuList.add(PageMultiDexApplication.skuId2);
        skuList.add(PageMultiDexApplication.skuId3);
        skuList.add(PageMultiDexApplication.skuId4);
        skuList.add(PageMultiDexApplication.skuId5);
        skuList.add(PageMultiDexApplication.skuId6);
        skuList.add(PageMultiDexApplication.skuId7);
        skuList.add(PageMultiDexApplication.skuId8);
        skuList.add(PageMultiDexApplication.skuId9);
        skuList.add(PageMultiDexApplication.skuId10);
        skuList.add(PageMultiDexApplication.skuId11);
        skuList.add(PageMultiDexApplication.skuId12);
        String[] oldSkuArray = PageMultiDexApplication.oldSkuIds.split(",");
        //old sku array
        if (oldSkuArray.length > 0){
            for (String sku : oldSkuArray){
                if (!skuList.contains(sku)){
                    skuList.add(sku);
                }
            }
        }

        f.d.a.a.l_2.a params = f.d.a.a.l_2.c();
        // only "inapp" and "subs".
        params.c("subs");
        params.b(skuList);
        f.d.a.a.l_2 paramsNew = params.a();
        Log.i(LOG_TAG, "querySkuDetailsAsync");
        billingClient.g(paramsNew, this);
    }

    /**
     * Launching the billing flow.
     * <p>
     * Launching the UI to make a purchase requires a reference to the Activity.
     */
    public int launchBillingFlow(Activity activity,  f.d.a.a.f_2 params) {
        if (!billingClient.c()) {
            Log.e(LOG_TAG, "launchBillingFlow: BillingClient is not ready");
        }

       g_2 billingResult = billingClient.d(activity, params);
        int responseCode = billingResult.b();
        String debugMessage = billingResult.a();
        Log.d(LOG_TAG, "launchBillingFlow: BillingResponse " + responseCode + " " + debugMessage);
        return responseCode;
    }

    private static final String LOG_TAG = "BillingLifecycle";
}
