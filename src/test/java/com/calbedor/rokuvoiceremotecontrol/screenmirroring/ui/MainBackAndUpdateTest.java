/*
 * Drives MainActivity under Robolectric to check Back across tabs, the double-Back exit, the
 * update dialog and the first-run path. Each test sets preferences and remote-config defaults
 * through PageMultiDexApplication before building the activity, because setup reads them. reset
 * then restores the static splash page, the review flag and an empty defaults map, so no test sees
 * another's state. shownTab drains the main looper before it reads fragmentContent, so pending tab
 * switches are applied first.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.dialog.AppReviewDialog;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.dialog.UpdateDialog;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment.RemoteFragment;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment.SettingFragment;
import com.connectsdk.discovery.DiscoveryManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The tab host's Back and its update dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainBackAndUpdateTest {

    /**
     * Registers the provider for ProcessLifecycleOwnerInitializer before each test, so the process
     * lifecycle owner exists when MainActivity is built.
     */
    @Before
    public void startLibraryProviders() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @After
    public void reset() {
        // DiscoveryManager is a static singleton; destroying it keeps one test's discovery state
        // out of the next.
        DiscoveryManager.destroy();
        // Drops the BIG_VERSION_CODE default that the first test installs.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.<String, Object>emptyMap());
        // splashPage is static, and the first-run test leaves it at "remote_control_page".
        PageMultiDexApplication.splashPage = "splash_page";
        // Tests set the review flag to false to skip the rate dialog, and the first-run test needs
        // it true, so it is put back to true after each test.
        PageMultiDexApplication.getPreferences().setFirstReviewApp(true);
    }

    /**
     * Fragment commits from a tab tap or a Back press run on the main looper, so fragmentContent
     * is read only after the looper is drained.
     */
    private static Fragment shownTab(MainActivity main) {
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContent);
    }

    @Test
    public void backReturnsToRemoteThenExitsAndTheUpdateDialogOpensTheStore() {
        // With this default, and with firstRun and updatedApp both false, setup is expected to
        // show UpdateDialog straight away.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                Collections.<String, Object>singletonMap("BIG_VERSION_CODE", 25));
        PageMultiDexApplication.getPreferences().setFirstRunApp(false);
        PageMultiDexApplication.getPreferences().setUpdatedApp(false);
        // rated already: no rate dialog on exit
        PageMultiDexApplication.getPreferences().setFirstReviewApp(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update instanceof UpdateDialog);
        tap(update.findViewById(R.id.btnUpdate));
        assertFalse(update.isShowing());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        assertTrue(PageMultiDexApplication.getPreferences().isUpdatedApp());

        tap(main.findViewById(R.id.btnSetting));
        assertTrue(shownTab(main) instanceof SettingFragment);
        // Back on a tab other than Remote switches to Remote instead of leaving.
        main.onBackPressed();
        assertTrue(shownTab(main) instanceof RemoteFragment);

        // On Remote, the first Back only shows the click_exit_again toast, and the activity stays
        // open; the next Back finishes it.
        main.onBackPressed();
        assertEquals(main.getString(R.string.click_exit_again), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOnATabOpenedFromAnotherScreenShowsRemoteThenExits() {
        PageMultiDexApplication.getPreferences().setFirstRunApp(false);
        PageMultiDexApplication.getPreferences().setUpdatedApp(true);
        PageMultiDexApplication.getPreferences().setFirstReviewApp(false);
        // The test expects an extra of 3 under MainActivity's canonical name to open MainActivity
        // on SettingFragment, as the assertion below checks.
        Intent settingTab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.class.getCanonicalName(), 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, settingTab).setup().get();
        assertTrue(shownTab(main) instanceof SettingFragment);

        main.onBackPressed();
        assertTrue(shownTab(main) instanceof RemoteFragment);
        // Besides the fragment, the bottom bar must mark Remote as active; this is checked by the
        // resource the icon's drawable was created from.
        assertEquals(R.drawable.ic_remote_active,
                shadowOf(main.binding.remoteIcon.getDrawable()).getCreatedFromResId());
        // the test clock starts near 0: let more than the 2 s double-Back window pass since "boot"
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        main.onBackPressed();
        assertEquals(main.getString(R.string.click_exit_again), ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void recreatingTheTabHostKeepsTheOneTabItShowed() {
        PageMultiDexApplication.getPreferences().setFirstRunApp(false);
        PageMultiDexApplication.getPreferences().setUpdatedApp(true);
        // updatedApp is true, so no update dialog covers the tab bar during setup.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(controller.get().findViewById(R.id.btnSetting));
        assertTrue(shownTab(controller.get()) instanceof SettingFragment);

        // recreate destroys and rebuilds the activity, so the saved fragment state comes back. The
        // count shows that onCreate did not add a second tab on top of the restored one.
        MainActivity main = controller.recreate().get();
        assertTrue(shownTab(main) instanceof SettingFragment);
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab.getId() == R.id.fragmentContent).count());
    }

    @Test
    public void theFirstOpenShowsTheStartScreenAndBackOnRemoteAsksForARatingUntilRated() {
        // On a first run, setup is expected to start SubSplashPageActivity and to set splashPage
        // to "remote_control_page". It shows no dialog. reset leaves firstReviewApp true, so Back
        // on Remote asks for a rating.
        PageMultiDexApplication.getPreferences().setFirstRunApp(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(SubSplashPageActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("remote_control_page", PageMultiDexApplication.splashPage);
        assertNull(ShadowDialog.getLatestDialog());
        main.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof AppReviewDialog);
        // Closing the rate dialog with btnClose finishes the activity without a second Back.
        tap(rate.findViewById(R.id.btnClose));
        assertTrue(main.isFinishing());
    }
}
