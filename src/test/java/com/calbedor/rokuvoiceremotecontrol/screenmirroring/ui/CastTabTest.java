/*
 * Drives MainActivity opened on its Cast tab under Robolectric: each test taps a button and reads
 * the next started intent off the activity's shadow to learn which screen the tap would open.
 * Firebase Remote Config defaults set by the tests choose, per button, whether the interstitial
 * runs and how screen mirroring unlocks, and resetConfig empties them after each test so no case
 * leaks into the next. Runtime permission prompts are answered by hand through answerPermissions.
 * The banner test pumps the main looper one task at a time to catch the connectivity receiver's
 * banner request while it is still pending.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.dialog.RewardDialog;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment.CastFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The Cast tab: each entry opens its screen, mirroring follows its unlock mode, the banner slot. */
@RunWith(RobolectricTestRunner.class)
public class CastTabTest {
    private MainActivity main;

    @Before
    public void openCastTab() {
        // Registers the process lifecycle owner before the activity is built, as Robolectric does
        // not start this library content provider for the test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        TestMedia.install();
        // The extra keyed by MainActivity's canonical name picks the opening tab; 2 is the Cast
        // tab, and ChannelTabTest passes 1 for the Channel tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.class.getCanonicalName(), 2);
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // past the first-open start screen
        while (shadowOf(main).getNextStartedActivity() != null) ;
    }

    @After
    public void resetConfig() {
        // Empties the remote-config defaults that mirroringCase and eachEntryOpensItsScreen
        // install, so the next test does not inherit them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.<String, Object>emptyMap());
    }

    /**
     * Taps the button and names what it started: the class name for an explicit intent, the action
     * for an implicit one, or null when nothing started. getNextStartedActivity removes the intent
     * from the shadow's queue, so each call sees the next one.
     */
    private String opened(int button) {
        tap(main.findViewById(button));
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    /** The screen a tap opened, shown. */
    private String shown(int button) throws Exception {
        String screen = opened(button);
        // Runs the opened screen through setup with an explicit intent, so a screen that throws
        // while being created fails the test; a null from opened makes Class.forName throw.
        Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), new Intent().setClassName(main, screen)).setup();
        return screen;
    }

    /**
     * Answers the activity's last permission request. On grant the shadow application grants the
     * permissions and results stays all zeros, which equals PERMISSION_GRANTED; on deny every
     * entry becomes PERMISSION_DENIED. Idling the looper lets the activity act on the answer
     * before the caller checks what started.
     */
    private void answerPermissions(boolean grant) {
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        else Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        // storage, camera and mic asked and granted: the screen opens (ads on and every
        // home_page_<x>_page "yes" by default: the interstitial fills nothing)
        assertNotEquals(AudioActivity.class.getName(), opened(R.id.btnAudio));
        answerPermissions(true);
        // Granting started the screen, read straight from the shadow's queue.
        assertEquals(AudioActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PageMultiDexApplication.isAdsEnabled());
        // Permissions are already granted, so from here each tap starts its screen without another
        // prompt.
        assertEquals(PhotoActivity.class.getName(), shown(R.id.btnPhoto));
        assertEquals(VideoActivity.class.getName(), shown(R.id.btnVideo));
        assertEquals(AudioActivity.class.getName(), shown(R.id.btnAudio));
        assertEquals(ImageSearchActivity.class.getName(), shown(R.id.btnImageSearch));
        assertEquals(IPTVActivity.class.getName(), shown(R.id.btnIPTV));
        // without the interstitial
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.<String, Object>singletonMap(
                "BIG_INTERN_CASE", "{\"home_page_photo_page\":\"no\"}"));
        // With home_page_photo_page set to no, the tap skips the interstitial and still opens
        // PhotoActivity.
        assertEquals(PhotoActivity.class.getName(), opened(R.id.btnPhoto));
    }

    @Test
    public void deniedPermissionsKeepTheScreenClosed() {
        assertNotEquals(PhotoActivity.class.getName(), opened(R.id.btnPhoto));
        // Denying must start nothing and show the permission_require toast instead.
        answerPermissions(false);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.permission_require), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Stores the JSON under btn_screen_mirroring inside BIG_SUBSCRIPTION_FUNCTION_CASE; json is
     * spliced in raw, so it must itself be a JSON value.
     */
    private void mirroringCase(String json) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.<String, Object>singletonMap(
                "BIG_SUBSCRIPTION_FUNCTION_CASE", "{\"btn_screen_mirroring\":" + json + "}"));
    }

    @Test
    public void mirroringFollowsItsUnlockMode() throws Exception {
        // use_function: two free uses, then the paywall
        mirroringCase("{\"case\":\"use_function\",\"number_trial_function\":2}");
        // With number_trial_function 2, taps one and two open the mirroring screen, tap three
        // opens SubSplashPageActivity, and the stored free count stays at 2.
        assertEquals(ScreenMirroringActivity.class.getName(), shown(R.id.btnScreenMirroring));
        assertEquals(ScreenMirroringActivity.class.getName(), opened(R.id.btnScreenMirroring));
        assertEquals(SubSplashPageActivity.class.getName(), opened(R.id.btnScreenMirroring));
        assertEquals(2, PageMultiDexApplication.getPreferences().getCountFreeScreenMirroring());

        // only_reward: the reward dialog; no rewarded ad fills, so nothing opens
        mirroringCase("{\"case\":\"only_reward\"}");
        // Null means no intent started: only the reward dialog appears.
        assertNull(opened(R.id.btnScreenMirroring));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RewardDialog);
        // Dismissed, and the dialog record reset below, so the hybrid case's dialog cannot be
        // confused with this one.
        ShadowDialog.getLatestDialog().dismiss();

        // hybrid: rewards while under the count, then the paywall and a new cycle
        mirroringCase("{\"case\":\"hybrid\",\"number_hybrid_reward\":1,\"subscription_page\":\"subscription_notification\"}");
        ShadowDialog.reset();
        assertNull(opened(R.id.btnScreenMirroring));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RewardDialog);
        // Setting the reward count to number_hybrid_reward (1) makes the next tap reach the
        // paywall; subscription_notification selects SubNotificationFreeTrialActivity, and the
        // count drops back to 0 to start a new cycle.
        PageMultiDexApplication.getPreferences().setCountRewardScreenMirroring(1);
        assertEquals(SubNotificationFreeTrialActivity.class.getName(), opened(R.id.btnScreenMirroring));
        assertEquals(0, PageMultiDexApplication.getPreferences().getCountRewardScreenMirroring());
        assertFalse(PageMultiDexApplication.isPremiumUser());
    }

    @Test
    public void bannerSlotLoadsOnCreateAndWhenConnectivityReturns() {
        // The Cast tab's fragment sits in fragmentContent; its binding exposes the banner card.
        CastFragment cast = (CastFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContent);
        // no fill: the slot hides
        assertEquals(View.GONE, cast.binding.cardAd.getVisibility());

        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Runs only the broadcast's delivery, leaving anything the receiver posted still queued.
        looper.runOneTask();
        // the receiver asked for a banner: its no-fill answer is pending
        assertFalse(looper.isIdle());
        // Draining the queue delivers the no-fill answer, after which the card must still be
        // hidden.
        looper.idle();
        assertEquals(View.GONE, cast.binding.cardAd.getVisibility());
    }
}
