/*
 * Wraps the Google Mobile Ads SDK in a lazily created singleton that loads, caches and shows
 * interstitial, rewarded and native ads, and reports each paid impression to AnalyticsLogger.
 * initialize must run first, because it stores the Context that both interstitial loaders use.
 * showInterstitialAd throttles shows by the static lastShownTime and the app's internFrequency,
 * and starts a load when none has succeeded yet; the load callbacks fetch a fresh ad after each
 * dismissal or failed show. Rewarded ads follow a similar cycle of caching, showing and reloading.
 * Native ads are rendered straight into views the caller supplies, through populateNativeAd.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoOptions;

import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public class AdManager {
    /**
     * Set true by a successful interstitial load and false by a failed load or a failed show;
     * showInterstitialAd reads it to decide between requesting an ad and showing the cached one.
     */
    public boolean interstitialLoading = false;
    /**
     * True while a request started by showInterstitialAd is in flight, so repeated calls do not
     * stack requests; both load callbacks clear it.
     */
    public boolean interstitialRequesting = false;
    /**
     * Guards loadRewardedAd so that only one rewarded request runs at a time; both rewarded load
     * callbacks clear it.
     */
    public boolean rewardedRequesting = false;
    public static AdManager instance;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    /**
     * Holds the reward from onUserEarnedReward until the rewarded ad is dismissed, when it is
     * handed to the listener and cleared.
     */
    public RewardItem rewardItem;
    /**
     * Listener of the most recent showInterstitialAd call; the full-screen callbacks of every
     * cached interstitial report to it.
     */
    public AdManager.InterstitialListener interstitialListener;
    public NativeAd nativeAd;
    /**
     * Last native ad placed in each slot by loadBanner, kept so it can be destroyed when replaced;
     * the weak keys let a discarded slot view drop out of the map.
     */
    private final Map<View, NativeAd> bannerAds = new WeakHashMap<>();
    /**
     * Epoch milliseconds of the last interstitial show, shared through the static field; 0 lets
     * the first show pass the throttle.
     */
    public static long lastShownTime = 0L;

    public Context context;
    public boolean initialized;
    /**
     * Unit used by loadInterstitialAd; loadInterstitialAdUnit overwrites it with whatever unit it
     * is given.
     */
    public String adUnitId = PageMultiDexApplication.internAdsId;

    /**
     * Returns the shared instance, creating it on the first call; the SDK initialization callback
     * also goes through here to set the flag.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * True only while a loaded interstitial is cached; the field is cleared once the ad is shown
     * or fails to show.
     */
    public boolean isInterstitialReady() {
        return interstitialAd != null;
    }

    public boolean isRewardedReady() {
        return rewardedAd != null;
    }

    /**
     * Callbacks for a show request: onAdClosed after the user dismisses the ad, onAdUnavailable
     * when no ad can be shown or showing fails.
     */
    public interface InterstitialListener {
        void onAdUnavailable();

        void onAdClosed();
    }

    /**
     * Callbacks for a rewarded show: onRewarded after dismissal if a reward was earned,
     * onAdUnavailable when nothing is ready or showing fails.
     */
    public interface RewardedListener {
        void onRewarded(RewardItem rewardItem);

        void onAdUnavailable();
    }

    /**
     * Stores the context for later loads and starts the SDK; isInitialized turns true only when
     * the SDK reports completion, asynchronously.
     */
    public void initialize(Context context) {
        this.context = context;
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus
                            status = statusMap.get(adapterClass);
                }
                // Marks the shared instance, which is this object when initialize was called
                // through getInstance.
                getInstance().setInitialized(true);
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Loads an interstitial for adUnitId; on failure it requests once more with internAdsId
     * through loadInterstitialAdUnit, which makes no further request of its own on failure.
     */
    public void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context, adUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                        interstitialRequesting = false;
                        interstitialLoading = false;
                        AnalyticsLogger.logLoadAdError("intern");
                        // Second attempt after a failed first load; its own failure only resets
                        // the flags.
                        loadInterstitialAdUnit(PageMultiDexApplication.internAdsId);
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Records that a load succeeded, which moves showInterstitialAd from its
                        // request branch to its ready check.
                        interstitialLoading = true;
                        AnalyticsLogger.logEvent("count_interstitial_request_success");
                        String responseId = interstitialAd.getResponseInfo().getResponseId();
                        if (responseId != null) {
                            // Tags crash reports with the response id of the latest interstitial.
                            FirebaseCrashlytics.getInstance().setCustomKey("intern_ads_response_id", responseId);
                        }
                        interstitialRequesting = false;
                        // AdManager.this is needed because the callback parameter shadows the
                        // field.
                        AdManager.this.interstitialAd = interstitialAd;
                        // Unit id and network are read once here so the paid-event listener can
                        // report them after the field has been cleared on show.
                        String responseUnitId = AdManager.this.interstitialAd.getAdUnitId();
                        String network = AdManager.this.interstitialAd.getResponseInfo().getMediationAdapterClassName();
                        AdManager.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            // Called when the ad is dismissed.
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Ads are re-enabled for the app after dismissal, undoing the
                                // setAdsEnabled(false) call made when the ad appeared.
                                PageMultiDexApplication.setAdsEnabled(true);
                                AdManager.this.interstitialAd = null;
                                // A replacement is requested before the listener runs, so the next
                                // show has an ad loading.
                                loadInterstitialAdUnit(PageMultiDexApplication.internAdsId);
                                interstitialListener.onAdClosed();
                            }

                            // Called when ad fails to show.
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                AdManager.this.interstitialAd = null;
                                interstitialLoading = false;
                                // A failed show also clears the loading flag and requests a new ad
                                // before reporting the ad as unavailable.
                                loadInterstitialAdUnit(PageMultiDexApplication.internAdsId);
                                interstitialListener.onAdUnavailable();
                            }

                            // Called when the ad is shown.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                AnalyticsLogger.logEvent("count_interstitial_show_success");
                                PageMultiDexApplication.setAdsEnabled(false);
                                // Clearing the field on show makes isInterstitialReady false at
                                // once, so the same ad cannot be shown twice.
                                AdManager.this.interstitialAd = null;
                            }
                        });//end AdManager.interstitialAd.d

                        // Sends revenue as micros of the currency, e.g. a value of 1500 micros is
                        // 0.0015 units; precision is the SDK's precision type as a number.
                        AdManager.this.interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(AdValue adValue) {
                                Bundle params = new Bundle();
                                params.putString("valuemicros", String.valueOf(adValue.getValueMicros()));
                                params.putString("currency", adValue.getCurrencyCode());
                                params.putString("precision", String.valueOf(adValue.getPrecisionType()));
                                params.putString("adunitid", responseUnitId);
                                params.putString("network", network);
                                AnalyticsLogger.sendEvent("big_paid_ad_impression", params);
                            }
                        });

                    }//end onAdLoaded
                });//end f.h.b.b.a.e0.a.c
    }


    /**
     * Same loading flow as loadInterstitialAd but first sets adUnitId to unitId and does not
     * request again on failure; it is the reload path after a dismissal or a failed show.
     */
    public void loadInterstitialAdUnit(String unitId) {
        adUnitId = unitId;
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context, adUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                        interstitialRequesting = false;
                        interstitialLoading = false;
                        AnalyticsLogger.logLoadAdError("intern");
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd _interstitialAd) {
                        interstitialLoading = true;
                        AnalyticsLogger.logEvent("count_interstitial_request_success");
                        String responseId = _interstitialAd.getResponseInfo().getResponseId();
                        if (responseId != null) {
                            FirebaseCrashlytics.getInstance().setCustomKey("intern_ads_response_id", responseId);
                        }
                        interstitialRequesting = false;
                        // Here the parameter is named _interstitialAd, so the plain field name
                        // refers to the cached ad.
                        interstitialAd = _interstitialAd;
                        String responseUnitId = interstitialAd.getAdUnitId();
                        String network = interstitialAd.getResponseInfo().getMediationAdapterClassName();
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            // Called when the ad is dismissed.
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                PageMultiDexApplication.setAdsEnabled(true);
                                interstitialAd = null;
                                loadInterstitialAdUnit(PageMultiDexApplication.internAdsId);
                                interstitialListener.onAdClosed();
                            }

                            // Called when ad fails to show.
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                interstitialAd = null;
                                interstitialLoading = false;
                                loadInterstitialAdUnit(PageMultiDexApplication.internAdsId);
                                interstitialListener.onAdUnavailable();
                            }

                            // Called when the ad is shown.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                AnalyticsLogger.logEvent("count_interstitial_show_success");
                                PageMultiDexApplication.setAdsEnabled(false);
                                interstitialAd = null;
                            }
                        });//end AdManager.interstitialAd.d

                        interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(AdValue adValue) {
                                Bundle params = new Bundle();
                                params.putString("valuemicros", String.valueOf(adValue.getValueMicros()));
                                params.putString("currency", adValue.getCurrencyCode());
                                params.putString("precision", String.valueOf(adValue.getPrecisionType()));
                                params.putString("adunitid", responseUnitId);
                                params.putString("network", network);
                                AnalyticsLogger.sendEvent("big_paid_ad_impression", params);
                            }
                        });

                    }//end onAdLoaded
                });//end f.h.b.b.a.e0.a.c
    }

    /**
     * Shows the shimmer in layout while a native ad loads; on success the ad is kept in nativeAd
     * and inflated into ad_placeholder, and on failure the whole layout is hidden. layout must
     * contain shimmer_container, since that view is used without a null check.
     */
    public void loadNativeAd(Activity activity, View layout, String unitId) {
        ShimmerFrameLayout shimmerContainer = layout.findViewById(R.id.shimmer_container);
        shimmerContainer.setVisibility(View.VISIBLE);
        shimmerContainer.startShimmer();
        // Default video options, passed on to the native ad options below.
        VideoOptions videoOptions = new
                VideoOptions.Builder()
                .build();
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        NativeAdOptions nativeAdOptions = adOptionsBuilder.setVideoOptions(videoOptions).build();

        AdLoader.Builder builder = new AdLoader.Builder(activity, unitId);
        AdLoader.Builder adloader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd loadedNativeAd) {
                // destroy() is called on the previously held ad before the reference is replaced, so
                // nativeAd only ever points at the newest one.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = loadedNativeAd;
                nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        Bundle params = new Bundle();
                        params.putString("valuemicros", String.valueOf(adValue.getValueMicros()));
                        params.putString("currency", adValue.getCurrencyCode());
                        params.putString("precision", String.valueOf(adValue.getPrecisionType()));
                        params.putString("adunitid", unitId);
                        ResponseInfo responseInfo1 = loadedNativeAd.getResponseInfo();
                        // Throws NullPointerException when the ad has no response info, in which
                        // case the event is not sent.
                        Objects.requireNonNull(responseInfo1);
                        params.putString("network", responseInfo1.getMediationAdapterClassName());
                        AnalyticsLogger.sendEvent("big_paid_ad_impression", params);
                    }
                });
                shimmerContainer.stopShimmer();
                shimmerContainer.setVisibility(View.GONE);
                FrameLayout adPlaceholder = layout.findViewById(R.id.ad_placeholder);
                // Without a placeholder the ad is still held in nativeAd but nothing is displayed
                // and layout keeps its visibility.
                if (adPlaceholder != null) {
                    adPlaceholder.setVisibility(View.VISIBLE);
                    layout.setVisibility(View.VISIBLE);
                    NativeAdView LAY = (NativeAdView) activity.getLayoutInflater()
                            .inflate(R.layout.native_admob_ad_full, null);
                    populateNativeAd(loadedNativeAd, LAY);
                    // Old content is removed so that a repeated load replaces the ad view instead
                    // of adding a second one.
                    adPlaceholder.removeAllViews();
                    adPlaceholder.addView(LAY);
                }
            }
        });
        AdLoader adLoader = adloader.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                shimmerContainer.stopShimmer();
                shimmerContainer.setVisibility(View.GONE);
                layout.setVisibility(View.GONE);
            }

        }).withNativeAdOptions(nativeAdOptions).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Does nothing while a rewarded request is pending; a failed load only resets the state, with
     * no retry.
     */
    public void loadRewardedAd(Context context) {

        if (!rewardedRequesting) {
            rewardedRequesting = true;
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(context, PageMultiDexApplication.rewardedAdsId, adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            rewardedAd = null;
                            rewardedRequesting = false;
                            AnalyticsLogger.logLoadAdError("reward");

                        }

                        @Override
                        public void onAdLoaded(RewardedAd mRewardedAd) {
                            rewardedAd = mRewardedAd;
                            rewardedRequesting = false;
                            rewardedAd.setOnPaidEventListener(new OnPaidEventListener() {
                                @Override
                                public void onPaidEvent(AdValue adValue) {
                                    Bundle params = new Bundle();
                                    params.putString("valuemicros", String.valueOf(adValue.getValueMicros()));
                                    params.putString("currency", adValue.getCurrencyCode());
                                    params.putString("precision", String.valueOf(adValue.getPrecisionType()));
                                    // Unit and network come from mRewardedAd, not the field,
                                    // because showRewardedAd clears the field right after showing.
                                    params.putString("adunitid", mRewardedAd.getAdUnitId());
                                    params.putString("network", mRewardedAd.getResponseInfo().getMediationAdapterClassName());
                                    AnalyticsLogger.sendEvent("big_paid_ad_impression", params);
                                }
                            });
                        }

                    });
        }
    }

    /**
     * Registers each asset view with the NativeAdView, then fills them from the ad; missing
     * optional assets are hidden. The layout must provide every id used here with matching types
     * (TextView, AppCompatImageView, RatingBar), or the casts throw ClassCastException.
     */
    public final void populateNativeAd(NativeAd nativeAd,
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
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // A missing body is made INVISIBLE so it keeps its space, while the other missing assets
        // below are set to GONE.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((AppCompatImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            adView.getStarRatingView().setVisibility(View.VISIBLE);
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
        }
        // Binding comes last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    /**
     * Trace with internFrequency 30000 and lastShownTime 100000: at 120000, 130000 >= 120000, so
     * the call is throttled; at 140000 it moves on. Until a load has succeeded, the call starts
     * one (unless one is already requested) and reports unavailable at once, so the caller never
     * waits for an ad.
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
            // The listener is stored before showing, because the full-screen callbacks report to
            // it.
            interstitialListener = listener;
            interstitialAd.show(activity);
            // The throttle time is taken when show is called, not when the ad is dismissed.
            lastShownTime = System.currentTimeMillis();
        } else {
            listener.onAdUnavailable();
        }
    }

    /**
     * When an ad is ready, it attaches callbacks, shows the ad, clears the cache and starts the
     * next load; otherwise it starts a load and reports unavailable at once. A reward is only
     * passed on at dismissal, so dismissing without earning one sends no callback.
     */
    public void showRewardedAd(final Activity activity, final RewardedListener rewardedListener) {
        if (isRewardedReady()) {
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // Cleared after delivery so a later ad cannot pass on a stale reward.
                    if (rewardItem != null) {
                        rewardedListener.onRewarded(rewardItem);
                        rewardItem = null;
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    rewardedListener.onAdUnavailable();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                }
            });
            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem _rewardItem) {
                    rewardItem = _rewardItem;
                }
            });
            // The callbacks are attached to the ad object itself, so clearing the field here does
            // not stop them.
            rewardedAd = null;
            // The next rewarded ad is requested with the application context, right after this one
            // is shown.
            loadRewardedAd(activity.getApplicationContext());
        } else {
            loadRewardedAd(activity.getApplicationContext());
            rewardedListener.onAdUnavailable();
        }
    }

    /**
     * Loads an ad for a screen's ad slot (CastFragment's card): on a fill the ad view goes into the
     * slot and the slot shows; on a failure the slot is hidden, and the caller may retry later.
     */
    public void loadBanner(final Activity activity, final View slot, String unitId) {
        // slot must be a ViewGroup, because it is cast to one when the ad view is inserted.
        AdLoader adLoader = new AdLoader.Builder(activity, unitId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd loadedAd) {
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                        .inflate(R.layout.native_admob_ad_full, null);
                populateNativeAd(loadedAd, adView);
                ((ViewGroup) slot).removeAllViews();
                ((ViewGroup) slot).addView(adView);
                // put returns the ad previously held for this slot, which is destroyed only after
                // the new view has replaced it.
                NativeAd previousAd = bannerAds.put(slot, loadedAd);
                if (previousAd != null) {
                    previousAd.destroy();
                }
                slot.setVisibility(View.VISIBLE);
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                slot.setVisibility(View.GONE);
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

}
