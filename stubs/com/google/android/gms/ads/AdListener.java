package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener (play-services-ads 20.x). */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
