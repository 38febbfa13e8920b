/*
 * Hosts four tabs (remote, channel, cast, setting) in one container, R.id.fragmentContent, and
 * switches among them with fragment transactions that all go on the back stack. onCreate reads the
 * starting tab index from the launching intent, adds that tab's fragment when no state is
 * restored, and lights its icon. Each tab button later runs a showXTab method through a
 * ripple-complete listener, guarded by the shared lastClickTime. onBackPressed acts only when the
 * top fragment is a TabBarFragment whose shouldShowAds() returns false: it pops the back stack,
 * exits from the remote tab through a rate dialog or a double press, or returns to the remote tab.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.dialog.UpdateDialog;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment.CastFragment;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment.ChannelFragment;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment.RemoteFragment;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment.SettingFragment;

import androidx.fragment.app.FragmentTransaction;

import app.databinding.MainActivityBinding;
import app.callback.RateCallback;
import app.remote.control.core.ui.BaseActivity;
import app.belnolor.fragments.TabBarFragment;
import app.ads.AnalyticsLogger;
import app.ads.NetUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

public class MainActivity extends BaseActivity {
    /**
     * This timestamp is shared by all four tab buttons. It is in
     * SystemClock.elapsedRealtime() milliseconds, which do not jump when the wall clock changes.
     */
    public long lastClickTime = 0;
    /** When Back last showed the exit hint; tab taps do not stamp it. */
    public long lastBackPressTime = 0;
    /**
     * Set in onCreate before any other member uses it; the click listeners and show methods reach
     * icons and buttons through it, so it is null until then.
     */
    public MainActivityBinding binding;
    /**
     * Tab index taken from the launching intent: 1 is channel, 2 is cast, 3 is setting, and 0 or
     * any other value is the remote tab.
     */
    public int selectedTab = 0;

    /**
     * Runs on a click forwarded by MainActivity_ViewBinding, but it does not switch tabs itself:
     * it registers a ripple-complete listener on castButton, so the switch happens in onComplete
     * once the ripple reports completion. Each click registers a new listener object.
     */
    @OnClick
    public void btnCastClicked() {
        binding.castButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_cast");
                // Ignore taps within 100 ms of the previous one
                if (SystemClock.elapsedRealtime() - lastClickTime < 100) return;
                // The stamp is shared with the other three tab buttons. A cast tap at 5,000 ms
                // blocks a setting tap at 5,080 ms, since 80 < 100, but not one at 5,100 ms, since
                // 100 is not below 100.
                lastClickTime = SystemClock.elapsedRealtime();

                showCastTab();
            }
        });
    }

    /**
     * Same ripple-then-switch pattern as btnCastClicked, ending in showChannelTab.
     */
    @OnClick
    public void btnChannelClicked() {
        binding.channelButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_channel");
                // Ignore taps within 100 ms of the previous one
                if (SystemClock.elapsedRealtime() - lastClickTime < 100) return;
                lastClickTime = SystemClock.elapsedRealtime();

                showChannelTab();
            }
        });
    }

    /**
     * Same pattern again, except that no select-button event is logged before the tap check.
     */
    @OnClick
    public void btnRemoteClicked() {
        binding.remoteButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Ignore taps within 100 ms of the previous one
                if (SystemClock.elapsedRealtime() - lastClickTime < 100) return;
                lastClickTime = SystemClock.elapsedRealtime();

                showRemoteTab();
            }
        });
    }

    /**
     * Same pattern, ending in showSettingTab.
     */
    @OnClick
    public void btnSettingClicked() {
        binding.settingButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_setting");
                // Ignore taps within 100 ms of the previous one
                if (SystemClock.elapsedRealtime() - lastClickTime < 100) return;
                lastClickTime = SystemClock.elapsedRealtime();

                showSettingTab();
            }
        });
    }

    /**
     * Adds the fragment on top of whatever is already in fragmentContent and records the
     * transaction on the back stack under tag, so popping it removes only this fragment. Only
     * onCreate uses it, for the first tab.
     */
    public final void addFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragmentContent, fragment);
        transaction.addToBackStack(tag);
        // commit() schedules the transaction, so the fragment is not yet attached when this method
        // returns.
        transaction.commit();
    }

    /**
     * Takes out the fragments in fragmentContent and puts this one in, recording the swap under
     * tag so that a pop brings the previous fragments back. Every tab switch pushes one entry, so
     * repeated switches grow the stack.
     */
    public final void replaceFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentContent, fragment);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // The last entry of the manager's fragment list is taken as the one on screen. onCreate
        // adds one on a fresh start, so the list is expected to be non-empty here.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Fragment currentFragment = fragments.get(fragments.size() - 1);

        // Stays false for any other fragment type, and this method then does nothing at all, not
        // even the default back handling.
        boolean handleBack = false;
        if (currentFragment instanceof TabBarFragment) {
            handleBack = !((TabBarFragment) currentFragment).shouldShowAds();
        }

        if (handleBack) {
            // More than one entry on getFragmentManager()'s back stack means something can still
            // be popped, so one entry is popped instead of exiting.
            if (getFragmentManager().getBackStackEntryCount() > 1) {
                getFragmentManager().popBackStack();
            } else {
                // tabSelectedText holds the canonical class name written in onCreate; the showXTab
                // methods do not change it.
                if (binding.tabSelectedText.getText().equals(RemoteFragment.class.getCanonicalName())) {
                    if (PageMultiDexApplication.getPreferences().isExitDialogEnabled()) {
                        // Stamping the shared tap time makes the tab buttons ignore taps in the
                        // next 100 ms while the rate dialog opens.
                        lastClickTime = SystemClock.elapsedRealtime();

                        // Both outcomes of the rate dialog end the app the same way: ads are
                        // turned off, then finishAffinity() finishes this activity and the
                        // activities below it in the task that share its affinity.
                        NetUtils.showRateDialog(this, "back_exit", new RateCallback() {
                            @Override
                            public void onRateDismissed() {
                                PageMultiDexApplication.setAdsEnabled(false);
                                finishAffinity();
                            }

                            @Override
                            public void onRateSubmitted() {
                                PageMultiDexApplication.setAdsEnabled(false);
                                finishAffinity();
                            }
                        });
                    } else {
                        // A second back press within 2 seconds exits
                        if (SystemClock.elapsedRealtime() - lastBackPressTime < 2000) {
                            PageMultiDexApplication.setAdsEnabled(false);
                            finishAffinity();
                        } else {
                            // Example: a press at 10,000 ms stamps this time and shows the hint. A
                            // press at 11,500 ms is 1,500 ms later and exits, while one at 12,500
                            // ms restamps and shows the hint again. Because the field starts at 0,
                            // the first press shows the hint unless the device has been up for
                            // less than 2 seconds.
                            lastBackPressTime = SystemClock.elapsedRealtime();
                            Toast.makeText(this, getResources().getString(R.string.click_exit_again), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // When tabSelectedText names a tab other than remote, back returns to the
                    // remote tab by pushing a new transaction rather than by popping.
                    replaceFragment(RemoteFragment.newInstance(), RemoteFragment.class.getCanonicalName());
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The content view must be set before bind, because the binding looks up the tab buttons
        // in it and throws if one is missing.
        ButterKnife.bind(this);

        AnalyticsLogger.logScreenView("remote_control_page", "screen");

        Intent intent = getIntent();
        if (intent != null) {
            // PhotoActivity passes 0 to 3 under this key; a missing extra gives 0, the remote tab.
            selectedTab = intent.getIntExtra(MainActivity.class.getCanonicalName(), 0);
        }

        // Each case adds the first fragment unless state is restored, and records its canonical class name in
        // tabSelectedText for onBackPressed. It then lights only its own icon.
        switch (selectedTab) {
            case 1:
                // On a restored state the fragment manager brings back its own fragments, so
                // adding here as well would put a second copy in the container; every case follows
                // the same rule.
                if (savedInstanceState == null) addFragment(ChannelFragment.newInstance(), ChannelFragment.class.getCanonicalName());

                binding.tabSelectedText.setText(ChannelFragment.class.getCanonicalName());
                binding.remoteIcon.setImageResource(R.drawable.ic_remote);
                binding.channelIcon.setImageResource(R.drawable.ic_channel_active);
                binding.castIcon.setImageResource(R.drawable.ic_cast);
                binding.settingIcon.setImageResource(R.drawable.ic_setting);
                break;
            case 2:
                if (savedInstanceState == null) addFragment(CastFragment.newInstance(), CastFragment.class.getCanonicalName());

                binding.tabSelectedText.setText(CastFragment.class.getCanonicalName());
                binding.remoteIcon.setImageResource(R.drawable.ic_remote);
                binding.channelIcon.setImageResource(R.drawable.ic_channel);
                binding.castIcon.setImageResource(R.drawable.ic_cast_active);
                binding.settingIcon.setImageResource(R.drawable.ic_setting);
                break;
            case 3:
                if (savedInstanceState == null) addFragment(SettingFragment.newInstance(), SettingFragment.class.getCanonicalName());

                binding.tabSelectedText.setText(SettingFragment.class.getCanonicalName());
                binding.remoteIcon.setImageResource(R.drawable.ic_remote);
                binding.channelIcon.setImageResource(R.drawable.ic_channel);
                binding.castIcon.setImageResource(R.drawable.ic_cast);
                binding.settingIcon.setImageResource(R.drawable.ic_setting_active);
                break;
            default:
                if (savedInstanceState == null) addFragment(RemoteFragment.newInstance(), RemoteFragment.class.getCanonicalName());

                binding.tabSelectedText.setText(RemoteFragment.class.getCanonicalName());
                binding.remoteIcon.setImageResource(R.drawable.ic_remote_active);
                binding.channelIcon.setImageResource(R.drawable.ic_channel);
                binding.castIcon.setImageResource(R.drawable.ic_cast);
                binding.settingIcon.setImageResource(R.drawable.ic_setting);
                break;
        }

        // Show the update dialog until it was handled once, when BIG_VERSION_CODE is above 24
        if (!PageMultiDexApplication.getPreferences().isUpdatedApp()) {
            // getLong gives 0 for a key that Remote Config has no value for, so no dialog shows in
            // that case.
            if (FirebaseRemoteConfig.getInstance().getLong("BIG_VERSION_CODE") > 24) {
                showUpdateDialog();
            }
        }

        // canShowStartScreen and showStartScreen are inherited from BaseActivity; premium users
        // never reach them.
        if (!PageMultiDexApplication.isPremiumUser()) {
            if (canShowStartScreen()) {
                if (PageMultiDexApplication.getPreferences().isFirstRunApp()) {
                    // The first-run flag is cleared before the screen is shown, so it appears at
                    // most once for the stored preferences.
                    PageMultiDexApplication.getPreferences().setFirstRunApp(false);
                    showStartScreen();
                }
            }
        }
    }

    /**
     * Both buttons set the updated flag that onCreate checks, so closing the dialog or accepting
     * it stops it on later launches.
     */
    public final void showUpdateDialog() {
        UpdateDialog updateDialog = new UpdateDialog(MainActivity.this,
                new UpdateDialog.UpdateListener() {
                    @Override
                    public void onClose() {
                        PageMultiDexApplication.getPreferences().setUpdatedApp(true);
                    }

                    @Override
                    public void onUpdate() {
                        PageMultiDexApplication.getPreferences().setUpdatedApp(true);

                        // The market: URI opens a store app. When no activity handles it,
                        // startActivity throws and the web page address is tried instead.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                            startActivity(intent);
                        } catch (Exception e) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                            startActivity(intent);
                        }
                    }
                });

        updateDialog.show();
    }

    /**
     * Unlike onCreate, tab switches always use replaceFragment and push a back-stack entry, and
     * they make a new fragment instance even when that tab is already showing.
     */
    public final void showCastTab() {
        binding.remoteIcon.setImageResource(R.drawable.ic_remote);
        binding.channelIcon.setImageResource(R.drawable.ic_channel);
        binding.castIcon.setImageResource(R.drawable.ic_cast_active);
        binding.settingIcon.setImageResource(R.drawable.ic_setting);
        replaceFragment(CastFragment.newInstance(), CastFragment.class.getCanonicalName());
    }

    public final void showChannelTab() {
        binding.remoteIcon.setImageResource(R.drawable.ic_remote);
        binding.channelIcon.setImageResource(R.drawable.ic_channel_active);
        binding.castIcon.setImageResource(R.drawable.ic_cast);
        binding.settingIcon.setImageResource(R.drawable.ic_setting);
        replaceFragment(ChannelFragment.newInstance(), ChannelFragment.class.getCanonicalName());
    }

    public final void showRemoteTab() {
        binding.remoteIcon.setImageResource(R.drawable.ic_remote_active);
        binding.channelIcon.setImageResource(R.drawable.ic_channel);
        binding.castIcon.setImageResource(R.drawable.ic_cast);
        binding.settingIcon.setImageResource(R.drawable.ic_setting);
        replaceFragment(RemoteFragment.newInstance(), RemoteFragment.class.getCanonicalName());
    }

    /**
     * Every show method sets all four icons, so whichever icon was lit before is cleared and only
     * the chosen tab is highlighted.
     */
    public final void showSettingTab() {
        binding.remoteIcon.setImageResource(R.drawable.ic_remote);
        binding.channelIcon.setImageResource(R.drawable.ic_channel);
        binding.castIcon.setImageResource(R.drawable.ic_cast);
        binding.settingIcon.setImageResource(R.drawable.ic_setting_active);
        replaceFragment(SettingFragment.newInstance(), SettingFragment.class.getCanonicalName());
    }
}
