/*
 * Shows an app open ad when the app comes back to the foreground, and keeps one such ad loaded in
 * advance. The constructor registers this object for two kinds of events: per-activity callbacks,
 * which record the activity the ad is shown on, and process lifecycle events, whose ON_START runs
 * onStart. onStart checks four things: the foreground activity's class, a per-page setting from
 * getOpenAdsShow, the premium status and a stored show count. If they allow it, it calls
 * showAdIfAvailable, which either shows the cached ad or starts fetchAd. The cached ad, its load
 * time and the static isShowingAd flag are shared by these paths.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.help;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.AudioActivity;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.IPTVActivity;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.ImageSearchActivity;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.MainActivity;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.PhotoActivity;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.ScreenMirroringActivity;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.VideoActivity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AnalyticsLogger;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Prefetches App Open Ads.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public final PageMultiDexApplication application;
    /**
     * Cached ad. It is null until a load succeeds, and is set back to null when a shown ad is
     * dismissed.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Static, so every instance shares it. It is set true when an ad is displayed and false when
     * it is dismissed, which blocks a second show in between.
     */
    public static boolean isShowingAd = false;
    /**
     * Target for show(). It is updated when any activity starts or resumes, and set to null when
     * any activity is destroyed.
     */
    public Activity currentActivity;

    /**
     * Keeps track of the time an app open ad is loaded to ensure you don't show an expired ad.
     */
    public long loadTime = 0;

    /**
     * Each instance registers itself with the application and the process lifecycle, and nothing
     * here unregisters it, so every instance created keeps receiving callbacks.
     */
    public AppOpenManager(PageMultiDexApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Request an ad.
     */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }

        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure appOpenAd stays as it was, so with no cached ad the next
                        // showAdIfAvailable call starts another fetch.
                        super.onAdFailedToLoad(loadAdError);
                    }

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        // Recording the load time here starts the four-hour window that
                        // isAdAvailable checks.
                        loadTime = (new Date()).getTime();

                        // Revenue for each paid impression is sent to analytics as string values.
                        // getValueMicros is in millionths of the currency unit, so 1500 micros
                        // means 0.0015.
                        ad.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(AdValue adValue) {
                                Bundle bundle = new Bundle();
                                bundle.putString("valuemicros", String.valueOf(adValue.getValueMicros()));
                                bundle.putString("currency", adValue.getCurrencyCode());
                                bundle.putString("precision", String.valueOf(adValue.getPrecisionType()));
                                bundle.putString("adunitid", ad.getAdUnitId());
                                bundle.putString("network", ad.getResponseInfo().getMediationAdapterClassName());
                                AnalyticsLogger.sendEvent("big_paid_ad_impression", bundle);
                            }
                        });

                    }
                };
        AdRequest request = createAdRequest();
        // 1: portrait orientation
        AppOpenAd.load(application, PageMultiDexApplication.openAdsId, request, 1, loadCallback);
    }

    /**
     * Creates and returns ad request.
     */
    public final AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Checks if an ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // Example: an ad loaded 3 h 59 min ago passes, because 14,340,000 ms is less than
        // 14,400,000 ms. At exactly 4 h it fails, and fetchAd replaces it.
        return appOpenAd != null && isLoadTimeWithin( 4);
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd) {
            if (isAdAvailable()) {
                // The callback is attached before show() so that the display and the dismissal
                // both update the shared state.
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Set the reference to null so isAdAvailable() returns false.
                                appOpenAd = null;
                                // Clearing the flag and refetching on dismissal keeps one ad
                                // preloaded for the next foreground event.
                                isShowingAd = false;
                                fetchAd();
                            }

                            // A failed show leaves appOpenAd and isShowingAd unchanged, so the
                            // same ad can be tried again until its four hours run out.
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                isShowingAd = true;
                                // onStart compares this persisted counter with openAdsLimit. For
                                // example, with a limit of 3, the third display sets the count to
                                // 3, and later foreground events show nothing.
                                PageMultiDexApplication.getPreferences().setCountShowOpenAds(PageMultiDexApplication.getPreferences().getCountShowOpenAds() + 1);
                            }
                        };
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

                appOpenAd.show(currentActivity);
            } else {
                // Nothing is shown on this call; the fetch only prepares an ad for a later
                // foreground event.
                fetchAd();
            }
        }
    }

    /**
     * Checks if the ad was loaded less than the given number of hours ago.
     */
    public final boolean isLoadTimeWithin(long numHours) {
        // Uses wall-clock time, so changing the device clock moves the window.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    //ActivityLifecycleCallback
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Recorded on both start and resume, so the field holds the activity most recently brought
        // forward.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    /**
     * Only the start, resume and destroy callbacks change state; the other callback overrides are
     * empty.
     */
    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared for any destroyed activity, even one other than the stored one, so no target
        // exists until another activity starts or resumes.
        currentActivity = null;
    }

    /**
     * Runs when the whole process moves to the foreground, not on each switch between activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Whether the config enables the ad for the page coming to the foreground.
        String openPageSplash = "no";

        // With no recorded activity, or a class that matches none below, the value stays "no" and
        // no ad is shown.
        if (currentActivity != null) {
            // Class names are compared exactly, so a subclass of one of these activities does not
            // match.
            if (currentActivity.getClass().getName().equals(MainActivity.class.getName())) {
                openPageSplash = PageMultiDexApplication.getOpenAdsShow("remote_control_page");
            } else if (currentActivity.getClass().getName().equals(AudioActivity.class.getName())) {
                openPageSplash = PageMultiDexApplication.getOpenAdsShow("audio_page");
            } else if (currentActivity.getClass().getName().equals(PhotoActivity.class.getName())) {
                openPageSplash = PageMultiDexApplication.getOpenAdsShow("photo_page");
            } else if (currentActivity.getClass().getName().equals(VideoActivity.class.getName())) {
                openPageSplash = PageMultiDexApplication.getOpenAdsShow("video_page");
            } else if (currentActivity.getClass().getName().equals(ScreenMirroringActivity.class.getName())) {
                openPageSplash = PageMultiDexApplication.getOpenAdsShow("screen_mirroring_page");
            } else if (currentActivity.getClass().getName().equals(IPTVActivity.class.getName())) {
                openPageSplash = PageMultiDexApplication.getOpenAdsShow("iptv_page");
            } else if (currentActivity.getClass().getName().equals(ImageSearchActivity.class.getName())) {
                openPageSplash = PageMultiDexApplication.getOpenAdsShow("image_search_page");
            }

        }

        // All four checks must pass: the user is not premium, the page setting is exactly "yes",
        // ads are enabled, and the stored show count is below openAdsLimit.
        if (!PageMultiDexApplication.isPremiumUser()) {
            if (openPageSplash.equals("yes")){
                if (PageMultiDexApplication.isAdsEnabled()) {
                    if (PageMultiDexApplication.getPreferences().getCountShowOpenAds() < PageMultiDexApplication.openAdsLimit) {
                        showAdIfAvailable();
                    }
                }
            }

        }
    }
    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityPreStarted(Activity activity) {

    }

    @Override
    public void onActivityPostStarted(Activity activity) {

    }

    @Override
    public void onActivityPreResumed(Activity activity) {

    }

    @Override
    public void onActivityPostResumed(Activity activity) {

    }

    @Override
    public void onActivityPrePaused(Activity activity) {

    }

    @Override
    public void onActivityPostPaused(Activity activity) {

    }

    @Override
    public void onActivityPreStopped(Activity activity) {

    }

    @Override
    public void onActivityPostStopped(Activity activity) {

    }

    @Override
    public void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPostDestroyed(Activity activity) {

    }
}
