package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import f.h.b.b.a.p;
import f.h.b.b.a.q;
import f.h.b.b.a.r;
import f.h.b.b.a.u;
import f.h.b.b.a.w;

import java.util.Map;
import java.util.Objects;

/**
 * Holds one shared set of ad state: a single interstitial, rewarded and native ad field each, plus
 * flags that keep duplicate requests from starting. Callers reach it through getInstance().
 */
public class AdManager {
    public boolean interstitialLoading = false;
    public boolean interstitialRequesting = false;
    public boolean rewardedRequesting = false;
    public static AdManager instance;
    public f.h.b.b.a.e0.a interstitialAd;
    public f.h.b.b.a.j0.b rewardedAd;
    public f.h.b.b.a.j0.a rewardItem;
    public AdManager.InterstitialListener interstitialListener;
    public f.h.b.b.a.g0.b nativeAd;
    /**
     * Static and starting at zero, so the first interstitial is not held back by the frequency
     * window.
     */
    public static long lastShownTime = 0L;

    public Context context;
    public boolean initialized;
    /**
     * Set once at construction; loadInterstitialAdUnit overwrites it with the id it is given.
     */
    public String adUnitId = PageMultiDexApplication.internAdsId;

    /**
     * Created on the first call; every later call returns that same object.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public boolean isInterstitialReady() {
        return interstitialAd != null;
    }

    public boolean isRewardedReady() {
        return rewardedAd != null;
    }

    public interface InterstitialListener {
        void onAdUnavailable();

        void onAdClosed();
    }

    public interface RewardedListener {
        void onRewarded(f.h.b.b.a.j0.a rewardItem);

        void onAdUnavailable();
    }

    /**
     * The stored context is the one the interstitial loaders use, so this must run before them.
     * The initialized flag is set once the callback runs, whatever the per-adapter statuses are.
     */
    public void initialize(Context context) {
        this.context = context;
        p.a(context, new f.h.b.b.a.c0.c_2() {
            @Override
            public void a(f.h.b.b.a.c0.b initializationStatus) {
                Map<String, f.h.b.b.a.c0.a> statusMap = initializationStatus.a();
                for (String adapterClass : statusMap.keySet()) {
                    f.h.b.b.a.c0.a
                            status = statusMap.get(adapterClass);
                }
                getInstance().setInitialized(true);
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Requests with the current adUnitId. A failure retries once through loadInterstitialAdUnit,
     * which does not retry again, so one call makes at most two requests.
     */
    public void loadInterstitialAd() {

        f.h.b.b.a.f_2 adRequest = new f.h.b.b.a.f_2.a().c();

        f.h.b.b.a.e0.a.c(context, adUnitId, adRequest,
                new f.h.b.b.a.e0.b() {
                    @Override
                    public void a(f.h.b.b.a.m_2 loadAdError) {
                        interstitialAd = null;
                        interstitialRequesting = false;
                        interstitialLoading = false;
                        AnalyticsLogger.logLoadAdError("intern");
                        loadInterstitialAdUnit(PageMultiDexApplication.internAdsId);
                    }

                    @Override
                    public void b(f.h.b.b.a.e0.a interstitialAd) {
                        // Only a failed load clears this flag again. While it stays true,
                        // showInterstitialAd does not start a request itself; the dismiss callback
                        // reloads instead.
                        interstitialLoading = true;
                        AnalyticsLogger.logEvent("count_interstitial_request_success");
                        String responseId = interstitialAd.b().b();
                        if (responseId != null) {
                            f.h.e.t.g_2.a().c("intern_ads_response_id", responseId);
                        }
                        interstitialRequesting = false;
                        // The parameter shadows the field, so the field is written through
                        // AdManager.this.
                        AdManager.this.interstitialAd = interstitialAd;
                        // Read now because the field is cleared once the ad is shown, and the
                        // impression callback below can fire after that.
                        String responseUnitId = AdManager.this.interstitialAd.a();
                        String network = AdManager.this.interstitialAd.b().a();
                        AdManager.this.interstitialAd.d(new f.h.b.b.a.l_2() {
                            // Called when the ad is dismissed.
                            @Override
                            public void b() {
                                // The next ad is requested before the listener runs. The listener
                                // was stored by showInterstitialAd before the ad was shown.
                                PageMultiDexApplication.setAdsEnabled(true);
                                AdManager.this.interstitialAd = null;
                                loadInterstitialAdUnit(PageMultiDexApplication.internAdsId);
                                interstitialListener.onAdClosed();
                            }

                            // Called when ad fails to show.
                            @Override
                            public void c(f.h.b.b.a.a adError) {
                                AdManager.this.interstitialAd = null;
                            }

                            // Called when the ad is shown.
                            @Override
                            public void e() {
                                AnalyticsLogger.logEvent("count_interstitial_show_success");
                                PageMultiDexApplication.setAdsEnabled(false);
                                AdManager.this.interstitialAd = null;
                            }
                        });//end AdManager.interstitialAd.d

                        AdManager.this.interstitialAd.f(new q() {
                            @Override
                            public void a(f.h.b.b.a.h_2 adValue) {
                                Bundle params = new Bundle();
                                params.putString("valuemicros", String.valueOf(adValue.c()));
                                params.putString("currency", adValue.a());
                                params.putString("precision", String.valueOf(adValue.b()));
                                params.putString("adunitid", responseUnitId);
                                params.putString("network", network);
                                AnalyticsLogger.sendEvent("big_paid_ad_impression", params);
                            }
                        });

                    }//end onAdLoaded
                });//end f.h.b.b.a.e0.a.c
    }


    /**
     * Same handling as loadInterstitialAd, except that a failure here is only logged and not
     * retried.
     */
    public void loadInterstitialAdUnit(String unitId) {
        adUnitId = unitId;
        f.h.b.b.a.f_2 adRequest = new f.h.b.b.a.f_2.a().c();

        f.h.b.b.a.e0.a.c(context, adUnitId, adRequest,
                new f.h.b.b.a.e0.b() {
                    @Override
                    public void a(f.h.b.b.a.m_2 loadAdError) {
                        interstitialAd = null;
                        interstitialRequesting = false;
                        interstitialLoading = false;
                        AnalyticsLogger.logLoadAdError("intern");
                    }

                    @Override
                    public void b(f.h.b.b.a.e0.a _interstitialAd) {
                        interstitialLoading = true;
                        AnalyticsLogger.logEvent("count_interstitial_request_success");
                        String responseId = _interstitialAd.b().b();
                        if (responseId != null) {
                            f.h.e.t.g_2.a().c("intern_ads_response_id", responseId);
                        }
                        interstitialRequesting = false;
                        interstitialAd = _interstitialAd;
                        // Read now, while the field is set; it is cleared once the ad is shown.
                        String responseUnitId = interstitialAd.a();
                        String network = interstitialAd.b().a();
                        interstitialAd.d(new f.h.b.b.a.l_2() {
                            // Called when the ad is dismissed.
                            @Override
                            public void b() {
                                PageMultiDexApplication.setAdsEnabled(true);
                                interstitialAd = null;
                                loadInterstitialAdUnit(PageMultiDexApplication.internAdsId);
                                interstitialListener.onAdClosed();
                            }

                            // Called when ad fails to show.
                            @Override
                            public void c(f.h.b.b.a.a adError) {
                                interstitialAd = null;
                            }

                            // Called when the ad is shown.
                            @Override
                            public void e() {
                                AnalyticsLogger.logEvent("count_interstitial_show_success");
                                PageMultiDexApplication.setAdsEnabled(false);
                                interstitialAd = null;
                            }
                        });//end AdManager.interstitialAd.d

                        interstitialAd.f(new q() {
                            @Override
                            public void a(f.h.b.b.a.h_2 adValue) {
                                Bundle params = new Bundle();
                                params.putString("valuemicros", String.valueOf(adValue.c()));
                                params.putString("currency", adValue.a());
                                params.putString("precision", String.valueOf(adValue.b()));
                                params.putString("adunitid", responseUnitId);
                                params.putString("network", network);
                                AnalyticsLogger.sendEvent("big_paid_ad_impression", params);
                            }
                        });

                    }//end onAdLoaded
                });//end f.h.b.b.a.e0.a.c
    }

    /**
     * The layout must contain shimmer_container. The shimmer is stopped and hidden on both success
     * and failure. On success the ad goes into ad_placeholder; on failure the whole layout is
     * hidden.
     */
    public void loadNativeAd(Activity activity, View layout, String unitId) {
        ShimmerFrameLayout shimmerContainer = layout.findViewById(R.id.shimmer_container);
        shimmerContainer.setVisibility(View.VISIBLE);
        shimmerContainer.c();
        w videoOptions = new
                w.a()
                .a();
        f.h.b.b.a.g0.c_2.a adOptionsBuilder = new f.h.b.b.a.g0.c_2.a();
        f.h.b.b.a.g0.c_2 nativeAdOptions = adOptionsBuilder.g(videoOptions).a();

        f.h.b.b.a.e_2.a builder = new f.h.b.b.a.e_2.a(activity, unitId);
        f.h.b.b.a.e_2.a adloader = builder.c(new f.h.b.b.a.g0.b.c_2() {
            @Override
            public void a(f.h.b.b.a.g0.b loadedNativeAd) {
                // a() is called on the previously held ad before the reference is replaced, so
                // nativeAd only ever points at the newest one.
                if (nativeAd != null) {
                    nativeAd.a();
                }
                nativeAd = loadedNativeAd;
                nativeAd.k(new q() {
                    @Override
                    public void a(f.h.b.b.a.h_2 adValue) {
                        Bundle params = new Bundle();
                        params.putString("valuemicros", String.valueOf(adValue.c()));
                        params.putString("currency", adValue.a());
                        params.putString("precision", String.valueOf(adValue.b()));
                        params.putString("adunitid", unitId);
                        u responseInfo1 = nativeAd.h();
                        // Throws here rather than sending an impression event without a network.
                        Objects.requireNonNull(responseInfo1);
                        params.putString("network", responseInfo1.a());
                        AnalyticsLogger.sendEvent("big_paid_ad_impression", params);
                    }
                });
                shimmerContainer.d();
                shimmerContainer.setVisibility(View.GONE);
                FrameLayout adPlaceholder = layout.findViewById(R.id.ad_placeholder);
                // Without a placeholder, the shimmer is still hidden, but no ad view is added and
                // the layout's visibility is left unchanged.
                if (adPlaceholder != null) {
                    adPlaceholder.setVisibility(View.VISIBLE);
                    layout.setVisibility(View.VISIBLE);
                    NativeAdView LAY = (NativeAdView) activity.getLayoutInflater()
                            .inflate(R.layout.native_admob_ad_full, null);
                    populateNativeAd(loadedNativeAd, LAY);
                    // Clearing first keeps exactly one ad view in the placeholder across repeated
                    // loads.
                    adPlaceholder.removeAllViews();
                    adPlaceholder.addView(LAY);
                }
            }
        });
        f.h.b.b.a.e_2 adLoader = adloader.e(new f.h.b.b.a.c_2() {
            @Override
            public void o(f.h.b.b.a.m_2 adError) {
                shimmerContainer.d();
                shimmerContainer.setVisibility(View.GONE);
                layout.setVisibility(View.GONE);
            }

        }).g(nativeAdOptions).a();

        adLoader.a(new f.h.b.b.a.f_2.a().c());
    }

    /**
     * The flag lets only one rewarded request be in flight at a time; both outcomes clear it. A
     * failure is logged and not retried.
     */
    public void loadRewardedAd(Context context) {

        if (!rewardedRequesting) {
            rewardedRequesting = true;
            f.h.b.b.a.f_2 adRequest = new f.h.b.b.a.f_2.a().c();

            f.h.b.b.a.j0.b.c(context, PageMultiDexApplication.rewardedAdsId, adRequest,
                    new f.h.b.b.a.j0.c_2() {
                        @Override
                        public void a(f.h.b.b.a.m_2 loadAdError) {
                            rewardedAd = null;
                            rewardedRequesting = false;
                            AnalyticsLogger.logLoadAdError("reward");

                        }

                        @Override
                        public void b(f.h.b.b.a.j0.b mRewardedAd) {
                            rewardedAd = mRewardedAd;
                            rewardedRequesting = false;
                            rewardedAd.e(new q() {
                                @Override
                                public void a(f.h.b.b.a.h_2 adValue) {
                                    Bundle params = new Bundle();
                                    params.putString("valuemicros", String.valueOf(adValue.c()));
                                    params.putString("currency", adValue.a());
                                    params.putString("precision", String.valueOf(adValue.b()));
                                    // Uses the callback's own ad rather than the field, because
                                    // showRewardedAd clears the field right after showing.
                                    params.putString("adunitid", mRewardedAd.a());
                                    params.putString("network", mRewardedAd.b().a());
                                    AnalyticsLogger.sendEvent("big_paid_ad_impression", params);
                                }
                            });
                        }

                    });
        }
    }

    /**
     * The layout's views must match the casts below: TextViews, an AppCompatImageView icon and a
     * RatingBar for the stars. Every optional asset that is null hides its view; the headline is
     * always set. setNativeAd comes last, after every view is registered and filled.
     */
    public final void populateNativeAd(f.h.b.b.a.g0.b nativeAd,
                                       NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        if (nativeAd.c() == null) {
            // INVISIBLE rather than GONE, so the body keeps its space in the layout.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }
        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.d());
        }

        if (nativeAd.f() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((AppCompatImageView) adView.getIconView()).setImageDrawable(nativeAd.f().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.j() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.j());
        }
        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
        }
        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.g());
        }

        if (nativeAd.i() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            adView.getStarRatingView().setVisibility(View.VISIBLE);
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.i().floatValue());
        }
        adView.setNativeAd(nativeAd);
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    /**
     * Branches are checked in order. Inside the frequency window the ad is always unavailable.
     * Past the window with no successful load, a request starts if none is pending, and the ad is
     * still reported unavailable. Otherwise a held ad is shown. Example: with internFrequency
     * 30000 and lastShownTime 1000, every call up to a current time of 31000 inclusive takes the
     * first branch.
     */
    public void showInterstitialAd(InterstitialListener listener, final Activity activity) {
        if (PageMultiDexApplication.internFrequency + lastShownTime >= System.currentTimeMillis()) {
            listener.onAdUnavailable();
        } else if (PageMultiDexApplication.internFrequency + lastShownTime <= System.currentTimeMillis() && !interstitialLoading) {
            if (!interstitialRequesting) {
                interstitialRequesting = true;
                loadInterstitialAd();
            }
            listener.onAdUnavailable();
        } else if (isInterstitialReady()) {
            // Stored before showing, because the dismiss callback calls it.
            interstitialListener = listener;
            interstitialAd.g(activity);
            // Recorded when the ad is shown, not when it closes.
            lastShownTime = System.currentTimeMillis();
        } else {
            listener.onAdUnavailable();
        }
    }

    /**
     * When no ad is held, a request starts and the listener hears onAdUnavailable at once; it is
     * not called back later when the ad loads.
     */
    public void showRewardedAd(final Activity activity, final RewardedListener rewardedListener) {
        if (isRewardedReady()) {
            rewardedAd.d(new f.h.b.b.a.l_2() {
                @Override
                public void a() {
                    super.a();
                }

                @Override
                public void b() {
                    super.b();
                    // The reward is delivered on dismissal only if the reward callback ran first.
                    // It is then cleared so it is delivered only once.
                    if (rewardItem != null) {
                        rewardedListener.onRewarded(rewardItem);
                        rewardItem = null;
                    }
                }

                @Override
                public void c(f.h.b.b.a.a adError) {
                    super.c(adError);
                }

                @Override
                public void d() {
                    super.d();
                }

                @Override
                public void e() {
                    super.e();
                }
            });
            rewardedAd.f(activity, new r() {
                @Override
                public void c(f.h.b.b.a.j0.a _rewardItem) {
                    rewardItem = _rewardItem;
                }
            });
            // Cleared straight after showing and a new request started, so a second call cannot
            // show this ad again.
            rewardedAd = null;
            loadRewardedAd(activity.getApplicationContext());
        } else {
            loadRewardedAd(activity.getApplicationContext());
            rewardedListener.onAdUnavailable();
        }
    }

}
