package com.tvremote.app.core.inapp.data;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.billing.BillingClientLifecycle;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.data.SubscriptionStatus;
import com.tvremote.app.core.inapp.data.local.LocalDataSource;
import com.tvremote.app.core.inapp.data.network.WebDataSource;

/**
 * The one place the billing data comes together: the local and web data sources and the
 * subscription billing client. One instance per process.
 */
public class DataRepository {
    public static DataRepository instance;
    public final LocalDataSource localDataSource;
    public final WebDataSource webDataSource;
    public final BillingClientLifecycle billingClientLifecycle;

    public DataRepository(LocalDataSource localDataSource, WebDataSource webDataSource,
                          BillingClientLifecycle billingClientLifecycle) {
        this.localDataSource = localDataSource;
        this.webDataSource = webDataSource;
        this.billingClientLifecycle = billingClientLifecycle;
    }

    public static synchronized DataRepository getInstance(LocalDataSource localDataSource, WebDataSource webDataSource,
                                                          BillingClientLifecycle billingClientLifecycle) {
        if (instance == null) instance = new DataRepository(localDataSource, webDataSource, billingClientLifecycle);
        return instance;
    }

    /** Stores a purchase the billing client reported (its SKU and token) in the local table. */
    public void registerPurchase(String sku, String purchaseToken) {
        SubscriptionStatus status = new SubscriptionStatus();
        status.sku = sku;
        status.purchaseToken = purchaseToken;
        status.isLocalPurchase = true;
        localDataSource.insertSubscription(status);
    }
}
