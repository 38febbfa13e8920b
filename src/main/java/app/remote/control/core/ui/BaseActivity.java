package app.remote.control.core.ui;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.SubSplashPageActivity;

/**
 * Base of the tab host and the media screens: the "go home" exit those screens offer from their
 * back button, and the start screen MainActivity shows on a first open.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Leaves the app the way MainActivity's exit does: ads off, every activity of the task
     * finished, so the user lands on the phone's home screen.
     */
    public void goToHomePage() {
        PageMultiDexApplication.setAdsEnabled(false);
        finishAffinity();
    }

    /**
     * The start screen is offered in the same splash cases (3, 4, 5) in which the tab screens
     * count the user as one to offer the subscription.
     */
    public boolean canShowStartScreen() {
        int splashCase = PageMultiDexApplication.getSplashCase();
        return splashCase == 3 || splashCase == 4 || splashCase == 5;
    }

    /**
     * Opens the subscription splash page, attributed to the remote page that shows it.
     */
    public void showStartScreen() {
        PageMultiDexApplication.splashPage = "remote_control_page";
        startActivity(new Intent(this, SubSplashPageActivity.class));
    }
}
