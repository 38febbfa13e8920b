package com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;

import d.r.l_2;
import d.r.t;

import f.d.a.a.a;
import f.d.a.a.c_2;
import f.d.a.a.e_2;
import f.d.a.a.f_2;
import f.d.a.a.g_2;
import f.d.a.a.h_2;
import f.d.a.a.i_2;
import f.d.a.a.j_2;
import f.d.a.a.k_2;
import f.d.a.a.m_2;
import app.ads.AnalyticsLogger;
import base.remote.app.core.inapp.SingleLiveEvent;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Gère le client de facturation : connexion, interrogation des détails des SKU, interrogation des achats
 * et traitement des achats (confirmation et consommation).
 * </p>
 *
 * Il expose les éléments suivants LiveData &lt;?&gt;:
 * <ul>
 * <li>purchaseEvents pour passer à l'application les achats traités.</li>
 * <li>purchasesLiveData pour les achats récents.</li>
 * <li>skuDetailsLiveData avec les détails des SKU interrogés.</li>
 * </ul>
 *
 */
public class BillingInAppClientLifecycle implements l_2, k_2, e_2, m_2, j_2 {

    private static final String TAG = "BillingInAppLifecycle";
    public static volatile BillingInAppClientLifecycle instance;
    public final Application application;

    public c_2 billingClient;

    // Ces événements représentent les achats traités par processPurchases.
    public SingleLiveEvent<List<Purchase>> purchaseEvents = new SingleLiveEvent<List<Purchase>>();

    // LiveData lisible des achats traités.
    public t<List<Purchase>> purchasesLiveData = new t<>();

    // MutableLiveData pour les données SKU synchronisées
    public t<Map<String, SkuDetails>> skuDetailsLiveData = new t<>();

    public BillingInAppClientLifecycle(Application application) {
        this.application = application;
        billingInAppLifecycle();
    }

    /**
     * Le singleton BillingInAppClientLifecycle.
     */
    public static BillingInAppClientLifecycle getInstance(Application application) {
        if (instance == null) {
            synchronized (BillingInAppClientLifecycle.class) {
                if (instance == null) {
                    instance = new BillingInAppClientLifecycle(application);
                }
            }
        }
        return instance;
    }

    /**
     * Mise à jour des achats : traite les achats réussis et enregistre le résultat de l'achat en cours.
     */
    @Override
    public void i(g_2 billingResult, List<Purchase> list) {
        if (billingResult == null) {
            Log.wtf(TAG, "onPurchasesUpdated: null BillingResult");
            return;
        }

        int responseCode = billingResult.b();
        String debugMessage = billingResult.a();
        Log.d(TAG, "onPurchasesUpdated: " + responseCode + ", " + debugMessage);

        switch (responseCode) {
            case 0:
                if (list == null) {
                    Log.d(TAG, "onPurchasesUpdated: null purchase list");
                    processPurchases(null);
                } else {
                    processPurchases(list);
                    if (PageMultiDexApplication.remoteConfigFetchedCopy) {
                        PageMultiDexApplication.remoteConfigFetchedCopy = false;
                        PageMultiDexApplication.setPremiumFlag(true);
                        PageMultiDexApplication.getPreferences().setOpenAdsEnabled(true);
                        AnalyticsLogger.logEvent("rk_success_" + PageMultiDexApplication.freeTrialSkuDefault);
                        AnalyticsLogger.logPurchase(PageMultiDexApplication.subSplashPage, PageMultiDexApplication.splashSource, PageMultiDexApplication.successStatus, PageMultiDexApplication.freeTrialSkuDefault, PageMultiDexApplication.splashPage, PageMultiDexApplication.getSubscriptionCounter());
                        AnalyticsLogger.logPurchaseStatus(PageMultiDexApplication.subSplashPage, PageMultiDexApplication.splashSource, PageMultiDexApplication.successStatus, PageMultiDexApplication.freeTrialSkuDefault, PageMultiDexApplication.splashPage, "success");

                        Intent i = new Intent();
                        i.setAction("ACTION_SUCCESSFUL_PURCHASE");
                        PageMultiDexApplication.getAppContext().sendBroadcast(i);
                    }
                }
                break;
            case 1:
                // Gérer un achat annulé de l'utilisateur.
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase");
                if (PageMultiDexApplication.remoteConfigFetchedCopy) {
                    PageMultiDexApplication.remoteConfigFetchedCopy = false;
                    AnalyticsLogger.logEvent("rk_cancel_" + PageMultiDexApplication.freeTrialSkuDefault);
                    AnalyticsLogger.logPurchaseStatus(PageMultiDexApplication.subSplashPage, PageMultiDexApplication.splashSource, PageMultiDexApplication.successStatus, PageMultiDexApplication.freeTrialSkuDefault, PageMultiDexApplication.splashPage, "cancel");
                }

                break;
            case 5:
                // Si vous avez configuré votre APK et votre liste de produits incorrectement, c'est le
                // code de réponse que vous verrez probablement lors de l'achat.
                Log.e(TAG, "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys."
                );
                if (PageMultiDexApplication.remoteConfigFetchedCopy) {
                    PageMultiDexApplication.remoteConfigFetchedCopy = false;
                    AnalyticsLogger.logEvent("rk_error_" + PageMultiDexApplication.freeTrialSkuDefault);
                    AnalyticsLogger.logPurchaseStatus(PageMultiDexApplication.subSplashPage, PageMultiDexApplication.splashSource, PageMultiDexApplication.successStatus, PageMultiDexApplication.freeTrialSkuDefault, PageMultiDexApplication.splashPage, "error");
                }
                break;
            case 7:
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item");
                break;
        }
    }

    /**
     * Réponse à l'interrogation des détails des SKU : publie les détails et enregistre les prix.
     */
    @Override
    public void f(g_2 billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult == null) {
            Log.wtf(TAG, "onSkuDetailsResponse: null BillingResult");
            return;
        }

        int responseCode = billingResult.b();
        String debugMessage = billingResult.a();

        switch (responseCode) {
            case 0:
                Log.i(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                if (skuDetailsList == null) {
                    Log.w(TAG, "onSkuDetailsResponse: null SkuDetails list");
                    skuDetailsLiveData.m(Collections.<String, SkuDetails>emptyMap());
                } else {
                    Map<String, SkuDetails> newSkusDetailList = new HashMap<String, SkuDetails>();
                    for (SkuDetails skuDetails : skuDetailsList) {
                        newSkusDetailList.put(skuDetails.c(), skuDetails);

                        if (skuDetails.c().equals(PageMultiDexApplication.lifetimeSku))
                            PageMultiDexApplication.getPreferences().setLifetimeSkuPrice(skuDetails.b());

                        if (skuDetails.c().equals(PageMultiDexApplication.lifetimeSaleOffSku))
                            PageMultiDexApplication.getPreferences().setLifetimeSaleOffSkuPrice(skuDetails.b());

                    }
                    skuDetailsLiveData.m(newSkusDetailList);
                    Log.i(TAG, "onSkuDetailsResponse: count " + newSkusDetailList.size());
                }
                break;
            case 1:
                Log.i(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                // Ce n'est pas une erreur, l'utilisateur a annulé
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case -1:
                Log.e(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);

                break;
            default:
                Log.wtf(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
        }
    }

    /**
     * Reçoit la liste des achats interrogés et la traite.
     */
    @Override
    public void e(g_2 billingResult, List<Purchase> purchasesList) {
        processPurchases(purchasesList);
    }

    /**
     * Confirme et consomme chaque achat, enregistre son identifiant de commande, puis publie la liste.
     */
    public final void processPurchases(List<Purchase> purchasesList) {

        if (purchasesList != null) {
            Log.d(TAG, "processPurchases: " + purchasesList.size() + " purchase(s)");

            for (Purchase p : purchasesList) {
                acknowledgePurchase(p.c());
                consumePurchase(p);
                PageMultiDexApplication.getPreferences().setOrderId(p.a());
            }
        } else
            Log.d(TAG, "processPurchases: with no purchases");

        if (isSamePurchaseList(purchasesList)) {
            Log.d(TAG, "processPurchases: Purchase list has not changed");
            return;
        }
        purchaseEvents.m(purchasesList);
        purchasesLiveData.m(purchasesList);
        if (purchasesList != null)
            logAcknowledgementStatus(purchasesList);
    }

    public final void logAcknowledgementStatus(List<Purchase> purchasesList) {
        int ack_yes = 0;
        int ack_no = 0;
        for (Purchase purchase : purchasesList) {
            if (purchase.f()) {
                ack_yes++;
            } else {
                ack_no++;
            }
        }
        Log.d(TAG, "logAcknowledgementStatus: acknowledged=" + ack_yes +
                " unacknowledged=" + ack_no);
    }

    /**
     * Vérifier si la liste fournie d'achats a changé ou non. Renvoie toujours false.
     */
    public final boolean isSamePurchaseList(List<Purchase> newPurchasesList) {
        return false;
    }

    // Méthodes d’achat
    // ---------------

    /**
     * Confirmer un achat à partir de son jeton.
     */
    public void acknowledgePurchase(String purchaseToken) {
        Log.d(TAG, "acknowledgePurchase");
        a params =
                a.b()
                        .b(purchaseToken)
                        .a();

        billingClient.a(params, new f.d.a.a.b() {
            @Override
            public void a(g_2 billingResult) {
                int responseCode = billingResult.b();
                String debugMessage = billingResult.a();
                Log.d(TAG, "acknowledgePurchase: " + responseCode + " " + debugMessage);
            }
        });
    }

    /**
     * Consomme l'achat donné.
     */
    public void consumePurchase(Purchase purchaseHistoryRecord) {
        h_2 consumeParams =
                h_2.b()
                        .b(purchaseHistoryRecord.c())
                        .a();

        i_2 listener = new i_2() {
            @Override
            public void a(g_2 billingResult, String purchaseToken) {
                if (billingResult.b() == 0) {
                    Log.d(TAG, "onConsumeResponse: " + billingResult.b() + " " + purchaseToken);
                }
            }
        };

        billingClient.b(consumeParams, listener);
    }

    /**
     * Lance le processus d'achat depuis l'activité donnée et renvoie le code de réponse.
     */
    public int launchBillingFlow(Activity activity, f_2 params) {
        if (!billingClient.c()) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready");
        }
        g_2 billingResult = billingClient.d(activity, params);
        final int responseCode = billingResult.b();
        final String debugMessage = billingResult.a();
        Log.d(TAG, "launchBillingFlow: BillingResponse " + responseCode + " " + debugMessage);
        return responseCode;
    }

    // Définir les rappels ainsi que les façons de les appeler
    // ------------------------------------------------

    /**
     * Crée le BillingClient et démarre la connexion s'il n'est pas prêt.
     */
    public void billingInAppLifecycle() {
        Log.d(TAG, "ON_CREATE");
        // Créez un BillingClient en passant cet objet comme écouteur des achats.
        c_2.a builder = c_2.e(application);
        builder.c(this);
        builder.b();
        billingClient = builder.a();

        // Démarre la connexion si le client n'est pas prêt
        if (!billingClient.c()) {
            Log.d(TAG, "BillingClient: Start connection...");
            billingClient.h(this);
        }
    }

    /**
     * Fin de la configuration de la facturation.
     */
    @Override
    public void k(g_2 billingResult) {
        int responseCode = billingResult.b();
        String debugMessage = billingResult.a();
        Log.d(TAG, "onBillingSetupFinished: " + responseCode + " " + debugMessage);
        if (responseCode == 0) {
            // L'application est prête. Interrogez les achats et querySkuDetails.
            querySkuDetails();
            queryPurchases();
        }
    }

    /**
     * Déconnexion du service de facturation ; aucune reconnexion n'est tentée ici.
     */
    @Override
    public void l() {
        Log.d(TAG, "onBillingServiceDisconnected");
    }

    /**
     * Interroge le BillingClient pour les détails des SKU à vie de cette application (type INAPP).
     */
    public void querySkuDetails() {
        Log.d(TAG, "querySkuDetails");

        java.util.List<String> inappSkuList = new java.util.ArrayList<>();
        inappSkuList.add(PageMultiDexApplication.lifetimeSku);
        inappSkuList.add(PageMultiDexApplication.lifetimeSaleOffSku);

        // crée des paramètres d’interrogation de SKU et définit le type de SKU
        f.d.a.a.l_2 skuDetailsParams = f.d.a.a.l_2.c().c("inapp")
                .b(inappSkuList).a();

        Log.i(TAG, "querySkuDetailsAsync");
        billingClient.g(skuDetailsParams, this);
    }

    /**
     * Interroge les achats INAPP ; la réponse est traitée par e().
     */
    public void queryPurchases() {
        if (!billingClient.c()) {
            Log.e(TAG, "queryPurchases: BillingClient is not ready");
        }
        Log.d(TAG, "queryPurchases: INAPP");
        billingClient.f("inapp", this);

    }
}
