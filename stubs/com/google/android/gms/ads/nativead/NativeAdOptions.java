package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/** Stand-in for Google Mobile Ads' NativeAdOptions (play-services-ads 20.x). */
public class NativeAdOptions {
    public VideoOptions videoOptions;

    public static class Builder {
        public final NativeAdOptions options = new NativeAdOptions();

        public Builder setVideoOptions(VideoOptions videoOptions) {
            options.videoOptions = videoOptions;
            return this;
        }

        public NativeAdOptions build() {
            // Returns the builder's own object, not a new one as the SDK's build does.
            return options;
        }
    }
}
