package com.android.billingclient.api;

import java.util.ArrayList;

/** Stand-in for Google Play Billing's BillingFlowParams (billing 4.x): the SKU to buy. */
public final class BillingFlowParams {
    public final ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public final BillingFlowParams params = new BillingFlowParams();

        /**
         * Calls add up here, while Play Billing's setSkuDetails replaces the SKU instead.
         */
        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.skuDetailsList.add(skuDetails);
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
