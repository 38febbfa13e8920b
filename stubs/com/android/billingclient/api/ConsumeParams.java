package com.android.billingclient.api;

/** Stand-in for Google Play Billing's ConsumeParams (billing 4.x): the purchase token. */
public final class ConsumeParams {
    public String purchaseToken;

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public final ConsumeParams params = new ConsumeParams();

        public Builder setPurchaseToken(String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * Builds even with no token set; Play Billing's build throws then.
         */
        public ConsumeParams build() {
            return params;
        }
    }
}
