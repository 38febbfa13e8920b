package com.android.billingclient.api;

/** Stand-in for Google Play Billing's BillingResult (billing 4.x). */
public final class BillingResult {
    public int responseCode;
    public String debugMessage = "";

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public final BillingResult result = new BillingResult();

        public Builder setResponseCode(int responseCode) {
            result.responseCode = responseCode;
            return this;
        }

        public Builder setDebugMessage(String debugMessage) {
            result.debugMessage = debugMessage;
            return this;
        }

        /**
         * Hands out one shared object, unlike Play Billing's build, which makes a new result.
         */
        public BillingResult build() {
            return result;
        }
    }
}
