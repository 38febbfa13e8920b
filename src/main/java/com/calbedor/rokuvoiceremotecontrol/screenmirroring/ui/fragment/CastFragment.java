/*
 * Home tab screen that routes taps to the photo, video, audio, image search, IPTV and
 * screen-mirroring activities. Some routes are gated behind runtime permissions, interstitial ads,
 * rewarded ads or premium status. Clicks arrive through the ButterKnife binding class, and each
 * handler installs a ripple-complete listener whose callback logs an analytics event and calls the
 * matching launcher. Screen mirroring has the most branches: the remote function case chooses
 * between a direct launch, a counted free trial, a rewarded-ad prompt or a hybrid of rewards and
 * upsell, with counters kept in app preferences. Two broadcast receivers registered in
 * onCreateView keep the header cast icon and the banner ad in step with device and network state,
 * and onDestroyView removes them and cancels any pending ad wait.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.AudioActivity;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.IPTVActivity;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.ImageSearchActivity;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.PhotoActivity;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.ScreenMirroringActivity;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.VideoActivity;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.dialog.RewardDialog;

import app.databinding.FragmentCastBinding;
import app.belnolor.fragments.TabBarFragment;
import app.belnolor.fragments.DeviceConnectFragment;
import app.ads.AdManager;
import app.ads.NetUtils;
import app.ads.AnalyticsLogger;
import app.network.device.CastDeviceManager;

import androidx.appcompat.app.AlertDialog;

import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class CastFragment extends TabBarFragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Ad placement id passed as the tag for every banner load from this screen, both at view
     * creation and when connectivity returns.
     */
    public final String pageTag = PageMultiDexApplication.nativeAdsCastId;
    /**
     * Loading dialog shown while a rewarded ad is being fetched; it is null whenever no dialog is
     * up, so dismissProgressDialog can be called more than once.
     */
    public ProgressDialog progressDialog;
    /**
     * Set in onCreateView before either receiver is registered, so the receivers and click
     * handlers can rely on it while the view exists.
     */
    public FragmentCastBinding binding;
    /**
     * Kept so onDestroyView can cancel a pending rewarded-ad wait; otherwise its ticks would keep
     * calling requireActivity after the fragment is detached, and that call throws.
     */
    public CountDownTimer countDownTimer;
    /**
     * Retries the banner when the network comes back. It loads only if the ad card is still GONE,
     * and the only place this class hides the card is onCreateView when ads are disabled, so a
     * visible banner is not reloaded on every connectivity change.
     */
    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                if (NetUtils.isNetworkConnected(context) && PageMultiDexApplication.isAdsEnabled()) {
                    if (binding.cardAd.getVisibility() == View.GONE) {
                        AdManager.getInstance().loadBanner(getActivity(), binding.cardAd, pageTag);
                    }
                }
            }
        }
    };


    /**
     * Creates the fragment with no arguments; all of its state is set up in onCreateView.
     */
    public static CastFragment newInstance() {
        CastFragment f = new CastFragment();
        return f;
    }

    /**
     * Request code 100 ties this method to its permission request: when the user grants every
     * listed permission, EasyPermissions calls it again, and the second pass finds the permissions
     * held and goes on to the photo screen.
     */
    @AfterPermissionGranted(100)
    private void startPhotoActivity() {
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        };
        // All four permissions must be held; a partial grant falls through to a new request.
        if (EasyPermissions.hasPermissions(Objects.requireNonNull(requireContext()), permissions)) {

            // An interstitial runs only when ads are enabled and this route's remote flag is
            // "yes". Both listener callbacks start the same activity, so the user reaches the
            // photo screen whether or not an ad plays.
            if (PageMultiDexApplication.isAdsEnabled() && PageMultiDexApplication.getInternCase("home_page_photo_page").equals("yes")) {
                AdManager.getInstance().showInterstitialAd(new AdManager.InterstitialListener() {
                    @Override
                    public void onAdUnavailable() {
                        startActivity(new Intent(requireContext(), PhotoActivity.class));
                    }

                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(requireContext(), PhotoActivity.class));
                    }
                }, requireActivity());
            } else {
                startActivity(new Intent(requireContext(), PhotoActivity.class));
            }
        } else {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.permission_require), 100, permissions);
        }

    }

    /**
     * Same flow as startPhotoActivity but for the video screen, with request code 101 and its own
     * remote flag key.
     */
    @AfterPermissionGranted(101)
    private void startVideoActivity() {
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        };
        if (EasyPermissions.hasPermissions(Objects.requireNonNull(requireContext()), permissions)) {

            if (PageMultiDexApplication.isAdsEnabled() && PageMultiDexApplication.getInternCase("home_page_video_page").equals("yes")) {
                AdManager.getInstance().showInterstitialAd(new AdManager.InterstitialListener() {
                    @Override
                    public void onAdUnavailable() {
                        startActivity(new Intent(requireContext(), VideoActivity.class));
                    }

                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(requireContext(), VideoActivity.class));
                    }
                }, requireActivity());
            } else {
                startActivity(new Intent(requireContext(), VideoActivity.class));
            }

        } else {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.permission_require), 101, permissions);
        }
    }

    /**
     * Same flow again for the audio screen, with request code 102 and its own remote flag key.
     */
    @AfterPermissionGranted(102)
    private void startAudioActivity() {
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        };
        if (EasyPermissions.hasPermissions(Objects.requireNonNull(requireContext()), permissions)) {

            if (PageMultiDexApplication.isAdsEnabled() && PageMultiDexApplication.getInternCase("home_page_audio_page").equals("yes")) {
                AdManager.getInstance().showInterstitialAd(new AdManager.InterstitialListener() {
                    @Override
                    public void onAdUnavailable() {
                        startActivity(new Intent(requireContext(), AudioActivity.class));
                    }

                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(requireContext(), AudioActivity.class));
                    }
                }, requireActivity());
            } else {
                startActivity(new Intent(requireContext(), AudioActivity.class));
            }

        } else {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.permission_require), 102, permissions);
        }
    }

    /**
     * Shows the connected icon only when NetUtils reports a connected device; every other outcome
     * shows the disconnected icon. It runs at view creation, on resume and on each
     * device-connected broadcast.
     */
    public final void refreshConnectIcon() {
        if (NetUtils.isDeviceConnected(getContext())) {
            if (NetUtils.isDeviceConnected(getContext())) {
                binding.castHeader.headerCastIcon.setImageResource(R.drawable.ic_connect);
            } else {
                binding.castHeader.headerCastIcon.setImageResource(R.drawable.ic_disconnect);
            }
        } else {
            binding.castHeader.headerCastIcon.setImageResource(R.drawable.ic_disconnect);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife.bind locates the generated CastFragment_ViewBinding for this class and wires
        // the eight click handlers to views in the inflated root.
        binding = FragmentCastBinding.inflate(inflater, container, false);
        ButterKnife.bind(this, binding.getRoot());

        // Both receivers registered here are unregistered in onDestroyView. Keep the two lists in step.
        IntentFilter filter = new IntentFilter();
        // Custom action string; it must match the check inside deviceConnectedReceiver or the icon
        // will not refresh.
        filter.addAction("ACTION_DEVICE_CONNECTED");
        Objects.requireNonNull(requireContext()).registerReceiver(deviceConnectedReceiver, filter);

        Objects.requireNonNull(requireContext()).registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        selectDefaultTab();
        // The tab title is keyed by this class's canonical name.
        setTabTitle(CastFragment.class.getCanonicalName());
        refreshConnectIconNow();

        // The card's visibility set here is what connectivityReceiver reads later: GONE marks a
        // screen whose banner was never loaded.
        if (PageMultiDexApplication.isAdsEnabled()) {
            binding.cardAd.setVisibility(View.VISIBLE);
            AdManager.getInstance().loadBanner(getActivity(), binding.cardAd, pageTag);
        } else {
            binding.cardAd.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each unregister is wrapped on its own, so a failure on the first still lets the second
        // run. An example is the IllegalArgumentException that Android throws for a receiver that
        // is not registered.
        try {
            Objects.requireNonNull(requireContext()).unregisterReceiver(deviceConnectedReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Objects.requireNonNull(requireContext()).unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The timer stays null until the first rewarded-ad wait starts.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Shows the device picker as a dialog on the activity's fragment manager; it is opened from
     * the header cast button and again after a confirmed disconnect.
     */
    public final void showCastDeviceList() {
        DeviceConnectFragment castDeviceDialogFragment = DeviceConnectFragment.newInstance();
        castDeviceDialogFragment.show(Objects.requireNonNull(requireActivity()).getSupportFragmentManager(), castDeviceDialogFragment.getTag());
    }


    /**
     * Refreshes the header icon when the device-connected action registered in onCreateView is
     * broadcast.
     */
    public final BroadcastReceiver deviceConnectedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_DEVICE_CONNECTED")) {
                refreshConnectIcon();
            }
        }
    };

    /**
     * IPTV opens directly, with no permission check or interstitial.
     */
    public final void openIptvActivity() {
        startActivity(new Intent(getContext(), IPTVActivity.class));
    }

    public final void openImageSearchActivity() {

        // Gated like the media routes but with no permission check: the ad shows only when ads are
        // enabled and the remote flag is "yes", and both callbacks open the same screen.
        if (PageMultiDexApplication.isAdsEnabled() && PageMultiDexApplication.getInternCase("home_page_image_search_page").equals("yes")) {
            AdManager.getInstance().showInterstitialAd(new AdManager.InterstitialListener() {
                @Override
                public void onAdUnavailable() {
                    startActivity(new Intent(requireContext(), ImageSearchActivity.class));
                }

                @Override
                public void onAdClosed() {
                    startActivity(new Intent(requireContext(), ImageSearchActivity.class));
                }
            }, requireActivity());
        } else {
            startActivity(new Intent(requireContext(), ImageSearchActivity.class));
        }
    }

    /**
     * Counts free-trial uses before opening the mirroring screen. The counter moves only in the
     * "use_function" case and stops at the trial limit. With a limit of 3, launches at counts 0, 1
     * and 2 raise it to 3, after which btnScreenMirroringClicked sends the user to the upsell.
     * Premium and reward launches also pass through here, so they count too under "use_function".
     */
    public final void launchScreenMirroring() {
        if (PageMultiDexApplication.getFunctionCase("btn_screen_mirroring").equals("use_function")) {
            if (PageMultiDexApplication.getPreferences().getCountFreeScreenMirroring() < PageMultiDexApplication.getTrialFunctionCount("btn_screen_mirroring")) {
                PageMultiDexApplication.getPreferences().setCountFreeScreenMirroring(PageMultiDexApplication.getPreferences().getCountFreeScreenMirroring() + 1);
            }
        }
        startActivity(new Intent(getContext(), ScreenMirroringActivity.class));
    }

    /**
     * Shown instead of screen mirroring on devices below API 21; the OK button only closes the
     * dialog.
     */
    public final void showDeviceNotSupportedDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.AlertDialogTheme));
        alertDialogBuilder
                .setMessage(getResources().getString(R.string.device_not_support))
                .setNegativeButton(getResources().getString(R.string.ok), null);
        alertDialogBuilder.show();
    }

    /**
     * The click does not act directly: it installs a ripple-complete listener on the header cast
     * ripple view, and the choice is made when the ripple finishes.
     */
    @OnClick
    public void btnHeaderCastClicked() {
        binding.castHeader.headerCastButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_connect");
                // A connected device leads to the disconnect confirmation, which reads the device
                // name and so depends on the non-null check here; any other state opens the
                // picker.
                if (CastDeviceManager.getInstance(getContext()).getDevice() != null && CastDeviceManager.getInstance(getContext()).getDevice().isConnected()) {
                    showDisconnectDialog();
                } else {
                    showCastDeviceList();
                }
            }
        });
    }

    /**
     * Premium users get a toast only; everyone else is sent to the upsell target for this page.
     */
    @OnClick
    public void btnHeaderPremiumClicked() {
        binding.castHeader.headerPremiumButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_diamond");
                if (PageMultiDexApplication.isPremiumUser()) {
                    Toast.makeText(getContext(), getResources().getString(R.string.premium_button_desc_02), Toast.LENGTH_SHORT).show();
                } else {
                    openNotificationTarget("remote_control_page");
                }
            }
        });
    }


    /**
     * Decides how a tap reaches screen mirroring, once the ripple on btnPlay completes.
     */
    @OnClick
    public void btnScreenMirroringClicked() {
        binding.btnPlay.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {

                // Mirroring needs API 21 or later; older devices see the not-supported dialog, and
                // no analytics event is logged for them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_screen_mirroring");

                    // Premium users skip every gate. Otherwise the function case decides:
                    // "only_reward" always asks for a rewarded ad, "use_function" allows free
                    // launches up to the trial count and then upsells, and any other value falls
                    // to the hybrid branch.
                    if (PageMultiDexApplication.isPremiumUser()) {
                        launchScreenMirroring();
                    } else if (PageMultiDexApplication.getFunctionCase("btn_screen_mirroring").equals("only_reward")) {
                        showRewardDialog();
                    } else if (PageMultiDexApplication.getFunctionCase("btn_screen_mirroring").equals("use_function")) {
                        if (PageMultiDexApplication.getPreferences().getCountFreeScreenMirroring() < PageMultiDexApplication.getTrialFunctionCount("btn_screen_mirroring")) {
                            launchScreenMirroring();
                        } else {
                            openNotificationWithType("remote_control_page", "btn_screen_mirroring");
                        }
                    } else {
                        // Hybrid cycle: rewards are offered until the reward counter reaches the
                        // hybrid count, then the counter resets and the upsell shows. With a count
                        // of 2, two completed rewarded ads raise it from 0 to 2. The third tap
                        // resets it to 0 and opens the upsell, and the fourth tap offers a reward
                        // again.
                        if (PageMultiDexApplication.getPreferences().getCountRewardScreenMirroring() < PageMultiDexApplication.getHybridRewardCount("btn_screen_mirroring")) {
                            showRewardDialog();
                        } else {
                            PageMultiDexApplication.getPreferences().setCountRewardScreenMirroring(0);
                            openNotificationWithType("remote_control_page", "btn_screen_mirroring");
                        }
                    }
                } else {
                    showDeviceNotSupportedDialog();
                }

            }
        });
    }

    /**
     * Prompts for a rewarded ad. Choosing to watch shows the ad at once if one is loaded;
     * otherwise startAdCountdown loads one and waits. Closing the prompt does nothing.
     */
    public final void showRewardDialog() {
        AnalyticsLogger.logScreenEvent("big_rewarded_ad_prompt", "remote_control_page", "screen", "btn_screen_mirroring");
        RewardDialog rewardDialog = new RewardDialog(getContext(), new RewardDialog.RewardListener() {
            @Override
            public void onWatchAds() {
                if (AdManager.getInstance().isRewardedReady()) {
                    AnalyticsLogger.logScreenEvent("big_rewarded_ad_impression", "remote_control_page", "screen", "btn_screen_mirroring");
                    AdManager.getInstance().showRewardedAd(requireActivity(), new AdManager.RewardedListener() {
                        @Override
                        public void onRewarded(RewardItem rewardItem) {
                            AnalyticsLogger.logScreenEvent("big_rewarded_ad_complete", "remote_control_page", "screen", "btn_screen_mirroring");
                            // Only the "hybrid" case counts rewards, and the launch follows every
                            // completed ad.
                            if (PageMultiDexApplication.getFunctionCase("btn_screen_mirroring").equals("hybrid")) {
                                PageMultiDexApplication.getPreferences().setCountRewardScreenMirroring(PageMultiDexApplication.getPreferences().getCountRewardScreenMirroring() + 1);
                            }
                            launchScreenMirroring();
                        }

                        @Override
                        public void onAdUnavailable() {

                        }

                    });
                } else {
                    startAdCountdown();
                }
            }

            @Override
            public void onClose() {

            }
        });
        rewardDialog.show();
    }

    /**
     * Polls for the rewarded ad it has just requested. On the first tick that finds the ad ready,
     * it hides the loading dialog, shows the ad and cancels itself. If no ad is ready within the
     * window, onFinish only dismisses the dialog and the user stays on this screen.
     */
    public final void startAdCountdown() {
        showLoadingDialog(getString(R.string.loading_ads_please_wait));
        AdManager.getInstance().loadRewardedAd(getContext());
        // Wait up to 20 seconds for the rewarded ad, checking once a second
        countDownTimer = new CountDownTimer(20000, 1000) {
            public void onTick(long millisUntilFinished) {
                if (AdManager.getInstance().isRewardedReady()) {
                    AnalyticsLogger.logScreenEvent("big_rewarded_ad_impression", "remote_control_page", "screen", "btn_screen_mirroring");
                    dismissProgressDialog();
                    AdManager.getInstance().showRewardedAd(requireActivity(), new AdManager.RewardedListener() {
                        @Override
                        public void onRewarded(RewardItem rewardItem) {
                            AnalyticsLogger.logScreenEvent("big_rewarded_ad_complete", "remote_control_page", "screen", "btn_screen_mirroring");
                            if (PageMultiDexApplication.getFunctionCase("btn_screen_mirroring").equals("hybrid")) {
                                PageMultiDexApplication.getPreferences().setCountRewardScreenMirroring(PageMultiDexApplication.getPreferences().getCountRewardScreenMirroring() + 1);
                            }
                            launchScreenMirroring();
                        }

                        @Override
                        public void onAdUnavailable() {

                        }
                    });
                    // Stops the timer, so no later tick tries to show another ad and onFinish does
                    // not run.
                    cancel();
                }
            }

            public void onFinish() {
                dismissProgressDialog();
            }

        }.start();
    }

    /**
     * The dialog is not cancelable, so Back cannot hide it while the countdown still owns it; each
     * call replaces the reference held in progressDialog.
     */
    public final void showLoadingDialog(String msg) {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Clearing the field after dismissing makes a second call do nothing.
     */
    public final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Tap on the photo button. The ripple listener is set on the view bound as btnSettings; when
     * the ripple completes, it logs the event and runs the permission-gated photo launch.
     */
    @OnClick
    public void btnPhotoClicked() {
        binding.btnSettings.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_photo");
                startPhotoActivity();
            }
        });
    }

    /**
     * Tap on the video button; the listener is set on the view bound as btnVolume and leads to the
     * permission-gated video launch.
     */
    @OnClick
    public void btnVideoClicked() {
        binding.btnVolume.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_video");
                startVideoActivity();
            }
        });
    }

    /**
     * Tap on the audio button; the listener is set on the view bound as btnRemote and leads to the
     * permission-gated audio launch.
     */
    @OnClick
    public void btnAudioClicked() {
        binding.btnRemote.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_audio");
                startAudioActivity();
            }
        });
    }

    /**
     * Tap on image search; the listener is set on the view bound as btnStop and leads to the
     * ad-gated image search launch.
     */
    @OnClick
    public void btnImageSearchClicked() {
        binding.btnStop.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_image_search");
                openImageSearchActivity();
            }
        });
    }

    /**
     * Tap on IPTV; the listener is set on the view bound as btnSearch and opens IPTV directly.
     */
    @OnClick
    public void btnIPTVClicked() {
        binding.btnSearch.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_iptv");
                openIptvActivity();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(getContext(), getResources().getString(R.string.permission_require), Toast.LENGTH_LONG).show();
    }


    /**
     * Precondition: a current device exists, since its friendly name is read to build the message.
     * Confirming sets the icon to disconnected at once, disconnects, and reopens the picker so
     * another device can be chosen; No just closes the dialog.
     */
    public final void showDisconnectDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.AlertDialogTheme));
        alertDialogBuilder.setTitle(getResources().getString(R.string.disconnect));
        alertDialogBuilder.setMessage("Are you sure you want to disconnect from " + CastDeviceManager.getInstance(getContext()).getDevice().getFriendlyName() + "?");
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int view) {
                AnalyticsLogger.logSelectButton("disconnecting_page", "dialog", "btn_disconnect");
                binding.castHeader.headerCastIcon.setImageResource(R.drawable.ic_disconnect);
                CastDeviceManager.getInstance(getContext()).disconnect();
                showCastDeviceList();
            }
        });
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no), null);
        alertDialogBuilder.show();
    }

    /**
     * Thin alias for refreshConnectIcon, used at view creation.
     */
    public final void refreshConnectIconNow() {
        refreshConnectIcon();
    }


    /**
     * Rechecks the device on return, since the connection can change while another screen is in
     * front, and turns ads back on for the application.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshConnectIcon();
        PageMultiDexApplication.setAdsEnabled(true);
    }
}
