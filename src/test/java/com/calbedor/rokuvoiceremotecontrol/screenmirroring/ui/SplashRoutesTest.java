/*
 * Checks where SplashActivity sends the user for each mix of policy agreement and launch extras,
 * and that ConfirmPolicyActivity goes no further when its permission request is denied. route
 * launches one splash per call with optional "subscription_page" and "subscription_style" extras,
 * runs the clock past the splash wait, and returns the class name of the activity it started. The
 * policy flag and splashPage persist across launches, so both are reset after each test.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Where the splash goes, and the policy screen when the permissions are denied. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutesTest {

    @After
    public void reset() {
        // The routing test agrees to the policy partway through, and the agreement is stored in
        // preferences that outlive the test.
        PageMultiDexApplication.getPreferences().setPolicyAgreed(false);
        PageMultiDexApplication.splashPage = "splash_page";
    }

    /** Launches the splash with the given extras (page, style; null for none) and names where it went. */
    private static String route(String page, String style) {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // Each extra is added only when it is non-null, so route(null, null) is a bare launch with
        // no extras.
        if (page != null) {
            launch.putExtra("subscription_page", page);
        }
        if (style != null) {
            launch.putExtra("subscription_style", style);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // no ad fills, so the splash waits out its 30 s
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        // Throws an exception, and so fails the test, if the splash started nothing.
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theSplashRoutesByPolicyAndLaunchExtras() {
        // Before agreement, even a notification launch goes to the policy screen, so the policy
        // check comes before the extras.
        assertEquals(ConfirmPolicyActivity.class.getName(), route("subscription_notification", null));

        PageMultiDexApplication.getPreferences().setPolicyAgreed(true);
        // After agreement, a bare launch goes to MainActivity; a notification page picks its
        // screen by style (style 1, style 2, or the free-trial screen when no style is given), and
        // the splash page with "sub_splash" goes to the subscription splash.
        assertEquals(MainActivity.class.getName(), route(null, null));
        assertEquals(SubNotificationBuyNow1Activity.class.getName(),
                route("subscription_notification", "sale_off_buy_now_notification_1"));
        assertEquals(SubNotificationBuyNow2Activity.class.getName(),
                route("subscription_notification", "sale_off_buy_now_notification_2"));
        assertEquals(SubNotificationFreeTrialActivity.class.getName(), route("subscription_notification", null));
        assertEquals(SubSplashPageActivity.class.getName(), route("subscription_splash", "sub_splash"));
        // After these launches, splashPage reads "notification_page".
        assertEquals("notification_page", PageMultiDexApplication.splashPage);
    }

    @Test
    public void deniedPermissionsShowTheToastAndGoNoFurther() {
        ConfirmPolicyActivity policy = Robolectric.buildActivity(ConfirmPolicyActivity.class).setup().get();
        // The first Continue turns the pager to the policy's second page; the second one agrees
        // and asks for the permissions.
        tap(policy.findViewById(R.id.btnContinue));
        tap(policy.findViewById(R.id.btnContinue));
        assertTrue(PageMultiDexApplication.getPreferences().isPolicyAgreed());

        // Robolectric records the permission request as a started activity with the system's
        // request-permissions action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(policy).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(policy).getLastRequestedPermission();
        // The test expects the activity to use request code 103.
        assertEquals(103, asked.requestCode);
        // Builds one DENIED result for each requested permission and feeds the set back through
        // the activity's own result callback.
        int[] denied = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        policy.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);

        assertEquals(policy.getString(R.string.permission_require), ShadowToast.getTextOfLatestToast());
        // The denial shows the permission toast and starts no next screen.
        assertNull(shadowOf(policy).getNextStartedActivity());
    }
}
