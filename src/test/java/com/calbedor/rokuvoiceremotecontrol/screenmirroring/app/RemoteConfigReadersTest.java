/*
 * Checks PageMultiDexApplication's per-page remote config readers. Each reader parses a JSON
 * string held under one config key and takes the value for a page key. When the page is absent or
 * the JSON does not parse, it falls back to 3 trials, 3 rewards, "hybrid" and "yes". Values are
 * set as config defaults and cleared after each test.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.app;

import static org.junit.Assert.assertEquals;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigReadersTest {

    /**
     * Both keys hold JSON text, not structured values; the readers parse it on each call.
     */
    private static void config(String functionCase, String openAdsShow) {
        Map<String, Object> values = new HashMap<>();
        values.put("BIG_SUBSCRIPTION_FUNCTION_CASE", functionCase);
        values.put("BIG_OPEN_ADS_SHOW", openAdsShow);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
    }

    @After
    public void dropValues() {
        // Clears the defaults so later tests start with no config values.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
    }

    @Test
    public void readersTakeThePresentKeyAndFallBackOnAMissingKeyOrInvalidJson() {
        config("{\"cast_page\":{\"number_trial_function\":5,\"number_hybrid_reward\":2,\"case\":\"reward\"}}",
                "{\"photo_page\":\"no\"}");
        assertEquals(5, PageMultiDexApplication.getTrialFunctionCount("cast_page"));
        assertEquals(2, PageMultiDexApplication.getHybridRewardCount("cast_page"));
        assertEquals("reward", PageMultiDexApplication.getFunctionCase("cast_page"));
        assertEquals("no", PageMultiDexApplication.getOpenAdsShow("photo_page"));

        // No "remote_page" or "video_page" entry, so every reader returns its fallback.
        assertEquals(3, PageMultiDexApplication.getTrialFunctionCount("remote_page"));
        assertEquals(3, PageMultiDexApplication.getHybridRewardCount("remote_page"));
        assertEquals("hybrid", PageMultiDexApplication.getFunctionCase("remote_page"));
        assertEquals("yes", PageMultiDexApplication.getOpenAdsShow("video_page"));

        // Truncated JSON and non-JSON take the same fallbacks, even for pages that were present
        // above.
        config("{\"cast_page\":", "not json");
        assertEquals(3, PageMultiDexApplication.getTrialFunctionCount("cast_page"));
        assertEquals(3, PageMultiDexApplication.getHybridRewardCount("cast_page"));
        assertEquals("hybrid", PageMultiDexApplication.getFunctionCase("cast_page"));
        assertEquals("yes", PageMultiDexApplication.getOpenAdsShow("photo_page"));
    }
}
