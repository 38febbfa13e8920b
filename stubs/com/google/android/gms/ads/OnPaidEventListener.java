package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' OnPaidEventListener (play-services-ads 20.x). */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
