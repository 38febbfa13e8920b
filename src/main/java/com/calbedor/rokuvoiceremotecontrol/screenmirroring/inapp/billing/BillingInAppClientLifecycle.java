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
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import app.ads.AnalyticsLogger;
import app.livedata.SingleLiveEvent;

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
public class BillingInAppClientLifecycle implements LifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener, SkuDetailsResponseListener, PurchasesResponseListener {

    private static final String TAG = "BillingInAppLifecycle";
    public static volatile BillingInAppClientLifecycle instance;
    public final Application application;

    public BillingClient billingClient;

    // Ces événements représentent les achats traités par processPurchases.
    public SingleLiveEvent<List<Purchase>> purchaseEvents = new SingleLiveEvent<List<Purchase>>();

    // LiveData lisible des achats traités.
    public MutableLiveData<List<Purchase>> purchasesLiveData = new MutableLiveData<>();

    // MutableLiveData pour les données SKU synchronisées
    public MutableLiveData<Map<String, SkuDetails>> skuDetailsLiveData = new MutableLiveData<>();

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
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult == null) {
            Log.wtf(TAG, "onPurchasesUpdated: null BillingResult");
            return;
        }

        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Log.d(TAG, "onPurchasesUpdated: " + responseCode + ", " + debugMessage);

        switch (responseCode) {
            case 0:
                if (list == null) {
                    Log.d(TAG, "onPurchasesUpdated: null purchase list");
                    processPurchases(null);
                } else {
                    processPurchases(list);
                    if (PageMultiDexApplication.remoteConfigFetchedCopy && BillingClientLifecycle.isPurchased(list)) {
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
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult == null) {
            Log.wtf(TAG, "onSkuDetailsResponse: null BillingResult");
            return;
        }

        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();

        switch (responseCode) {
            case 0:
                Log.i(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                if (skuDetailsList == null) {
                    Log.w(TAG, "onSkuDetailsResponse: null SkuDetails list");
                    skuDetailsLiveData.postValue(Collections.<String, SkuDetails>emptyMap());
                } else {
                    Map<String, SkuDetails> newSkusDetailList = new HashMap<String, SkuDetails>();
                    for (SkuDetails skuDetails : skuDetailsList) {
                        newSkusDetailList.put(skuDetails.getSku(), skuDetails);

                        if (skuDetails.getSku().equals(PageMultiDexApplication.lifetimeSku))
                            PageMultiDexApplication.getPreferences().setLifetimeSkuPrice(skuDetails.getPrice());

                        if (skuDetails.getSku().equals(PageMultiDexApplication.lifetimeSaleOffSku))
                            PageMultiDexApplication.getPreferences().setLifetimeSaleOffSkuPrice(skuDetails.getPrice());

                    }
                    skuDetailsLiveData.postValue(newSkusDetailList);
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
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchasesList) {
        processPurchases(purchasesList);
    }

    /**
     * Confirme et consomme chaque achat, enregistre son identifiant de commande, puis publie la liste.
     */
    public final void processPurchases(List<Purchase> purchasesList) {

        if (purchasesList != null) {
            Log.d(TAG, "processPurchases: " + purchasesList.size() + " purchase(s)");

            for (Purchase p : purchasesList) {
                acknowledgePurchase(p.getPurchaseToken());
                consumePurchase(p);
                PageMultiDexApplication.getPreferences().setOrderId(p.getOrderId());
            }
        } else
            Log.d(TAG, "processPurchases: with no purchases");

        if (isSamePurchaseList(purchasesList)) {
            Log.d(TAG, "processPurchases: Purchase list has not changed");
            return;
        }
        purchaseEvents.postValue(purchasesList);
        purchasesLiveData.postValue(purchasesList);
        if (purchasesList != null)
            logAcknowledgementStatus(purchasesList);
    }

    public final void logAcknowledgementStatus(List<Purchase> purchasesList) {
        int ack_yes = 0;
        int ack_no = 0;
        for (Purchase purchase : purchasesList) {
            if (purchase.isAcknowledged()) {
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
        AcknowledgePurchaseParams params =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();

        billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                String debugMessage = billingResult.getDebugMessage();
                Log.d(TAG, "acknowledgePurchase: " + responseCode + " " + debugMessage);
            }
        });
    }

    /**
     * Consomme l'achat donné.
     */
    public void consumePurchase(Purchase purchaseHistoryRecord) {
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchaseHistoryRecord.getPurchaseToken())
                        .build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                if (billingResult.getResponseCode() == 0) {
                    Log.d(TAG, "onConsumeResponse: " + billingResult.getResponseCode() + " " + purchaseToken);
                }
            }
        };

        billingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * Lance le processus d'achat depuis l'activité donnée et renvoie le code de réponse.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!billingClient.isReady()) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready");
        }
        BillingResult billingResult = billingClient.launchBillingFlow(activity, params);
        final int responseCode = billingResult.getResponseCode();
        final String debugMessage = billingResult.getDebugMessage();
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
        BillingClient.Builder builder = BillingClient.newBuilder(application);
        builder.setListener(this);
        builder.enablePendingPurchases();
        billingClient = builder.build();

        // Démarre la connexion si le client n'est pas prêt
        if (!billingClient.isReady()) {
            Log.d(TAG, "BillingClient: Start connection...");
            billingClient.startConnection(this);
        }
    }

    /**
     * Fin de la configuration de la facturation.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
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
    public void onBillingServiceDisconnected() {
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
        SkuDetailsParams skuDetailsParams = SkuDetailsParams.newBuilder().setType("inapp")
                .setSkusList(inappSkuList).build();

        Log.i(TAG, "querySkuDetailsAsync");
        billingClient.querySkuDetailsAsync(skuDetailsParams, this);
    }

    /**
     * Interroge les achats INAPP ; la réponse est traitée par e().
     */
    public void queryPurchases() {
        if (!billingClient.isReady()) {
            Log.e(TAG, "queryPurchases: BillingClient is not ready");
        }
        Log.d(TAG, "queryPurchases: INAPP");
        billingClient.queryPurchasesAsync("inapp", this);

    }
}
