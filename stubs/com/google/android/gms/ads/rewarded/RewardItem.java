package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads' RewardItem (play-services-ads 20.x): what a rewarded ad grants. */
public interface RewardItem {
}
