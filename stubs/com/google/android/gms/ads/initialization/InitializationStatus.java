package com.google.android.gms.ads.initialization;

import java.util.Map;

/** Stand-in for Google Mobile Ads' InitializationStatus (play-services-ads 20.x). */
public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
