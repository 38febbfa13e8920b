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

import d.r.i_2;
import d.r.l_2;
import d.r.v;
import d.r.w;

import app.ads.AnalyticsLogger;
import f.h.b.b.a.f_2;
import f.h.b.b.a.h_2;
import f.h.b.b.a.m_2;
import f.h.b.b.a.q;
import f.h.b.b.a.y.a;

import java.util.Date;

/**
 * Prefetches App Open Ads.
 */
public class AppOpenManager implements l_2, Application.ActivityLifecycleCallbacks {
    public final PageMultiDexApplication application;
    public a appOpenAd = null;
    public static boolean isShowingAd = false;
    public Activity currentActivity;

    /**
     * Keeps track of the time an app open ad is loaded to ensure you don't show an expired ad.
     */
    public long loadTime = 0;

    public AppOpenManager(PageMultiDexApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        w.j().b().a(this);
    }

    /**
     * Request an ad.
     */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }

        a.a_2 loadCallback =
                new a.a_2() {
                    @Override
                    public void a(m_2 loadAdError) {
                        super.a(loadAdError);
                    }

                    @Override
                    public void b(a ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();

                        ad.e(new q() {
                            @Override
                            public void a(h_2 adValue) {
                                Bundle bundle = new Bundle();
                                bundle.putString("valuemicros", String.valueOf(adValue.c()));
                                bundle.putString("currency", adValue.a());
                                bundle.putString("precision", String.valueOf(adValue.b()));
                                bundle.putString("adunitid", ad.a());
                                bundle.putString("network", ad.b().a());
                                AnalyticsLogger.sendEvent("big_paid_ad_impression", bundle);
                            }
                        });

                    }
                };
        f_2 request = createAdRequest();
        // 1: portrait orientation
        a.c(application, PageMultiDexApplication.appOpenAdUnitId, request, 1, loadCallback);
    }

    /**
     * Creates and returns ad request.
     */
    public final f_2 createAdRequest() {
        return new f_2.a().c();
    }

    /**
     * Checks if an ad exists and can be shown.
     */
    public boolean isAdAvailable() {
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
                f.h.b.b.a.l_2 fullScreenContentCallback =
                        new f.h.b.b.a.l_2() {
                            @Override
                            public void b() {
                                // Set the reference to null so isAdAvailable() returns false.
                                appOpenAd = null;
                                isShowingAd = false;
                                fetchAd();
                            }

                            @Override
                            public void c(f.h.b.b.a.a adError) {
                            }

                            @Override
                            public void e() {
                                isShowingAd = true;
                                PageMultiDexApplication.getPreferences().setSplashCase(PageMultiDexApplication.getPreferences().getSplashCase() + 1);
                            }
                        };
                appOpenAd.d(fullScreenContentCallback);

                appOpenAd.f(currentActivity);
            } else {
                fetchAd();
            }
        }
    }

    /**
     * Checks if the ad was loaded less than the given number of hours ago.
     */
    public final boolean isLoadTimeWithin(long numHours) {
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
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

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
        currentActivity = null;
    }

    @v(i_2.b.ON_START)
    public void onStart() {
        // Whether the config enables the ad for the page coming to the foreground.
        String openPageSplash = "no";

        if (currentActivity != null) {
            if (currentActivity.getClass().getName().equals(MainActivity.class.getName())) {
                openPageSplash = PageMultiDexApplication.getConfigValue("remote_control_page");
            } else if (currentActivity.getClass().getName().equals(AudioActivity.class.getName())) {
                openPageSplash = PageMultiDexApplication.getConfigValue("audio_page ");
            } else if (currentActivity.getClass().getName().equals(PhotoActivity.class.getName())) {
                openPageSplash = PageMultiDexApplication.getConfigValue("photo_page");
            } else if (currentActivity.getClass().getName().equals(VideoActivity.class.getName())) {
                openPageSplash = PageMultiDexApplication.getConfigValue("video_page");
            } else if (currentActivity.getClass().getName().equals(ScreenMirroringActivity.class.getName())) {
                openPageSplash = PageMultiDexApplication.getConfigValue("screen_mirroring_page");
            } else if (currentActivity.getClass().getName().equals(IPTVActivity.class.getName())) {
                openPageSplash = PageMultiDexApplication.getConfigValue("iptv_page");
            } else if (currentActivity.getClass().getName().equals(ImageSearchActivity.class.getName())) {
                openPageSplash = PageMultiDexApplication.getConfigValue("image_search_page");
            }

        }

        if (!PageMultiDexApplication.isPremium()) {
            if (openPageSplash.equals("yes")){
                if (PageMultiDexApplication.isAdsEnabled()) {
                    if (PageMultiDexApplication.getPreferences().getSplashCase() < PageMultiDexApplication.splashCaseLimit) {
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
