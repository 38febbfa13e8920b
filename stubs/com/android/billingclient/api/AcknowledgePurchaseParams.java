package com.android.billingclient.api;

/** Stand-in for Google Play Billing's AcknowledgePurchaseParams (billing 4.x): the purchase token. */
public final class AcknowledgePurchaseParams {
    public String purchaseToken;

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public final AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();

        public Builder setPurchaseToken(String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * Unlike Play Billing, build here does not check that a token was set.
         */
        public AcknowledgePurchaseParams build() {
            return params;
        }
    }
}
