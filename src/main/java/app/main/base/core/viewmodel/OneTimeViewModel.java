package app.main.base.core.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.billing.BillingInAppClientLifecycle;

import app.livedata.SingleLiveEvent;

import java.util.Map;

/**
 * The one-time (lifetime) purchase of the paywall, read from the in-app billing client: the
 * flow parameters to buy the lifetime SKU.
 */
public class OneTimeViewModel extends AndroidViewModel {
    private static final String TAG = "OneTimeViewModel";

    public final BillingInAppClientLifecycle billingInAppClientLifecycle;

    /** The flow parameters for the lifetime SKU; the screen launches the billing flow with them. */
    public final SingleLiveEvent<BillingFlowParams> oneTimeSkuDetails = new SingleLiveEvent<>();

    public OneTimeViewModel(Application application) {
        super(application);
        billingInAppClientLifecycle = ((PageMultiDexApplication) application).getInAppBillingClient();
    }

    /** Hands out the flow parameters for the lifetime SKU once the billing client has its details. */
    public void loadLifetimeSku() {
        Map<String, SkuDetails> details = billingInAppClientLifecycle.skuDetailsLiveData.getValue();
        SkuDetails skuDetails = details == null ? null : details.get(PageMultiDexApplication.lifetimeSku);
        if (skuDetails == null) {
            Log.e(TAG, "loadLifetimeSku: no SkuDetails for " + PageMultiDexApplication.lifetimeSku);
            return;
        }
        oneTimeSkuDetails.setValue(BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
    }
}
