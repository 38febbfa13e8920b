/*
 * Application subclass that sets up app-wide state when the process starts and keeps it in static
 * fields that other code reads. onCreate stores the application context and the RemotePreferences
 * instance, starts Firebase Remote Config, then initializes AdManager. The Remote Config fetch
 * finishes asynchronously. On success, its callback replaces the static SKU names, ad unit ids and
 * ad limits, and may create an AppOpenManager, preload a rewarded ad and request the device
 * country. The static getters re-parse JSON-valued Remote Config keys on every call and fall back
 * to fixed defaults. The instance getters wire billing, the database and the data sources into a
 * DataRepository.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.entity.Country;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.remote.RemoteClient;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.repository.CountryRepository;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.help.AppOpenManager;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.billing.BillingClientLifecycle;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.billing.BillingInAppClientLifecycle;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp.data.disk.AppDatabase;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.tvremote.app.core.inapp.AppExecutors;
import com.tvremote.app.core.inapp.data.DataRepository;
import com.tvremote.app.core.inapp.data.local.LocalDataSource;
import com.tvremote.app.core.inapp.data.network.WebDataSource;
import com.tvremote.app.core.inapp.data.network.server.ServerFunctions;
import com.tvremote.app.core.inapp.data.network.server.ServerFunctionsImpl;
import app.ads.AdManager;
import app.ads.AnalyticsLogger;
import app.ads.NetUtils;
import app.ads.NoOpHelper;
import app.ads.RemotePreferences;
import app.data.media.model.MediaFile;
import app.media.loader.model.MediaItem;
import app.util.gallery.model.PhotoFile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most state is static, so code anywhere in the process reads it without holding the application
 * object. Static helpers that touch preferences or appContext need onCreate to have run first.
 */
public class PageMultiDexApplication extends MultiDexApplication {
    /**
     * Holds the application context, assigned in onCreate. It is null before then, so
     * getAppContext and isAdsAllowed need onCreate to have run.
     */
    public static Context appContext;

    /**
     * Assigned in onCreate. setPremiumFlag, isPremiumUser and both subscription counter methods
     * dereference it, so calling them earlier fails.
     */
    public static RemotePreferences preferences;
    /**
     * One executor holder per application object, shared by both LocalDataSource and WebDataSource
     * through their getInstance calls.
     */
    public final AppExecutors adLoader = new AppExecutors();
    /**
     * Created lazily by getBillingClient and then reused for the rest of the process.
     */
    public static BillingClientLifecycle billingClient;
    public static BillingInAppClientLifecycle inAppBillingClient;

    /**
     * The setters replace these lists with the caller's own list object, and the getters return
     * that same object. A caller that mutates a returned list changes the shared state.
     */
    public static List<PhotoFile> skuDetailsList = new ArrayList<>();
    public static List<MediaItem> activePurchases = new ArrayList<>();
    public static List<MediaFile> purchaseHistory = new ArrayList<>();
    public static boolean adsEnabled = true;

    /**
     * Built-in SKU names, used until a Remote Config fetch succeeds and the matching BIG_* key
     * overwrites them. Several fields start with the same value, which matters for the first-match
     * order in the subscription counter methods.
     */
    public static String weeklySku = "weekly_subscription_roku";
    public static String weeklySaleOffSku = "weekly_subscription_roku";
    public static String weeklyNotificationSku = "weekly_subscription_roku";
    public static String monthlySku = "monthly_subscription_roku";
    public static String monthlySaleOffSku = "monthly_subscription_roku";
    public static String monthlyNotificationSku = "monthly_subscription_roku";
    public static String yearlySku = "sale_off_yearly_subs_noti";
    public static String yearlySaleOffSku = "sale_off_yearly_subs_noti";
    public static String yearlyNotificationSku = "sale_off_yearly_subs_noti";
    public static String freeTrialSku = "free_trial_subscription_roku";
    public static String freeTrialSaleOffSku = "free_trial_subscription_roku";
    public static String freeTrialNotificationSku = "free_trial_subscription_roku";
    public static String lifetimeSku = "lifetime_subscription_roku";
    public static String lifetimeSaleOffSku = "lifetime_subscription_roku";
    /**
     * No code in this class reassigns this field. Both subscription counter methods compare it
     * against every SKU field.
     */
    public static String freeTrialSkuDefault = "free_trial_subscription_roku";

    /**
     * A comma-separated list of SKU names, replaced by BIG_SUBSCRIPTION_OLD_SKU after a successful
     * fetch.
     */
    public static String oldSubscriptionSkus = "new_weekly_subscription,new_monthly_subscription,new_free_trial_subscription,weekly_subscription_roku,monthly_subscription_roku,sale_off_yearly_subs_noti,free_trial_subscription_roku";

    /**
     * Set to true only inside the successful fetch callback. It stays false when the fetch fails.
     */
    public static Boolean remoteConfigFetched = false;
    public static Boolean remoteConfigFetchedCopy = false;
    public static String subSplashPage = "sub_splash_page";
    public static String splashSource = "";
    public static String splashPage = "splash_page";

    public static String successStatus = "success";

    /**
     * Parses BIG_OPEN_ADS_SHOW as a JSON object and returns the string stored under key. For
     * example, with {"splash":"no"}, key "splash" gives "no" and key "home" gives "yes".
     */
    public static String  getOpenAdsShow(String key) {
        String informStatus = "yes";
        try {
            JSONObject jsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_OPEN_ADS_SHOW"));
            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // keeps the default.
            if (!jsonObject.isNull(key)) {
                informStatus = jsonObject.getString(key);
            }
        } catch (JSONException e) {
            // A value that is not valid JSON is only logged, and the caller still receives "yes".
            e.printStackTrace();
        }
        return informStatus;
    }

    /**
     * Same lookup as getOpenAdsShow, but over BIG_INTERN_CASE, with "yes" as the default.
     */
    public static String  getInternCase(String key) {
        String informStatus = "yes";
        try {
            JSONObject jsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_INTERN_CASE"));
            if (!jsonObject.isNull(key)) {
                informStatus = jsonObject.getString(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return informStatus;
    }

    /**
     * BIG_SUBSCRIPTION_FUNCTION_CASE maps each key to a nested object, and this reads its
     * number_trial_function. For example, {"cast":{"number_trial_function":5}} with key "cast"
     * gives 5, while a missing key or field gives 3.
     */
    public static int  getTrialFunctionCount(String key) {
        int countFunction = 3;
        try {
            JSONObject functionJSONObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));
            if (!functionJSONObject.isNull(key)) {
                // The nested object is serialized and parsed again. If the entry is not an object,
                // getJSONObject throws and the default 3 is returned.
                JSONObject jsonObject = new JSONObject(functionJSONObject.getJSONObject(key).toString());
                if (!jsonObject.isNull("number_trial_function")) {
                    countFunction = jsonObject.getInt("number_trial_function");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return countFunction;
    }

    /**
     * Same two-level lookup as getTrialFunctionCount, reading number_hybrid_reward with a default
     * of 3.
     */
    public static int  getHybridRewardCount(String key) {
        int countFunction = 3;
        try {
            JSONObject functionJSONObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));
            if (!functionJSONObject.isNull(key)) {
                JSONObject jsonObject = new JSONObject(functionJSONObject.getJSONObject(key).toString());
                if (!jsonObject.isNull("number_hybrid_reward")) {
                    countFunction = jsonObject.getInt("number_hybrid_reward");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return countFunction;
    }

    /**
     * Reads the nested "case" string for key and returns "hybrid" when the key, the field or valid
     * JSON is missing.
     */
    public static String  getFunctionCase(String key) {
        String informStatus = "hybrid";
        try {
            JSONObject functionJSONObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));
            if (!functionJSONObject.isNull(key)) {
                JSONObject jsonObject = new JSONObject(functionJSONObject.getJSONObject(key).toString());
                if (!jsonObject.isNull("case")) {
                    informStatus = jsonObject.getString("case");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return informStatus;
    }

    /**
     * Reads the nested subscription_page for key, defaulting to "subscription_splash" on any
     * missing value or parse error.
     */
    public static String  getFunctionSubscriptionPage(String key) {
        String informStatus = "subscription_splash";
        try {
            JSONObject functionJSONObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));
            if (!functionJSONObject.isNull(key)) {
                JSONObject jsonObject = new JSONObject(functionJSONObject.getJSONObject(key).toString());
                if (!jsonObject.isNull("subscription_page")) {
                    informStatus = jsonObject.getString("subscription_page");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return informStatus;
    }

    /**
     * Reads the nested subscription_style for key, defaulting to "sub_splash".
     */
    public static String  getFunctionSubscriptionStyle(String key) {
        String informStatus = "sub_splash";
        try {
            JSONObject functionJSONObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));
            if (!functionJSONObject.isNull(key)) {
                JSONObject jsonObject = new JSONObject(functionJSONObject.getJSONObject(key).toString());
                if (!jsonObject.isNull("subscription_style")) {
                    informStatus = jsonObject.getString("subscription_style");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return informStatus;
    }

    /**
     * Reads the top-level "case" integer of BIG_SUBSCRIPTION_SPLASH_CASE, defaulting to 3.
     * shouldShowSubSplash depends on this default.
     */
    public static int  getSplashCase() {
        int informStatus = 3;
        try {
            JSONObject jsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_SPLASH_CASE"));
            if (!jsonObject.isNull("case")) {
                informStatus = jsonObject.getInt("case");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return informStatus;
    }

    /**
     * Same config object as getSplashCase, reading subscription_page with the default
     * "subscription_splash".
     */
    public static String  getSubscriptionPage() {
        String informStatus = "subscription_splash";
        try {
            JSONObject informJsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_SPLASH_CASE"));
            if (!informJsonObject.isNull("subscription_page")) {
                informStatus = informJsonObject.getString("subscription_page");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return informStatus;
    }

    /**
     * Same config object, reading subscription_style with the default "sub_splash".
     */
    public static String  getSubscriptionStyle() {
        String informStatus = "sub_splash";
        try {
            JSONObject informJsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_SPLASH_CASE"));
            if (!informJsonObject.isNull("subscription_style")) {
                informStatus = informJsonObject.getString("subscription_style");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return informStatus;
    }

    /**
     * Ad unit ids, each overwritten from its BIG_*_ID key once a fetch succeeds.
     */
    public static String internAdsId = "YOUR_INTERN_ADS_UNIT_ID";
    public static String nativeAdsCastId = "YOUR_NATIVE_ADS_CAST_UNIT_ID";
    public static String nativeAdsChannelId = "YOUR_NATIVE_ADS_CHANNEL_UNIT_ID";
    public static String openAdsId = "YOUR_OPEN_ADS_UNIT_ID";
    public static String rewardedAdsId = "YOUR_REWARDED_ADS_UNIT_ID";
    public static long internFrequency = 30000;
    /**
     * Compared against the stored count of shown open ads before an AppOpenManager is created.
     */
    public static long openAdsLimit = 10;
    public static int adsCounter = 0;

    public static List<PhotoFile> getSkuDetailsList() {
        return skuDetailsList;
    }

    public static List<MediaItem> getActivePurchases() {
        return activePurchases;
    }

    /**
     * Uses MediaItem equality, removes only the first match, and does nothing when the purchase is
     * absent.
     */
    public static void removePurchase(MediaItem purchase) {
        activePurchases.remove(purchase);
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show through
     * getActivePurchases.
     */
    public static void setActivePurchases(List<MediaItem> purchases)
    {
        activePurchases = purchases;
    }

    public static void setSkuDetailsList(List<PhotoFile> skuDetails) {
        skuDetailsList = skuDetails;
    }

    public static void setPurchaseHistory(List<MediaFile> purchaseHistory) {
        PageMultiDexApplication.purchaseHistory = purchaseHistory;
    }

    /**
     * Persists the flag through RemotePreferences, which isPremiumUser reads back. It requires
     * onCreate to have set preferences.
     */
    public static void setPremiumFlag(boolean flag)
    {
        preferences.setVipAccount(flag);
    }

    public static boolean isAdsEnabled() {
        return adsEnabled;
    }

    public static void setAdsEnabled(boolean adsEnabled) {
        PageMultiDexApplication.adsEnabled = adsEnabled;
    }

    /**
     * Walks the SKU fields in a fixed order and increments the persisted counter of the first one
     * equal to freeTrialSkuDefault. With the built-in defaults, the weekly, monthly and yearly
     * names all differ, so freeTrialSku is the first match and the free-trial counter goes up by
     * one. If no field matches, nothing changes.
     */
    public static void incrementSubscriptionCounter()
    {
        if(freeTrialSkuDefault.equals(weeklySku))
        {
            getPreferences().setCountWeeklySku(getPreferences().getCountWeeklySku() + 1);
        } else if(freeTrialSkuDefault.equals(weeklySaleOffSku))
        {
            getPreferences().setCountWeeklySaleOffSku(getPreferences().getCountWeeklySaleOffSku() + 1);
        } else if(freeTrialSkuDefault.equals(weeklyNotificationSku))
        {
            getPreferences().setCountWeeklyNotificationSku(getPreferences().getCountWeeklyNotificationSku() + 1);
        } else if(freeTrialSkuDefault.equals(monthlySku))
        {
            getPreferences().setCountMonthlySku(getPreferences().getCountMonthlySku() + 1);
        } else if(freeTrialSkuDefault.equals(monthlySaleOffSku))
        {
            getPreferences().setCountMonthlySaleOffSku(getPreferences().getCountMonthlySaleOffSku() + 1);
        } else if(freeTrialSkuDefault.equals(monthlyNotificationSku))
        {
            getPreferences().setCountMonthlyNotificationSku(getPreferences().getCountMonthlyNotificationSku() + 1);
        } else if(freeTrialSkuDefault.equals(yearlySku))
        {
            getPreferences().setCountYearlySku(getPreferences().getCountYearlySku() + 1);
        } else if(freeTrialSkuDefault.equals(yearlySaleOffSku))
        {
            getPreferences().setCountYearlySaleOffSku(getPreferences().getCountYearlySaleOffSku() + 1);
        } else if(freeTrialSkuDefault.equals(freeTrialSku))
        {
            getPreferences().setCountFreeTrialSku(getPreferences().getCountFreeTrialSku() + 1);
        } else if(freeTrialSkuDefault.equals(freeTrialSaleOffSku))
        {
            getPreferences().setCountFreeTrialSaleOffSku(getPreferences().getCountFreeTrialSaleOffSku() + 1);
        } else if(freeTrialSkuDefault.equals(freeTrialNotificationSku))
        {
            getPreferences().setCountFreeTrialNotificationSku(getPreferences().getCountFreeTrialNotificationSku() + 1);
        } else if(freeTrialSkuDefault.equals(lifetimeSku))
        {
            getPreferences().setCountLifetimeSku(getPreferences().getCountLifetimeSku() + 1);
        } else if(freeTrialSkuDefault.equals(lifetimeSaleOffSku))
        {
            getPreferences().setCountLifetimeSaleOffSku(getPreferences().getCountLifetimeSaleOffSku() + 1);
        }
    }

    /**
     * Uses the same first-match order as incrementSubscriptionCounter, so the two always address
     * the same counter. It returns 1 when no SKU field equals freeTrialSkuDefault.
     */
    public static int getSubscriptionCounter()
    {
        if(freeTrialSkuDefault.equals(weeklySku))
        {
            return getPreferences().getCountWeeklySku();
        } else if(freeTrialSkuDefault.equals(weeklySaleOffSku))
        {
            return getPreferences().getCountWeeklySaleOffSku();
        } else if(freeTrialSkuDefault.equals(weeklyNotificationSku))
        {
            return getPreferences().getCountWeeklyNotificationSku();
        } else if(freeTrialSkuDefault.equals(monthlySku))
        {
            return getPreferences().getCountMonthlySku();
        } else if(freeTrialSkuDefault.equals(monthlySaleOffSku))
        {
            return getPreferences().getCountMonthlySaleOffSku();
        } else if(freeTrialSkuDefault.equals(monthlyNotificationSku))
        {
            return getPreferences().getCountMonthlyNotificationSku();
        } else if(freeTrialSkuDefault.equals(yearlySku))
        {
            return getPreferences().getCountYearlySku();
        } else if(freeTrialSkuDefault.equals(yearlySaleOffSku))
        {
            return getPreferences().getCountYearlySaleOffSku();
        } else if(freeTrialSkuDefault.equals(freeTrialSku))
        {
            return getPreferences().getCountFreeTrialSku();
        } else if(freeTrialSkuDefault.equals(freeTrialSaleOffSku))
        {
            return getPreferences().getCountFreeTrialSaleOffSku();
        } else if(freeTrialSkuDefault.equals(freeTrialNotificationSku))
        {
            return getPreferences().getCountFreeTrialNotificationSku();
        } else if(freeTrialSkuDefault.equals(lifetimeSku))
        {
            return getPreferences().getCountLifetimeSku();
        } else if(freeTrialSkuDefault.equals(lifetimeSaleOffSku))
        {
            return getPreferences().getCountLifetimeSaleOffSku();
        }
        return 1;
    }

    public static List<MediaFile> getPurchaseHistory() {
        return purchaseHistory;
    }

    public static boolean isPremiumUser()
    {
        return preferences.isVipAccount();
    }

    /**
     * True only for non-premium users whose splash case is 2 or 3. Because getSplashCase defaults
     * to 3, a missing or unparsable config also yields true. Each getSplashCase call re-parses the
     * JSON.
     */
    public static boolean shouldShowSubSplash()
    {
        return !isPremiumUser() && (getSplashCase() == 2 || getSplashCase() == 3);
    }

    public static boolean isAdsAllowed()
    {
        // The && chain short-circuits, so premium users skip the network and AdManager checks. It
        // stays false until onCreate has initialized AdManager.
        return !isPremiumUser() && NetUtils.isNetworkConnected(getAppContext()) && AdManager.getInstance().isInitialized();
    }

    public static Context getAppContext() { return appContext; }

    public static RemotePreferences getPreferences() { return preferences; }

    /**
     * Lazy creation with no locking, so the first caller fixes the shared instance for the
     * process.
     */
    public BillingClientLifecycle getBillingClient() {
        if (billingClient == null) {
            billingClient = BillingClientLifecycle.getInstance(this);
        }
        return billingClient;
    }

    public BillingInAppClientLifecycle getInAppBillingClient() {
        if (inAppBillingClient == null) {
            inAppBillingClient = BillingInAppClientLifecycle.getInstance(this);
        }
        return inAppBillingClient;
    }

    /**
     * Delegates to AppDatabase.getInstance on every call and keeps no reference of its own.
     */
    public AppDatabase getDatabase() {
        return AppDatabase.getInstance(this);
    }

    /**
     * Pairs the shared adLoader with the database as the local source that getPurchaseRepository
     * passes to DataRepository.
     */
    public LocalDataSource getAdRepository() {
        return LocalDataSource.getInstance(adLoader,
                getDatabase());
    }

    public ServerFunctions getRemoteDataSource() {
        return ServerFunctionsImpl.getInstance();
    }

    /**
     * Pairs the same adLoader with ServerFunctionsImpl as the remote source for DataRepository.
     */
    public WebDataSource getSubscriptionRepository() {

        return WebDataSource.getInstance(adLoader,
                getRemoteDataSource());
    }

    /**
     * Assembles the repository from the local source, the web source and the billing client.
     * Calling it therefore creates the billing client if none exists yet.
     */
    public DataRepository getPurchaseRepository() {
        return DataRepository.getInstance(getAdRepository(),
                getSubscriptionRepository(), getBillingClient());
    }

    @Override
    public void onCreate() {

        // The context and preferences are stored before initRemoteConfig because
        // AnalyticsLogger.init and the fetch callback read them. AdManager is initialized last,
        // and isAdsAllowed checks that initialization.
        super.onCreate();

        // Forces the light theme for every activity, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        appContext = this.getApplicationContext();
        preferences = RemotePreferences.getInstance(appContext);

        initRemoteConfig();

        AdManager.getInstance().initialize(appContext);
    }

    /**
     * Starts Firebase and analytics, then sets fetch settings and in-app defaults before the one
     * asynchronous fetchAndActivate. All side effects of a fresh config happen inside its
     * completion callback.
     */
    public void initRemoteConfig() {
        // Use Firebase library.
        FirebaseApp.initializeApp(this);
        // Relies on appContext, which onCreate assigns before calling this method.
        AnalyticsLogger.init(appContext);

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder configSetting = new FirebaseRemoteConfigSettings.Builder();
        // Sets a minimum of 60 seconds between fetches that actually reach the server.
        configSetting.setMinimumFetchIntervalInSeconds(60L);
        remoteConfig.setConfigSettingsAsync(configSetting.build());
        // Values from the XML defaults resource answer getString and getLong for keys the server
        // has not supplied. The parsing getters therefore see either fetched or XML values.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // Task listeners added without an executor run on the main thread, so the static fields
        // below are written there. On failure none of them change, and the built-in values stay in
        // effect.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                    new StringBuilder().append("Remote config fetch success: ").append(task.toString());
                    NoOpHelper.noOp();
                    // Marks that a fetch succeeded, before the fields below are overwritten.
                    remoteConfigFetched = true;

                    // Each value is read from the active config, so a key missing on the server
                    // takes its value from the XML defaults rather than the built-in field value.
                    weeklySku = FirebaseRemoteConfig.getInstance().getString("BIG_WEEKLY_SKU");
                    weeklySaleOffSku = FirebaseRemoteConfig.getInstance().getString("BIG_WEEKLY_SALE_OFF_SKU");
                    weeklyNotificationSku = FirebaseRemoteConfig.getInstance().getString("BIG_WEEKLY_NOTIFICATION_SKU");
                    monthlySku = FirebaseRemoteConfig.getInstance().getString("BIG_MONTHLY_SKU");
                    monthlySaleOffSku = FirebaseRemoteConfig.getInstance().getString("BIG_MONTHLY_SALE_OFF_SKU");
                    monthlyNotificationSku = FirebaseRemoteConfig.getInstance().getString("BIG_MONTHLY_NOTIFICATION_SKU");
                    yearlySku = FirebaseRemoteConfig.getInstance().getString("BIG_YEARLY_SKU");
                    yearlySaleOffSku = FirebaseRemoteConfig.getInstance().getString("BIG_YEARLY_SALE_OFF_SKU");
                    yearlyNotificationSku = FirebaseRemoteConfig.getInstance().getString("BIG_YEARLY_NOTIFICATION_SKU");
                    freeTrialSku = FirebaseRemoteConfig.getInstance().getString("BIG_FREE_TRIAL_SKU");
                    freeTrialSaleOffSku = FirebaseRemoteConfig.getInstance().getString("BIG_FREE_TRIAL_SALE_OFF_SKU");
                    freeTrialNotificationSku = FirebaseRemoteConfig.getInstance().getString("BIG_FREE_TRIAL_NOTIFICATION_SKU");
                    lifetimeSku = FirebaseRemoteConfig.getInstance().getString("BIG_LIFETIME_SKU");
                    lifetimeSaleOffSku = FirebaseRemoteConfig.getInstance().getString("BIG_LIFETIME_SALE_OFF_SKU");
                    oldSubscriptionSkus = FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_OLD_SKU");
                    internAdsId = FirebaseRemoteConfig.getInstance().getString("BIG_INTERN_ADS_ID");
                    nativeAdsCastId = FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_ADS_CAST_ID");
                    nativeAdsChannelId = FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_ADS_CHANNEL_ID");
                    openAdsId = FirebaseRemoteConfig.getInstance().getString("BIG_OPEN_ADS_ID");
                    rewardedAdsId = FirebaseRemoteConfig.getInstance().getString("BIG_REWARDED_ADS_ID");
                    openAdsLimit = FirebaseRemoteConfig.getInstance().getLong("BIG_OPEN_ADS_LIMIT");
                    internFrequency = FirebaseRemoteConfig.getInstance().getLong("BIG_INTERN_FREQUENCY");
                    // A new version code is acted on only when it is above 24 and differs from the
                    // stored one. For example, with 25 stored, 26 clears the updated flag and
                    // stores 26, while 20 or 25 changes nothing.
                    long versionCode = FirebaseRemoteConfig.getInstance().getLong("BIG_VERSION_CODE");
                    if (versionCode > 24 && versionCode != getPreferences().getVersionCode()) {
                        getPreferences().setUpdatedApp(false);
                        getPreferences().setVersionCode(versionCode);
                    }

                    // Only non-premium users whose stored open-ad count is below openAdsLimit get
                    // an AppOpenManager. For example, with a limit of 10, a count of 9 creates one
                    // and a count of 10 does not.
                    if (!isPremiumUser() && getPreferences().getCountShowOpenAds() < openAdsLimit) {
                        AppOpenManager appOpenManager = new AppOpenManager(PageMultiDexApplication.this);
                    }

                    // Loads a rewarded ad ahead of time only when BIG_REWARD_CASE is exactly
                    // "preload".
                    if(FirebaseRemoteConfig.getInstance().getString("BIG_REWARD_CASE").equals("preload"))
                    {
                        AdManager.getInstance().loadRewardedAd(getAppContext());
                    }
                    // Requests the country on an IO thread and handles the result on the main
                    // thread. The empty error handler discards network failures and any exception
                    // thrown by handleCountry.
                    CountryRepository countryRepository = CountryRepository.getInstance(RemoteClient.getInstance().getCountryService());
                    countryRepository.getCountryObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()) // downstream notify on UI thread
                            .subscribe(country -> {
                                handleCountry(country);
                                    },
                                    t -> {}
                            );

                    // Requests the messaging token. Only a successful result is read, and nothing
                    // else follows from it in this callback.
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            if (task.isSuccessful()) {
                                String token = task.getResult();
                            }
                        }
                    });
                }
            }

            // Stores the country code on every successful lookup. Only on the first install does
            // it clear the first-install flag and log an "installer" event with that country code
            // and the device's ANDROID_ID. The flag is cleared before the event is sent, so a
            // failing send is not retried on later launches.
            private void handleCountry(Country country) throws Exception {
                getPreferences().setCountryCode(country.getCountryCode());
                if (getPreferences().isFirstInstallApp()) {
                    getPreferences().setFirstInstallApp(false);
                    Bundle bundle = new Bundle();
                    bundle.putString("country_code", country.getCountryCode());
                    bundle.putString("device_id", Settings.Secure.getString(PageMultiDexApplication.this.getContentResolver(),
                            Settings.Secure.ANDROID_ID));

                    AnalyticsLogger.sendEvent("installer", bundle);
                }
            }
        });
    }
}
