package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads' AdapterStatus (play-services-ads 20.x): a mediation adapter's state. */
public interface AdapterStatus {
}
