package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdValue (play-services-ads 20.x): what an impression earned. */
public abstract class AdValue {
    public abstract String getCurrencyCode();

    public abstract int getPrecisionType();

    public abstract long getValueMicros();
}
