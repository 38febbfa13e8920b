package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' LoadAdError (play-services-ads 20.x). */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
