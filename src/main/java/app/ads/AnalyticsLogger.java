/*
 * Sends Firebase Analytics events through one static FirebaseAnalytics handle shared by every
 * method. logEvent and sendEvent call that handle directly. The other helpers put their arguments
 * into a Bundle under fixed parameter keys, pick a fixed event name or take one from the caller,
 * and pass both to sendEvent unchanged. init must run before any log call: until it sets the
 * handle the field is null, and every log method then fails with a NullPointerException.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsLogger {

    /**
     * Written only by init; logEvent and sendEvent read it without a null check.
     */
    public static FirebaseAnalytics firebaseAnalytics;

    public static void logEvent(String event) {
        Bundle params = new Bundle();
        // The event name is both the event and the single parameter's key and value, so
        // logEvent("open") sends event open with params {open="open"}.
        params.putString(event, event);
        firebaseAnalytics.logEvent(event, params);
    }

    public static void sendEvent(String event, Bundle params) {
        firebaseAnalytics.logEvent(event, params);
    }

    public static void logLoadAdError(String adType) {
        Bundle params = new Bundle();
        params.putString("big_ad_type", adType);
        sendEvent("big_load_ad_error", params);
    }

    public static void logPurchase(String screenTitle, String buttonId, String purchaseType, String purchaseSKU, String purchaseFrom, int numberOfAttempts) {
        Bundle params = new Bundle();
        params.putString("big_screen_title", screenTitle);
        params.putString("big_button_id", buttonId);
        params.putString("big_purchase_type", purchaseType);
        params.putString("big_purchase_sku", purchaseSKU);
        params.putString("big_purchase_from", purchaseFrom);
        // The only numeric parameter in this class; putInt keeps it an integer in the Bundle
        // rather than text.
        params.putInt("number_of_attempts", numberOfAttempts);
        sendEvent("big_purchase", params);
    }

    public static void logPurchaseStatus(String screenTitle, String buttonId, String purchaseType, String purchaseSKU, String purchaseFrom, String purchaseStatus) {
        Bundle params = new Bundle();
        params.putString("big_screen_title", screenTitle);
        params.putString("big_button_id", buttonId);
        params.putString("big_purchase_type", purchaseType);
        params.putString("big_purchase_sku", purchaseSKU);
        params.putString("big_purchase_from", purchaseFrom);
        // Same first five keys as logPurchase; only this status key and the event name differ, so
        // both events carry the same screen, button and SKU fields.
        params.putString("big_purchase_status", purchaseStatus);
        sendEvent("big_purchase_status", params);
    }

    public static void logScreenEvent(String event, String screenTitle, String screenType, String buttonId) {
        Bundle params = new Bundle();
        params.putString("big_screen_title", screenTitle);
        params.putString("big_screen_type", screenType);
        params.putString("big_button_id", buttonId);
        // Unlike logScreenView and logSelectButton, the event name comes from the caller while the
        // parameter keys stay fixed.
        sendEvent(event, params);
    }

    public static void logScreenView(String screenTitle, String screenType) {
        Bundle params = new Bundle();
        params.putString("big_screen_title", screenTitle);
        params.putString("big_screen_type", screenType);
        sendEvent("big_screen_view", params);
    }

    public static void logSelectButton(String screenTitle, String screenType, String buttonId) {
        Bundle params = new Bundle();
        params.putString("big_screen_title", screenTitle);
        params.putString("big_screen_type", screenType);
        params.putString("big_button_id", buttonId);
        sendEvent("big_select_button", params);
    }

    /**
     * Remote Config is started by PageMultiDexApplication.initRemoteConfig, the caller of this.
     */
    public static void init(Context context) {
        AnalyticsLogger.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }
}
