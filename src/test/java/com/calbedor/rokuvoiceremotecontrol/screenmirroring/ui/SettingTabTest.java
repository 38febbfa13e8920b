/*
 * Tests the Setting tab of MainActivity by tapping its rows with Taps.tap and checking what each
 * row starts, shows or stores: the feedback mail, the review dialog's store link, the share
 * intent, the restore toast, the premium page, and the vibration and touchpad toggles that the
 * Remote tab then reads. Each test builds a fresh activity through settingTab. The app-wide state
 * the tests change (the premium flag, splashPage and the discovery manager) is put back after
 * every test, so one test's changes do not reach the next.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.Taps.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.dialog.AppReviewDialog;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment.RemoteFragment;
import com.connectsdk.discovery.DiscoveryManager;

import app.ads.DevicePrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The Setting tab's rows, tapped as a user does from the tab host. */
@RunWith(RobolectricTestRunner.class)
public class SettingTabTest {

    /**
     * Runs before every test so the process lifecycle owner is set up by its initializer provider
     * before MainActivity is built.
     */
    @Before
    public void startLibraryProviders() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @After
    public void reset() {
        // Drops the discovery manager that MainActivity started, so the next test builds a fresh
        // one.
        DiscoveryManager.destroy();
        // The premium test sets this flag to true, and later tests expect the non-premium path.
        PageMultiDexApplication.setPremiumFlag(false);
        // A premium tap sets splashPage to "setting_page", so the default is written back here.
        PageMultiDexApplication.splashPage = "splash_page";
    }

    /**
     * Builds MainActivity opened on the Setting tab and runs it to resumed. The first-run flag
     * must be cleared before the build, or the start screen is shown instead.
     */
    private static MainActivity settingTab() {
        // not the first open, which shows the start screen
        PageMultiDexApplication.getPreferences().setFirstRunApp(false);
        // The extra is keyed by MainActivity's canonical name; 3 is the value these tests use to
        // land on the Setting tab.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.class.getCanonicalName(), 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs the posted work, including the tab's fragment transaction, before any tap reaches a
        // row.
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Pops the next started intent from the shadow's queue, so each call consumes it. It returns
     * null when nothing has started since the last call, which is how the three-star case and the
     * premium case show that nothing opened.
     */
    private static Intent started(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    /** Rates with the given star and submits; answers what the submit started. */
    private static Intent rate(MainActivity main, int star) {
        // Opens the review dialog, picks the star button whose view id is passed in, then submits.
        tap(main.findViewById(R.id.btnRate));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog is the review dialog, so a different dialog cannot stand
        // in for it.
        assertTrue(dialog instanceof AppReviewDialog);
        tap(dialog.findViewById(star));
        tap(dialog.findViewById(R.id.btnSubmit));
        // Submit closes the dialog whichever star was picked.
        assertFalse(dialog.isShowing());
        return started(main);
    }

    @Test
    public void eachSettingActionDoesItsJob() {
        MainActivity main = settingTab();

        // Contact builds an ACTION_SENDTO mail intent whose EXTRA_EMAIL array holds exactly one
        // address, the email_feedback string.
        tap(main.findViewById(R.id.btnContact));
        Intent mail = started(main);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{main.getString(R.string.email_feedback)},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // Three stars starts nothing, so rate returns null. Five stars opens the store page for
        // this package through a market: link.
        assertNull(rate(main, R.id.btnRate3));
        Intent store = rate(main, R.id.btnRate5);
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());

        tap(main.findViewById(R.id.btnShare));
        // The started intent carries the send intent as its EXTRA_INTENT, as a chooser does, so
        // the test unwraps it before checking the action and text.
        Intent share = started(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the share text is fixed: the store web link for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + main.getPackageName()));

        tap(main.findViewById(R.id.btnRestorePurchase));
        // Restore ends here in the error toast.
        assertEquals(main.getString(R.string.restore_message_error), ShadowToast.getTextOfLatestToast());

        // Without premium, the tap opens the subscription page and records "setting_page" as the
        // page it came from.
        tap(main.findViewById(R.id.btnPremium));
        assertEquals(SubSplashPageActivity.class.getName(), started(main).getComponent().getClassName());
        assertEquals("setting_page", PageMultiDexApplication.splashPage);
        // With the flag set, the same tap starts nothing and shows the premium toast instead.
        PageMultiDexApplication.setPremiumFlag(true);
        tap(main.findViewById(R.id.btnPremium));
        assertNull(started(main));
        assertEquals(main.getString(R.string.premium_button_desc_02), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTogglesStoreTheirPrefsAndTheRemoteTabFollows() {
        MainActivity main = settingTab();
        Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);

        // The first tap turns vibration on, stores it in DevicePrefs and vibrates once; the
        // vibrator shadow records the 200 ms of that vibration.
        tap(main.findViewById(R.id.btnVibration));
        assertTrue(DevicePrefs.isVibrationWhileControlling(main));
        assertEquals(200L, shadowOf(vibrator).getMilliseconds());
        tap(main.findViewById(R.id.btnTouchpad));
        assertTrue(DevicePrefs.isTouchpadWhileControlling(main));

        // With the touchpad preference on, the Remote tab shows the touchpad layout and hides the
        // button layout.
        tap(main.findViewById(R.id.btnRemote));
        RemoteFragment remote = (RemoteFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContent);
        assertEquals(View.VISIBLE, remote.binding.touchpadControlLayout.getVisibility());
        assertEquals(View.GONE, remote.binding.buttonControlLayout.getVisibility());

        // Going back to Setting and tapping each toggle a second time turns both preferences off.
        tap(main.findViewById(R.id.btnSetting));
        tap(main.findViewById(R.id.btnVibration));
        tap(main.findViewById(R.id.btnTouchpad));
        assertFalse(DevicePrefs.isVibrationWhileControlling(main));
        assertFalse(DevicePrefs.isTouchpadWhileControlling(main));
        tap(main.findViewById(R.id.btnRemote));
        // The fragment is looked up again after the tab switch, because the one shown now may be a
        // new instance.
        remote = (RemoteFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContent);
        assertEquals(View.GONE, remote.binding.touchpadControlLayout.getVisibility());
    }
}
