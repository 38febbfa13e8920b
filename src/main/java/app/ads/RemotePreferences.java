/*
 * Holds app-wide settings in the private "roku_remote" SharedPreferences file: first-run and
 * review flags, account and purchase flags, per-SKU counters, SKU price strings and feature-use
 * counters. getInstance creates one instance lazily and keeps it in a static field. Every setter
 * writes its single key through the one shared Editor and commits at once. Getters read with fixed
 * defaults: true for the first-time flags, false for the account, purchase and policy flags, 0 for
 * counters and set price strings for prices. Several keys have only a setter here.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class RemotePreferences {

    /**
     * Null until the first getInstance call, then kept for as long as the class stays loaded.
     */
    public static RemotePreferences instance;
    public final SharedPreferences prefs;
    /**
     * Taken once in the constructor; every setter puts into and commits through this same Editor
     * rather than calling edit() each time.
     */
    public final SharedPreferences.Editor editor;

    public RemotePreferences(Context context) {
        // This is a separate file from the default preferences DevicePrefs uses, so the same key
        // name in both never collides; MODE_PRIVATE limits it to this app.
        prefs = context.getSharedPreferences("roku_remote", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static RemotePreferences getInstance(Context context) {
        // Only the first call's context builds the preferences; contexts passed later are ignored.
        if (instance == null) instance = new RemotePreferences(context);
        return instance;
    }

    public void setRatingAppIndex(int ratingIndex) {
        // Write-only in this class: no getter reads RATING_APP_INDEX.
        editor.putInt("RATING_APP_INDEX", ratingIndex);
        editor.commit();
    }

    public boolean isFirstReviewApp() {
        // True until setFirstReviewApp(false) commits; isExitDialogEnabled returns this same
        // value.
        return prefs.getBoolean("IS_FIRST_REVIEW_APP", true);
    }

    public void setFirstReviewApp(boolean isFirstReviewApp) {
        editor.putBoolean("IS_FIRST_REVIEW_APP", isFirstReviewApp);
        // commit runs synchronously on the caller's thread and its boolean result is ignored, as
        // in every setter here.
        editor.commit();
    }

    public boolean isFirstOpenBilling() {
        return prefs.getBoolean("IS_FIRST_OPEN_BILLING", true);
    }

    public void setFirstOpenBilling(boolean isFirstOpenBilling) {
        editor.putBoolean("IS_FIRST_OPEN_BILLING", isFirstOpenBilling);
        editor.commit();
    }

    public boolean isFirstRunApp() {
        // Independent of IS_FIRST_INSTALL_APP and IS_FIRST_TIME_LAUNCH: clearing one leaves the
        // others true.
        return prefs.getBoolean("IS_FIRST_RUN_APP", true);
    }

    public void setFirstRunApp(boolean isFirstRunApp) {
        editor.putBoolean("IS_FIRST_RUN_APP", isFirstRunApp);
        editor.commit();
    }

    public boolean isFirstInstallApp() {
        // Defaults to true like the other first-time flags; only setFirstInstallApp changes it.
        return prefs.getBoolean("IS_FIRST_INSTALL_APP", true);
    }

    public void setFirstInstallApp(boolean isFirstInstallApp) {
        editor.putBoolean("IS_FIRST_INSTALL_APP", isFirstInstallApp);
        editor.commit();
    }

    public boolean isVipAccount() {
        // False until setVipAccount(true) is called; nothing in this class derives it from the
        // purchase flags or counters.
        return prefs.getBoolean("IS_VIP_ACCOUNT", false);
    }

    public void setVipAccount(boolean isVipAccount) {
        editor.putBoolean("IS_VIP_ACCOUNT", isVipAccount);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Also defaults to true and is cleared only through setFirstTimeLaunch.
        return prefs.getBoolean("IS_FIRST_TIME_LAUNCH", true);
    }

    public void setFirstTimeLaunch(boolean isFirstTimeLaunch) {
        editor.putBoolean("IS_FIRST_TIME_LAUNCH", isFirstTimeLaunch);
        editor.commit();
    }

    public boolean isPolicyAgreed() {
        // Defaults to false, so a fresh install reads as not agreed.
        return prefs.getBoolean("POLICY_AGREED", false);
    }

    public void setPolicyAgreed(boolean isPolicyAgreed) {
        editor.putBoolean("POLICY_AGREED", isPolicyAgreed);
        editor.commit();
    }

    public void setOrderId(String orderId) {
        // Stored only; this class has no getter for ORDER_ID.
        editor.putString("ORDER_ID", orderId);
        editor.commit();
    }

    public boolean isBoughtLifetime() {
        return prefs.getBoolean("BOUGHT_LIFETIME", false);
    }

    public void setBoughtLifetime(boolean isBoughtLifetime) {
        // Nothing here links this to IS_VIP_ACCOUNT; each flag is set on its own.
        editor.putBoolean("BOUGHT_LIFETIME", isBoughtLifetime);
        editor.commit();
    }

    public void setBoughtFreeTrial(boolean isBoughtFreeTrial) {
        // BOUGHT_FREE_TRIAL has no getter here, unlike BOUGHT_LIFETIME.
        editor.putBoolean("BOUGHT_FREE_TRIAL", isBoughtFreeTrial);
        editor.commit();
    }

    public int getCountFreeTrialSku() {
        // Counters are stored as given and not incremented here: the value is whatever
        // setCountFreeTrialSku last committed, or 0 if it was never set.
        return prefs.getInt("COUNT_FREE_TRIAL_SKU", 0);
    }

    public void setCountFreeTrialSku(int countOfBuy) {
        // Any int is accepted, negative ones included; no range is checked.
        editor.putInt("COUNT_FREE_TRIAL_SKU", countOfBuy);
        editor.commit();
    }

    public int getCountFreeTrialNotificationSku() {
        return prefs.getInt("COUNT_FREE_TRIAL_NOTIFICATION_SKU", 0);
    }

    public void setCountFreeTrialNotificationSku(int countOfBuy) {
        editor.putInt("COUNT_FREE_TRIAL_NOTIFICATION_SKU", countOfBuy);
        editor.commit();
    }

    public int getCountFreeTrialSaleOffSku() {
        return prefs.getInt("COUNT_FREE_TRIAL_SALE_OFF_SKU", 0);
    }

    public void setCountFreeTrialSaleOffSku(int countOfSale) {
        editor.putInt("COUNT_FREE_TRIAL_SALE_OFF_SKU", countOfSale);
        editor.commit();
    }

    /**
     * The regular, notification and sale-off counts of one period live under separate keys, such
     * as COUNT_WEEKLY_SKU, COUNT_WEEKLY_NOTIFICATION_SKU and COUNT_WEEKLY_SALE_OFF_SKU.
     */
    public int getCountWeeklySku() {
        return prefs.getInt("COUNT_WEEKLY_SKU", 0);
    }

    public void setCountWeeklySku(int countOfBuy) {
        editor.putInt("COUNT_WEEKLY_SKU", countOfBuy);
        editor.commit();
    }

    public int getCountWeeklyNotificationSku() {
        return prefs.getInt("COUNT_WEEKLY_NOTIFICATION_SKU", 0);
    }

    public void setCountWeeklyNotificationSku(int countOfBuy) {
        editor.putInt("COUNT_WEEKLY_NOTIFICATION_SKU", countOfBuy);
        editor.commit();
    }

    public int getCountWeeklySaleOffSku() {
        return prefs.getInt("COUNT_WEEKLY_SALE_OFF_SKU", 0);
    }

    public void setCountWeeklySaleOffSku(int countOfSale) {
        editor.putInt("COUNT_WEEKLY_SALE_OFF_SKU", countOfSale);
        editor.commit();
    }

    public int getCountYearlySku() {
        return prefs.getInt("COUNT_YEARLY_SKU", 0);
    }

    public void setCountYearlySku(int countOfBuy) {
        editor.putInt("COUNT_YEARLY_SKU", countOfBuy);
        editor.commit();
    }

    public int getCountMonthlySku() {
        return prefs.getInt("COUNT_MONTHLY_SKU", 0);
    }

    public void setCountMonthlySku(int countOfBuy) {
        editor.putInt("COUNT_MONTHLY_SKU", countOfBuy);
        editor.commit();
    }

    public int getCountLifetimeSku() {
        return prefs.getInt("COUNT_LIFETIME_SKU", 0);
    }

    public void setCountLifetimeSku(int countOfBuy) {
        editor.putInt("COUNT_LIFETIME_SKU", countOfBuy);
        editor.commit();
    }

    public int getCountYearlySaleOffSku() {
        return prefs.getInt("COUNT_YEARLY_SALE_OFF_SKU", 0);
    }

    public void setCountYearlySaleOffSku(int countOfSale) {
        editor.putInt("COUNT_YEARLY_SALE_OFF_SKU", countOfSale);
        editor.commit();
    }

    public int getCountLifetimeSaleOffSku() {
        return prefs.getInt("COUNT_LIFETIME_SALE_OFF_SKU", 0);
    }

    public void setCountLifetimeSaleOffSku(int countOfSale) {
        editor.putInt("COUNT_LIFETIME_SALE_OFF_SKU", countOfSale);
        editor.commit();
    }

    public int getCountMonthlySaleOffSku() {
        return prefs.getInt("COUNT_MONTHLY_SALE_OFF_SKU", 0);
    }

    public void setCountMonthlySaleOffSku(int countOfSale) {
        editor.putInt("COUNT_MONTHLY_SALE_OFF_SKU", countOfSale);
        editor.commit();
    }

    public int getCountMonthlyNotificationSku() {
        // Each getter and its setter must use the same key string; it is written out in both
        // places with no shared constant.
        return prefs.getInt("COUNT_MONTHLY_NOTIFICATION_SKU", 0);
    }

    public void setCountMonthlyNotificationSku(int countOfBuy) {
        editor.putInt("COUNT_MONTHLY_NOTIFICATION_SKU", countOfBuy);
        editor.commit();
    }

    public String getFreeTrialSkuPrice() {
        // Returns text such as "$49.99" until setFreeTrialSkuPrice stores another string; the
        // value is never parsed as a number here.
        return prefs.getString("FREE_TRIAL_SKU_PRICE", "$49.99");
    }

    public void setFreeTrialSkuPrice(String freeTrialSkuPrice) {
        editor.putString("FREE_TRIAL_SKU_PRICE", freeTrialSkuPrice);
        editor.commit();
    }

    public String getFreeTrialNotificationSkuPrice() {
        // Falls back to "$29.99", the same default as the yearly notification price.
        return prefs.getString("FREE_TRIAL_NOTIFICATION_SKU_PRICE", "$29.99");
    }

    public void setFreeTrialNotificationSkuPrice(String freeTrialNotificationSkuPrice) {
        editor.putString("FREE_TRIAL_NOTIFICATION_SKU_PRICE", freeTrialNotificationSkuPrice);
        editor.commit();
    }

    /**
     * Every sale-off price, like every weekly price, has only a setter in this class.
     */
    public void setFreeTrialSaleOffSkuPrice(String freeTrialSaleOffSkuPrice) {
        editor.putString("FREE_TRIAL_SALE_OFF_SKU_PRICE", freeTrialSaleOffSkuPrice);
        editor.commit();
    }

    public void setWeeklySkuPrice(String weeklySkuPrice) {
        editor.putString("WEEKLY_SKU_PRICE", weeklySkuPrice);
        editor.commit();
    }

    public void setWeeklyNotificationSkuPrice(String weeklyNotificationSkuPrice) {
        editor.putString("WEEKLY_NOTIFICATION_SKU_PRICE", weeklyNotificationSkuPrice);
        editor.commit();
    }

    public void setWeeklySaleOffSkuPrice(String weeklySaleOffSkuPrice) {
        editor.putString("WEEKLY_SALE_OFF_SKU_PRICE", weeklySaleOffSkuPrice);
        editor.commit();
    }

    public String getYearlySkuPrice() {
        // Same fallback "$49.99" as the free-trial price, but the two keys are still separate.
        return prefs.getString("YEARLY_SKU_PRICE", "$49.99");
    }

    public void setYearlySkuPrice(String yearlySkuPrice) {
        editor.putString("YEARLY_SKU_PRICE", yearlySkuPrice);
        editor.commit();
    }

    public String getYearlyNotificationSkuPrice() {
        // The string is returned exactly as stored, so whatever currency symbol the setter was
        // given is kept.
        return prefs.getString("YEARLY_NOTIFICATION_SKU_PRICE", "$29.99");
    }

    public void setYearlyNotificationSkuPrice(String yearlyNotificationSkuPrice) {
        editor.putString("YEARLY_NOTIFICATION_SKU_PRICE", yearlyNotificationSkuPrice);
        editor.commit();
    }

    public void setYearlySaleOffSkuPrice(String yearlySaleOffSkuPrice) {
        editor.putString("YEARLY_SALE_OFF_SKU_PRICE", yearlySaleOffSkuPrice);
        editor.commit();
    }

    public String getMonthlySkuPrice() {
        // Falls back to "$19.99" while no monthly price has been stored.
        return prefs.getString("MONTHLY_SKU_PRICE", "$19.99");
    }

    public void setMonthlySkuPrice(String monthlySkuPrice) {
        editor.putString("MONTHLY_SKU_PRICE", monthlySkuPrice);
        editor.commit();
    }

    public void setMonthlySaleOffSkuPrice(String monthlySaleOffSkuPrice) {
        editor.putString("MONTHLY_SALE_OFF_SKU_PRICE", monthlySaleOffSkuPrice);
        editor.commit();
    }

    public String getMonthlyNotificationSkuPrice() {
        // Falls back to "$9.99", the lowest of the notification price fallbacks.
        return prefs.getString("MONTHLY_NOTIFICATION_SKU_PRICE", "$9.99");
    }

    public void setMonthlyNotificationSkuPrice(String monthlyNotificationSkuPrice) {
        editor.putString("MONTHLY_NOTIFICATION_SKU_PRICE", monthlyNotificationSkuPrice);
        editor.commit();
    }

    public String getLifetimeSkuPrice() {
        // Falls back to "$59.99" until setLifetimeSkuPrice commits.
        return prefs.getString("LIFETIME_SKU_PRICE", "$59.99");
    }

    public void setLifetimeSkuPrice(String lifetimeSkuPrice) {
        editor.putString("LIFETIME_SKU_PRICE", lifetimeSkuPrice);
        editor.commit();
    }

    public void setLifetimeSaleOffSkuPrice(String lifetimeSaleOffSkuPrice) {
        editor.putString("LIFETIME_SALE_OFF_SKU_PRICE", lifetimeSaleOffSkuPrice);
        editor.commit();
    }

    public String getCurrentDate() {
        // Returns an empty string until setCurrentDate stores one; the text is kept exactly as
        // given, with no date parsing.
        return prefs.getString("CURRENT_DATE", "");
    }

    public void setCurrentDate(String currentDate) {
        editor.putString("CURRENT_DATE", currentDate);
        editor.commit();
    }

    public void setCountryCode(String airConditioningCountry) {
        // Stored under COUNTRY_CODE; there is no getter for it in this class.
        editor.putString("COUNTRY_CODE", airConditioningCountry);
        editor.commit();
    }

    public int getCountFreeScreenMirroring() {
        // The feature-use counters keep free and reward counts apart for mirroring, text search
        // and voice search, and all default to 0.
        return prefs.getInt("COUNT_FREE_SCREEN_MIRRORING", 0);
    }

    public void setCountFreeScreenMirroring(int countForDisplay) {
        editor.putInt("COUNT_FREE_SCREEN_MIRRORING", countForDisplay);
        editor.commit();
    }

    public int getCountRewardScreenMirroring() {
        // Reward counters are separate keys from the free ones: setting
        // COUNT_REWARD_SCREEN_MIRRORING leaves COUNT_FREE_SCREEN_MIRRORING unchanged.
        return prefs.getInt("COUNT_REWARD_SCREEN_MIRRORING", 0);
    }

    public void setCountRewardScreenMirroring(int countDisplayForCreditSystem) {
        editor.putInt("COUNT_REWARD_SCREEN_MIRRORING", countDisplayForCreditSystem);
        editor.commit();
    }

    public int getCountFreeSearchByText() {
        return prefs.getInt("COUNT_FREE_SEARCH_BY_TEXT", 0);
    }

    public void setCountFreeSearchByText(int countForSearch) {
        editor.putInt("COUNT_FREE_SEARCH_BY_TEXT", countForSearch);
        editor.commit();
    }

    public int getCountRewardSearchByText() {
        return prefs.getInt("COUNT_REWARD_SEARCH_BY_TEXT", 0);
    }

    public void setCountRewardSearchByText(int countForSearchForCreditSystem) {
        editor.putInt("COUNT_REWARD_SEARCH_BY_TEXT", countForSearchForCreditSystem);
        editor.commit();
    }

    public int getCountFreeSearchByVoice() {
        return prefs.getInt("COUNT_FREE_SEARCH_BY_VOICE", 0);
    }

    public void setCountFreeSearchByVoice(int countVoice) {
        editor.putInt("COUNT_FREE_SEARCH_BY_VOICE", countVoice);
        editor.commit();
    }

    public int getCountRewardSearchByVoice() {
        return prefs.getInt("COUNT_REWARD_SEARCH_BY_VOICE", 0);
    }

    public void setCountRewardSearchByVoice(int countVoiceForCreditSystem) {
        editor.putInt("COUNT_REWARD_SEARCH_BY_VOICE", countVoiceForCreditSystem);
        editor.commit();
    }

    public int getCountShowOpenAds() {
        // Defaults to 0; like the other counters, it changes only through its setter.
        return prefs.getInt("COUNT_SHOW_OPEN_ADS", 0);
    }

    public void setCountShowOpenAds(int countShow) {
        editor.putInt("COUNT_SHOW_OPEN_ADS", countShow);
        editor.commit();
    }

    public long getVersionCode() {
        // Read with getLong, so the key must hold a long; falls back to 24 when nothing is stored.
        return prefs.getLong("VERSION_CODE", 24);
    }

    public void setVersionCode(long versionCode) {
        // putLong matches the getLong in getVersionCode; the key must stay a long for that read to
        // work.
        editor.putLong("VERSION_CODE", versionCode);
        editor.commit();
    }

    public boolean isUpdatedApp() {
        // False until setUpdatedApp(true) commits.
        return prefs.getBoolean("UPDATED_APP", false);
    }

    public void setUpdatedApp(boolean isUpdated) {
        editor.putBoolean("UPDATED_APP", isUpdated);
        editor.commit();
    }

    public long getFlashSaleTimeRemaining() {
        // Returns -1 when nothing is stored; a stored -1 reads the same as an absent value.
        return prefs.getLong("TIME_FLASH_SALE_REMAINING", -1);
    }

    public void setFlashSaleTimeRemaining(long timeRemaining) {
        // Any long is stored, including -1, which getFlashSaleTimeRemaining then cannot tell apart
        // from unset.
        editor.putLong("TIME_FLASH_SALE_REMAINING", timeRemaining);
        editor.commit();
    }

    public void setOpenAdsEnabled(boolean isOpenAdsEnabled) {
        // OPEN_ADS_ENABLED is written here but not read by this class.
        editor.putBoolean("OPEN_ADS_ENABLED", isOpenAdsEnabled);
        editor.commit();
    }

    /*
     * The paywall and start-screen flags (Splash, Main and the paywalls). Each one is its own key,
     * read with the default given; nothing else writes the read ones, so they keep it until set.
     */

    /** Whether closing a paywall shows an interstitial first (default false). */
    public boolean isCloseAdEnabled() {
        return prefs.getBoolean("CLOSE_AD_ENABLED", false);
    }

    /** Whether a paywall is on screen; cleared when one closes. */
    public void setSubNotificationOpen(boolean isOpen) {
        // SUB_NOTIFICATION_OPEN has no getter in this class.
        editor.putBoolean("SUB_NOTIFICATION_OPEN", isOpen);
        editor.commit();
    }

    /** The offer line of the buy-now paywall (default empty). */
    public String getOfferText() {
        return prefs.getString("OFFER_TEXT", "");
    }

    /** The count of the current day, reset to 0 on the first launch of a day. */
    public void setDailyCount(int count) {
        // Write-only in this class; no getter reads DAILY_COUNT.
        editor.putInt("DAILY_COUNT", count);
        editor.commit();
    }

    public void setLaunchFlag(boolean flag) {
        // LAUNCH_FLAG, STARTUP_FLAG and SESSION_FLAG are three separate keys, and each is only
        // written in this class.
        editor.putBoolean("LAUNCH_FLAG", flag);
        editor.commit();
    }

    public void setStartupFlag(boolean flag) {
        editor.putBoolean("STARTUP_FLAG", flag);
        editor.commit();
    }

    public void setSessionFlag(boolean flag) {
        editor.putBoolean("SESSION_FLAG", flag);
        editor.commit();
    }

    /**
     * Whether Back on the Remote tab asks through the rate dialog instead of a second Back: until
     * the user submits a rating (NetUtils.showRateDialog clears the review flag).
     */
    public boolean isExitDialogEnabled() {
        // No key of its own: setFirstReviewApp(false) turns this off too.
        return isFirstReviewApp();
    }
}
