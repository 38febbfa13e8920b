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
import app.remote.mirror.core.ui.fragment.BaseFragment;
import app.remote.mirror.core.ui.fragment.CastDeviceDialogFragment;
import app.remote.mirror.core.util.AdsManager;
import app.remote.mirror.core.util.ConnectionUtils;
import app.remote.mirror.core.util.EventLogger;
import app.remote.mirror.core.util.cast.CastManager;

import d.b.k.b;

import java.util.List;
import java.util.Objects;

import n.a.a.a;
import n.a.a.c_2;

/**
 * Main casting screen. It hosts the header connect and premium buttons, the photo, video, audio,
 * image search, IPTV and screen mirroring entries, and a banner ad. Ad pages and unlock rules
 * follow the remote config values read in PageMultiDexApplication.
 */
public class CastFragment extends BaseFragment implements c_2.a {

    /**
     * The same tag is passed to every loadBanner call from this screen.
     */
    public final String pageTag = PageMultiDexApplication.bannerAdTag;
    public ProgressDialog progressDialog;
    public FragmentCastBinding binding;
    public CountDownTimer countDownTimer;
    /**
     * Retries the banner when connectivity changes. It loads only if internet is available, ads
     * are enabled and the container is GONE, so a banner already placed is not loaded twice.
     */
    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                if (ConnectionUtils.isInternetAvailable(context) && PageMultiDexApplication.isAdsEnabled()) {
                    if (binding.adContainer.getVisibility() == View.GONE) {
                        AdsManager.getInstance().loadBanner(t(), binding.adContainer, pageTag);
                    }
                }
            }
        }
    };


    public static CastFragment newInstance() {
        CastFragment f = new CastFragment();
        return f;
    }

    /**
     * The annotation value must stay equal to the request code 100 passed below.
     */
    @a(100)
    private void startPhotoActivity() {
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        };
        // All four permissions must be held before any page opens. If any is missing, the whole
        // set is requested again.
        if (c_2.a(Objects.requireNonNull(C1()), permissions)) {

            // The interstitial is shown only when ads are enabled and the config value is exactly
            // "yes". Both callbacks open PhotoActivity, so the page is reached whether or not an
            // ad appears.
            if (PageMultiDexApplication.isAdsEnabled() && PageMultiDexApplication.getRemoteConfig("home_page_photo_page").equals("yes")) {
                AdsManager.getInstance().showInterstitial(new AdsManager.InterstitialListener() {
                    @Override
                    public void onAdSkipped() {
                        V1(new Intent(C1(), PhotoActivity.class));
                    }

                    @Override
                    public void onAdClosed() {
                        V1(new Intent(C1(), PhotoActivity.class));
                    }
                }, B1());
            } else {
                V1(new Intent(C1(), PhotoActivity.class));
            }
        } else {
            c_2.f(this, Y().getString(R.string.permission_require), 100, permissions);
        }

    }

    /**
     * The annotation value must stay equal to the request code 101 passed below.
     */
    @a(101)
    private void startVideoActivity() {
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        };
        if (c_2.a(Objects.requireNonNull(C1()), permissions)) {

            if (PageMultiDexApplication.isAdsEnabled() && PageMultiDexApplication.getRemoteConfig("home_page_video_page").equals("yes")) {
                AdsManager.getInstance().showInterstitial(new AdsManager.InterstitialListener() {
                    @Override
                    public void onAdSkipped() {
                        V1(new Intent(C1(), VideoActivity.class));
                    }

                    @Override
                    public void onAdClosed() {
                        V1(new Intent(C1(), VideoActivity.class));
                    }
                }, B1());
            } else {
                V1(new Intent(C1(), VideoActivity.class));
            }

        } else {
            c_2.f(this, Y().getString(R.string.permission_require), 101, permissions);
        }
    }

    /**
     * The annotation value must stay equal to the request code 102 passed below.
     */
    @a(102)
    private void startAudioActivity() {
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        };
        if (c_2.a(Objects.requireNonNull(C1()), permissions)) {

            if (PageMultiDexApplication.isAdsEnabled() && PageMultiDexApplication.getRemoteConfig("home_page_audio_page").equals("yes")) {
                AdsManager.getInstance().showInterstitial(new AdsManager.InterstitialListener() {
                    @Override
                    public void onAdSkipped() {
                        V1(new Intent(C1(), AudioActivity.class));
                    }

                    @Override
                    public void onAdClosed() {
                        V1(new Intent(C1(), AudioActivity.class));
                    }
                }, B1());
            } else {
                V1(new Intent(C1(), AudioActivity.class));
            }

        } else {
            c_2.f(this, Y().getString(R.string.permission_require), 102, permissions);
        }
    }

    /**
     * Shows the connected icon only when ConnectionUtils reports a connected device; every other
     * case shows the disconnected icon.
     */
    public final void refreshConnectIcon() {
        if (ConnectionUtils.isDeviceConnected(D())) {
            if (ConnectionUtils.isDeviceConnected(D())) {
                binding.header.imgConnect.setImageResource(R.drawable.ic_connect);
            } else {
                binding.header.imgConnect.setImageResource(R.drawable.ic_disconnect);
            }
        } else {
            binding.header.imgConnect.setImageResource(R.drawable.ic_disconnect);
        }
    }

    @Override
    public View G0(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCastBinding.inflate(inflater, container, false);
        ButterKnife.bind(this, binding.n());

        // Both receivers registered here are unregistered in H0. Keep the two lists in step.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_DEVICE_CONNECTED");
        Objects.requireNonNull(C1()).registerReceiver(deviceConnectedReceiver, filter);

        Objects.requireNonNull(C1()).registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        selectDefaultTab();
        setTabTitle(CastFragment.class.getCanonicalName());
        refreshConnectIconNow();

        // With ads off, the container is hidden. The connectivity receiver also checks
        // isAdsEnabled, so it will not bring the banner back.
        if (PageMultiDexApplication.isAdsEnabled()) {
            binding.adContainer.setVisibility(View.VISIBLE);
            AdsManager.getInstance().loadBanner(t(), binding.adContainer, pageTag);
        } else {
            binding.adContainer.setVisibility(View.GONE);
        }

        return binding.n();
    }

    @Override
    public void H0() {
        super.H0();
        // unregisterReceiver throws if the receiver is not registered. Each call is wrapped on its
        // own so one failure does not skip the next.
        try {
            Objects.requireNonNull(C1()).unregisterReceiver(deviceConnectedReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Objects.requireNonNull(C1()).unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stops a pending rewarded-ad wait so it cannot tick and show an ad after teardown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void showCastDeviceList() {
        CastDeviceDialogFragment castDeviceDialogFragment = CastDeviceDialogFragment.newInstance();
        castDeviceDialogFragment.r2(Objects.requireNonNull(B1()).I(), castDeviceDialogFragment.f0());
    }


    public final BroadcastReceiver deviceConnectedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_DEVICE_CONNECTED")) {
                refreshConnectIcon();
            }
        }
    };

    public final void openIptvActivity() {
        V1(new Intent(D(), IPTVActivity.class));
    }

    public final void openImageSearchActivity() {

        // As with the media pages, the ad is gated by the config value "yes", and both callbacks
        // lead to the same page.
        if (PageMultiDexApplication.isAdsEnabled() && PageMultiDexApplication.getRemoteConfig("home_page_image_search_page").equals("yes")) {
            AdsManager.getInstance().showInterstitial(new AdsManager.InterstitialListener() {
                @Override
                public void onAdSkipped() {
                    V1(new Intent(C1(), ImageSearchActivity.class));
                }

                @Override
                public void onAdClosed() {
                    V1(new Intent(C1(), ImageSearchActivity.class));
                }
            }, B1());
        } else {
            V1(new Intent(C1(), ImageSearchActivity.class));
        }
    }

    public final void launchScreenMirroring() {
        // In "use_function" mode, each launch counts one free use. The count stops at the limit:
        // with a limit of 3 it goes 0→1→2→3 and then stays at 3.
        if (PageMultiDexApplication.getUnlockMode("btn_screen_mirroring").equals("use_function")) {
            if (PageMultiDexApplication.getPrefs().getMirroringUseCount() < PageMultiDexApplication.getFreeUseLimit("btn_screen_mirroring")) {
                PageMultiDexApplication.getPrefs().setMirroringUseCount(PageMultiDexApplication.getPrefs().getMirroringUseCount() + 1);
            }
        }
        V1(new Intent(D(), ScreenMirroringActivity.class));
    }

    public final void showDeviceNotSupportedDialog() {
        b.a alertDialogBuilder = new b.a(new ContextThemeWrapper(D(), R.style.AlertDialogTheme));
        alertDialogBuilder
                .h(Y().getString(R.string.device_not_support))
                .j(Y().getString(R.string.ok), null);
        alertDialogBuilder.r();
    }

    @OnClick
    public void btnHeaderCastClicked() {
        // The action runs from the ripple-complete callback, after the ripple finishes, and not in
        // the click itself. Each click sets the listener again.
        binding.header.btnHeaderCast.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                EventLogger.logClick("remote_control_page", "screen", "btn_connect");
                // A device must be both present and connected to offer disconnect. Otherwise the
                // device list opens.
                if (CastManager.getInstance(D()).getConnectedDevice() != null && CastManager.getInstance(D()).getConnectedDevice().isConnected()) {
                    showDisconnectDialog();
                } else {
                    showCastDeviceList();
                }
            }
        });
    }

    @OnClick
    public void btnHeaderPremiumClicked() {
        binding.header.btnHeaderPremium.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                EventLogger.logClick("remote_control_page", "screen", "btn_diamond");
                if (PageMultiDexApplication.isPremium()) {
                    Toast.makeText(D(), Y().getString(R.string.premium_button_desc_02), Toast.LENGTH_SHORT).show();
                } else {
                    openPremium("remote_control_page");
                }
            }
        });
    }


    @OnClick
    public void btnScreenMirroringClicked() {
        binding.btnScreenMirroring.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {

                // Below Lollipop, screen mirroring is never offered, and only the not-supported
                // dialog appears.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    EventLogger.logClick("remote_control_page", "screen", "btn_screen_mirroring");

                    // Premium always launches. "only_reward" always asks for a rewarded ad.
                    // "use_function" launches until the free-use count reaches its limit and then
                    // opens premium. Any other mode asks for rewards until the reward count
                    // reaches its limit.
                    if (PageMultiDexApplication.isPremium()) {
                        launchScreenMirroring();
                    } else if (PageMultiDexApplication.getUnlockMode("btn_screen_mirroring").equals("only_reward")) {
                        showRewardDialog();
                    } else if (PageMultiDexApplication.getUnlockMode("btn_screen_mirroring").equals("use_function")) {
                        if (PageMultiDexApplication.getPrefs().getMirroringUseCount() < PageMultiDexApplication.getFreeUseLimit("btn_screen_mirroring")) {
                            launchScreenMirroring();
                        } else {
                            openPremiumFor("remote_control_page", "btn_screen_mirroring");
                        }
                    } else {
                        if (PageMultiDexApplication.getPrefs().getRewardCount() < PageMultiDexApplication.getRewardLimit("btn_screen_mirroring")) {
                            showRewardDialog();
                        } else {
                            // The reward count is reset when premium is offered, so the next click
                            // starts a new reward cycle. With a limit of 3, counts 0, 1 and 2
                            // prompt for a reward; at 3 the count goes back to 0 and premium
                            // opens.
                            PageMultiDexApplication.getPrefs().setRewardCount(0);
                            openPremiumFor("remote_control_page", "btn_screen_mirroring");
                        }
                    }
                } else {
                    showDeviceNotSupportedDialog();
                }

            }
        });
    }

    public final void showRewardDialog() {
        EventLogger.logAdEvent("big_rewarded_ad_prompt", "remote_control_page", "screen", "btn_screen_mirroring");
        RewardDialog rewardDialog = new RewardDialog(D(), new RewardDialog.RewardListener() {
            @Override
            public void onWatchAds() {
                // A ready ad is shown at once. Otherwise an ad is loaded and polled with a loading
                // dialog.
                if (AdsManager.getInstance().isRewardedAdReady()) {
                    EventLogger.logAdEvent("big_rewarded_ad_impression", "remote_control_page", "screen", "btn_screen_mirroring");
                    AdsManager.getInstance().showRewardedAd(B1(), new AdsManager.RewardedListener() {
                        @Override
                        public void onRewardEarned(f.h.b.b.a.j0.a rewardItem) {
                            EventLogger.logAdEvent("big_rewarded_ad_complete", "remote_control_page", "screen", "btn_screen_mirroring");
                            // Only "hybrid" mode counts earned rewards toward the limit checked on
                            // click. In every mode, earning the reward launches mirroring.
                            if (PageMultiDexApplication.getUnlockMode("btn_screen_mirroring").equals("hybrid")) {
                                PageMultiDexApplication.getPrefs().setRewardCount(PageMultiDexApplication.getPrefs().getRewardCount() + 1);
                            }
                            launchScreenMirroring();
                        }

                        @Override
                        public void onDismissed() {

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

    public final void startAdCountdown() {
        showLoadingDialog(e0(R.string.loading_ads_please_wait));
        AdsManager.getInstance().loadRewardedAd(D());
        // Wait up to 20 seconds for the rewarded ad, checking once a second
        countDownTimer = new CountDownTimer(20000, 1000) {
            // The timer polls readiness about 20 times. The loading dialog is closed before the ad
            // is shown.
            public void onTick(long millisUntilFinished) {
                if (AdsManager.getInstance().isRewardedAdReady()) {
                    EventLogger.logAdEvent("big_rewarded_ad_impression", "remote_control_page", "screen", "btn_screen_mirroring");
                    dismissProgressDialog();
                    AdsManager.getInstance().showRewardedAd(B1(), new AdsManager.RewardedListener() {
                        @Override
                        public void onRewardEarned(f.h.b.b.a.j0.a rewardItem) {
                            EventLogger.logAdEvent("big_rewarded_ad_complete", "remote_control_page", "screen", "btn_screen_mirroring");
                            if (PageMultiDexApplication.getUnlockMode("btn_screen_mirroring").equals("hybrid")) {
                                PageMultiDexApplication.getPrefs().setRewardCount(PageMultiDexApplication.getPrefs().getRewardCount() + 1);
                            }
                            launchScreenMirroring();
                        }

                        @Override
                        public void onDismissed() {

                        }
                    });
                    // Cancelling after the first show stops later ticks from showing the ad again.
                    // It also skips onFinish, which is fine because the dialog is already closed.
                    cancel();
                }
            }

            // Reached only if no ad became ready within 20 s. The dialog closes and nothing
            // launches.
            public void onFinish() {
                dismissProgressDialog();
            }

        }.start();
    }

    public final void showLoadingDialog(String msg) {
        // Each call replaces the stored dialog. Only the most recent one can be closed through
        // dismissProgressDialog.
        progressDialog = new ProgressDialog(D());
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // The reference is cleared only when the dialog was showing, so repeated calls are
            // harmless.
            progressDialog = null;
        }
    }

    @OnClick
    public void btnPhotoClicked() {
        binding.btnPhoto.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                EventLogger.logClick("remote_control_page", "screen", "btn_photo");
                startPhotoActivity();
            }
        });
    }

    @OnClick
    public void btnVideoClicked() {
        binding.btnVideo.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                EventLogger.logClick("remote_control_page", "screen", "btn_video");
                startVideoActivity();
            }
        });
    }

    @OnClick
    public void btnAudioClicked() {
        binding.btnAudio.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                EventLogger.logClick("remote_control_page", "screen", "btn_audio");
                startAudioActivity();
            }
        });
    }

    @OnClick
    public void btnImageSearchClicked() {
        binding.btnImageSearch.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                EventLogger.logClick("remote_control_page", "screen", "btn_image_search");
                openImageSearchActivity();
            }
        });
    }

    @OnClick
    public void btnIPTVClicked() {
        binding.btnIPTV.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                EventLogger.logClick("remote_control_page", "screen", "btn_iptv");
                openIptvActivity();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        c_2.d(requestCode, permissions, grantResults, this);
    }

    @Override
    public void x(int requestCode, List<String> perms) {

    }

    /**
     * Uses the same text as the permission request rationale.
     */
    @Override
    public void g(int requestCode, List<String> perms) {
        Toast.makeText(D(), Y().getString(R.string.permission_require), Toast.LENGTH_LONG).show();
    }


    public final void showDisconnectDialog() {
        // Assumes getConnectedDevice() is non-null. The only caller here checks this before
        // showing the dialog.
        b.a alertDialogBuilder = new b.a(new ContextThemeWrapper(D(), R.style.AlertDialogTheme));
        alertDialogBuilder.p(Y().getString(R.string.disconnect));
        alertDialogBuilder.h("Are you sure you want to disconnect from " + CastManager.getInstance(D()).getConnectedDevice().getFriendlyName() + "?");
        alertDialogBuilder.m(Y().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int view) {
                EventLogger.logClick("disconnecting_page", "dialog", "btn_disconnect");
                // The icon turns disconnected before disconnect runs. The device list then opens
                // so another device can be picked.
                binding.header.imgConnect.setImageResource(R.drawable.ic_disconnect);
                CastManager.getInstance(D()).disconnect();
                showCastDeviceList();
            }
        });
        alertDialogBuilder.j(Y().getString(R.string.no), null);
        alertDialogBuilder.r();
    }

    public final void refreshConnectIconNow() {
        refreshConnectIcon();
    }


    @Override
    public void W0() {
        super.W0();
        refreshConnectIcon();
        // The icon is refreshed here too, because the connection broadcast may have been sent
        // while the receiver could not update the icon.
        PageMultiDexApplication.setHomeVisible(true);
    }
}
