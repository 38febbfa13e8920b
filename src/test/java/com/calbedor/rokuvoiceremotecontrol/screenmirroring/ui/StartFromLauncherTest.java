/*
 * Follows the app's launch path: the package's launch intent, then the splash, the two-page policy
 * screen with permissions granted, and MainActivity, where the Remote tab is expected. Each screen
 * is built from the intent the previous one started and is printed as it opens. A second test
 * switches between the four tabs. For the whole class, an EcpTv server and a CountryLookupServer
 * run on the local machine, and system properties point the app's country lookup and SSDP address
 * at them.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment.CastFragment;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment.ChannelFragment;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment.RemoteFragment;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment.SettingFragment;
import com.connectsdk.discovery.DiscoveryManager;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.CountryLookupServer;
import standin.EcpTv;

/**
 * The app's start as a user makes it (README "Start"): the launcher intent, the splash, the policy
 * pages with the permissions granted, then the tab host. It prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFromLauncherTest {
    /**
     * Shared by all tests in the class; it is started once and stopped once.
     */
    private static EcpTv tv;
    private static CountryLookupServer country;

    @BeforeClass
    public static void startStandIns() throws Exception {
        tv = EcpTv.start("127.0.0.1", 8060, "stubs/standin/ecp-tv.txt", 0);
        // Created with port 0 and a ranges file. The lookup URL is built from getPort() after
        // start, not from the 0 passed in.
        country = new CountryLookupServer(0, "stubs/standin/country-ranges.csv");
        country.start();
        // Both properties must be set before any activity is built, since the app reads these
        // addresses at that time.
        System.setProperty("country.lookup.url", "http://127.0.0.1:" + country.getPort() + "/");
        System.setProperty("ssdp.address", "127.0.0.1:" + tv.ssdpPort());
    }

    @AfterClass
    public static void stopStandIns() {
        tv.stop();
        country.stop();
        // Points the lookup at a different local address once this class's server is gone, so
        // later classes do not reach the stopped server.
        System.setProperty("country.lookup.url", "http://127.0.0.1:9/");
    }

    @Before
    public void startLibraryProviders() {
        // Sets up the process lifecycle owner through its initializer provider before any activity
        // is built.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @After
    public void stopDiscovery() {
        // Drops the discovery manager that MainActivity started, so the next test starts a fresh
        // one.
        DiscoveryManager.destroy();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() drives the activity through create, start, resume and visible before it is
        // printed and returned.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("screen: " + activity.getClass().getSimpleName());
        return activity;
    }

    private static Intent next(Activity from, Class<? extends Activity> expected) {
        // Consumes the next started intent, asserts its target class, and returns it so the caller
        // can build that screen from it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Fragment shownTab(MainActivity main) {
        // Runs pending fragment transactions first; without this, findFragmentById can still
        // return the previous tab.
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContent);
    }

    @Test
    public void launcherGoesThroughThePolicyPagesToTheRemoteTab() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher entry must resolve to SplashActivity.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = open(SplashActivity.class, launch);
        // no ad fills, so the splash waits out its 30 s and routes
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        // With the policy not yet agreed, the splash's route is the policy screen.
        ConfirmPolicyActivity policy = open(ConfirmPolicyActivity.class, next(splash, ConfirmPolicyActivity.class));

        // Grants these four permissions beforehand, which lets the second Continue go on to
        // MainActivity instead of ending at the permission toast.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        tap(policy.findViewById(R.id.btnContinue));
        // The first Continue only turns the pager to the second page.
        assertEquals(1, policy.binding.viewPager.getCurrentItem());
        tap(policy.findViewById(R.id.btnContinue));

        MainActivity main = open(MainActivity.class, next(policy, MainActivity.class));
        Fragment tab = shownTab(main);
        System.out.println("tab: " + tab.getClass().getSimpleName());
        assertTrue(tab instanceof RemoteFragment);
    }

    @Test
    public void eachTabShowsItsFragment() {
        // Built without extras, MainActivity opens on its default tab; each tab button then swaps
        // the fragment in fragmentContent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.btnChannel));
        assertTrue(shownTab(main) instanceof ChannelFragment);
        tap(main.findViewById(R.id.btnCast));
        assertTrue(shownTab(main) instanceof CastFragment);
        tap(main.findViewById(R.id.btnSetting));
        assertTrue(shownTab(main) instanceof SettingFragment);
        tap(main.findViewById(R.id.btnRemote));
        assertTrue(shownTab(main) instanceof RemoteFragment);
    }
}
