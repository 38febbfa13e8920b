package com.android.billingclient.api;

/** Stand-in for Google Play Billing's ConsumeResponseListener (billing 4.x). */
public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
