package com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One subscription's state as stored in the `subscriptions` table of AppDatabase: its SKU and
 * purchase token, the raw status JSON and the entitlement flags read from it.
 */
@Entity(tableName = "subscriptions")
public class SubscriptionStatus {
    @PrimaryKey(autoGenerate = true)
    public int primaryKey;

    public String subscriptionStatusJson;

    public boolean subAlreadyOwned;

    public boolean isLocalPurchase;

    public String sku;

    public String purchaseToken;

    public Boolean isEntitlementActive;

    public Boolean willRenew;

    public Long activeUntilMillisec;

    public Boolean isFreeTrial;

    public Boolean isGracePeriod;

    public Boolean isAccountHold;
}
