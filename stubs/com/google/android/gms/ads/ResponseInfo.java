package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' ResponseInfo (play-services-ads 20.x). */
public abstract class ResponseInfo {
    public abstract String getMediationAdapterClassName();

    public abstract String getResponseId();
}
