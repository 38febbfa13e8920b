package app.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.billing.BillingClientLifecycle;

import app.livedata.SingleLiveEvent;

import java.util.List;
import java.util.Map;

/**
 * The subscription side of the paywalls, read from the app's subscription billing client:
 * whether a paid subscription is held, and the flow parameters to buy one.
 */
public class SubscriptionViewModel extends AndroidViewModel {
    private static final String TAG = "SubscriptionViewModel";

    public final BillingClientLifecycle billingClientLifecycle;

    /** The flow parameters for the SKU chosen; the screen launches the billing flow with them. */
    public final SingleLiveEvent<BillingFlowParams> buyEvent = new SingleLiveEvent<>();

    public SubscriptionViewModel(Application application) {
        super(application);
        billingClientLifecycle = ((PageMultiDexApplication) application).getBillingClient();
    }

    /** True when the purchases the billing client found hold a paid (not pending) one. */
    public boolean isSubscribed() {
        List<Purchase> purchases = billingClientLifecycle.purchases.getValue();
        return purchases != null && BillingClientLifecycle.isPurchased(purchases);
    }

    /** Hands out the flow parameters for sku once the billing client has its details. */
    public void buy(String sku) {
        Map<String, SkuDetails> details = billingClientLifecycle.skuDetails.getValue();
        SkuDetails skuDetails = details == null ? null : details.get(sku);
        if (skuDetails == null) {
            Log.e(TAG, "buy: no SkuDetails for " + sku);
            return;
        }
        buyEvent.setValue(BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
    }
}
