package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' VideoOptions (play-services-ads 20.x): the defaults. */
public class VideoOptions {
    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
