/*
 * Shows a two-page video screen, all videos and albums, in a ViewPager, with a header icon that
 * reflects the cast device's connection state. The icon is refreshed on every resume and whenever
 * an ACTION_DEVICE_CONNECTED broadcast reaches the receiver registered in onCreate and
 * unregistered in onDestroy. Header and bottom buttons are wired through ButterKnife. Most of them
 * act only once their ripple animation completes, either opening MainActivity with an index extra,
 * toggling the cast connection, or leaving the screen. Back navigation checks the ads flag and the
 * "video_page_home_page" case value to choose between going home and the normal back behaviour.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.dialog.ConfirmExitDialog;

import app.ads.AnalyticsLogger;
import app.network.device.CastDeviceManager;
import app.databinding.ActivityVideoBinding;
import app.remote.control.core.ui.BaseActivity;
import app.media.adapter.TabPagerAdapter;
import app.belnolor.fragments.DeviceConnectFragment;
import app.belnolor.fragments.VideoAlbumFragment;
import app.mirror.remote.core.ui.fragment.VideoAllFragment;

public class VideoActivity extends BaseActivity {

    /**
     * View binding for the video layout; it is set in onCreate and read by every handler, so no
     * handler can run usefully before onCreate has inflated it.
     */
    public ActivityVideoBinding binding;

    /**
     * Refreshes the header icon when a device connects; the IntentFilter built in onCreate admits
     * only ACTION_DEVICE_CONNECTED, and the check here repeats that filter.
     */
    public BroadcastReceiver deviceConnectedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_DEVICE_CONNECTED")) {
                updateConnectionIcon();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through the binding and installed before ButterKnife.bind, so the
        // views ButterKnife looks up by id already exist in the content view.
        binding = ActivityVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // ButterKnife.bind locates VideoActivity_ViewBinding, which attaches the click listeners
        // that call the @OnClick methods below.
        ButterKnife.bind(this);

        AnalyticsLogger.logScreenView("video_page", "screen");

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_DEVICE_CONNECTED");
        registerReceiver(deviceConnectedReceiver, intentFilter);

        setupViewPager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // the catch prints it so onDestroy still completes.
        try {
            unregisterReceiver(deviceConnectedReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ads are switched back on each time the screen returns to the front, and the icon is
        // re-read because the connection may have changed while another screen was showing.
        PageMultiDexApplication.setAdsEnabled(true);
        updateConnectionIcon();
    }

    @OnClick
    public void btnAllClicked() {
        AnalyticsLogger.logSelectButton("video_page", "screen", "btn_all");
        // Index 0 is VideoAllFragment because setupViewPager adds it first; btnAlbumClicked uses
        // index 1 for VideoAlbumFragment.
        binding.pager.setCurrentItem(0);
    }

    @OnClick
    public void btnAlbumClicked() {
        AnalyticsLogger.logSelectButton("video_page", "screen", "btn_album");
        binding.pager.setCurrentItem(1);
    }

    @OnClick
    public void btnHeaderCastClicked() {
        // The click only installs a ripple-complete listener on btnSecondary; the decision runs in
        // that callback. A non-null, connected device leads to the disconnect dialog, while a
        // missing or unconnected device opens the chooser.
        binding.btnSecondary.setOnRippleCompleteListener(rippleView -> {
            if (CastDeviceManager.getInstance(VideoActivity.this).getDevice() != null
                    && CastDeviceManager.getInstance(VideoActivity.this).getDevice()
                    .isConnected()) {
                showDisconnectDialog();
            } else {
                openDeviceChooser();
            }
        });
    }

    @OnClick
    public void btnCastClicked() {
        // Opens MainActivity with an int extra keyed by MainActivity's canonical name; the four
        // bottom buttons pass 2, 0, 1 and 3 and differ only in the view whose ripple triggers
        // them.
        binding.btnRight.setOnRippleCompleteListener(rippleView -> {
            Intent intent = new Intent(VideoActivity.this, MainActivity.class);
            intent.putExtra(MainActivity.class.getCanonicalName(), 2);
            startActivity(intent);
        });
    }

    @OnClick
    public void btnRemoteClicked() {
        binding.btnThird.setOnRippleCompleteListener(rippleView -> {
            Intent intent = new Intent(VideoActivity.this, MainActivity.class);
            intent.putExtra(MainActivity.class.getCanonicalName(), 0);
            startActivity(intent);
        });
    }

    @OnClick
    public void btnChannelClicked() {
        binding.btnPrimary.setOnRippleCompleteListener(rippleView -> {
            Intent intent = new Intent(VideoActivity.this, MainActivity.class);
            intent.putExtra(MainActivity.class.getCanonicalName(), 1);
            startActivity(intent);
        });
    }

    @OnClick
    public void btnSettingClicked() {
        binding.btnFourth.setOnRippleCompleteListener(rippleView -> {
            Intent intent = new Intent(VideoActivity.this, MainActivity.class);
            intent.putExtra(MainActivity.class.getCanonicalName(), 3);
            startActivity(intent);
        });
    }

    @OnClick
    public void btnBackClicked() {
        // Unlike onBackPressed, this path skips ConfirmExitDialog and goes home straight away when
        // both conditions hold.
        binding.btnLeft.setOnRippleCompleteListener(rippleView -> {
            AnalyticsLogger.logSelectButton("video_page", "screen", "btn_back");
            if (PageMultiDexApplication.isAdsAllowed()
                    && PageMultiDexApplication.getInternCase("video_page_home_page").equals("yes")) {
                goToHomePage();
            } else {
                // Inside the lambda, super refers to BaseActivity's onBackPressed, so the override
                // below and its dialog are bypassed.
                super.onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When ads are allowed and the "video_page_home_page" case is "yes", back asks for
        // confirmation instead of leaving.
        if (PageMultiDexApplication.isAdsAllowed()
                && PageMultiDexApplication.getInternCase("video_page_home_page").equals("yes")) {
            new ConfirmExitDialog(this, new ConfirmExitDialog.ExitListener() {

                @Override
                public void onNo() {
                }

                @Override
                public void onYes() {
                    goToHomePage();
                }
            }).show();
        } else {
            super.onBackPressed();
        }
    }

    public final void openDeviceChooser() {
        DeviceConnectFragment fragment = DeviceConnectFragment.newInstance();
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    public final void showDisconnectDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(new androidx.appcompat.view.ContextThemeWrapper(this, R.style.AlertDialogTheme));
        builder.setTitle(getResources().getString(R.string.disconnect));
        // Only reached from btnHeaderCastClicked after getDevice() was found non-null and
        // connected, so there is a device whose friendly name can be read.
        builder.setMessage("Are you sure you want to disconnect from " + CastDeviceManager.getInstance(VideoActivity.this).getDevice().getFriendlyName() + "?");
        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AnalyticsLogger.logSelectButton("disconnecting_page", "dialog", "btn_disconnect");
                // The icon is set to disconnected before the disconnect call rather than through
                // updateConnectionIcon, and the chooser then opens so another device can be
                // picked.
                binding.ivIcon.setImageResource(R.drawable.ic_disconnect);
                CastDeviceManager.getInstance(VideoActivity.this).disconnect();
                openDeviceChooser();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.no), null);
        builder.show();
    }

    public final void updateConnectionIcon() {
        // The connected icon appears only when a device exists and reports isConnected; both other
        // cases, no device or a disconnected one, show ic_disconnect.
        if (CastDeviceManager.getInstance(VideoActivity.this).getDevice() != null) {
            if (CastDeviceManager.getInstance(VideoActivity.this).getDevice().isConnected()) {
                binding.ivIcon.setImageResource(R.drawable.ic_connect);
            } else {
                binding.ivIcon.setImageResource(R.drawable.ic_disconnect);
            }
        } else {
            binding.ivIcon.setImageResource(R.drawable.ic_disconnect);
        }
    }

    public final void setupViewPager() {
        // Fragment order sets the page indexes: VideoAllFragment is page 0 and VideoAlbumFragment
        // page 1, matching btnAllClicked and btnAlbumClicked.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(VideoAllFragment.newInstance(), getResources().getString(R.string.all));
        adapter.addFragment(VideoAlbumFragment.newInstance(), getResources().getString(R.string.album));
        binding.pager.setAdapter(adapter);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int page) {
                // Highlight the tab card of the selected page
                if (page == 0) {
                    // Page 0 gives cardRight color937CEC and cardLeft color343434; any other page,
                    // which with two fragments means page 1, swaps the two colours.
                    binding.cardRight.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(VideoActivity.this, R.color.color937CEC));
                    binding.cardLeft.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(VideoActivity.this, R.color.color343434));
                } else {
                    binding.cardRight.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(VideoActivity.this, R.color.color343434));
                    binding.cardLeft.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(VideoActivity.this, R.color.color937CEC));
                }
            }
        });
    }
}
